// Stand-in for androidx.lifecycle:lifecycle-common (LifecycleOwner).
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
