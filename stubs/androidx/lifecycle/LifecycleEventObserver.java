// Stand-in for androidx.lifecycle:lifecycle-common (LifecycleEventObserver).
package androidx.lifecycle;

public interface LifecycleEventObserver extends LifecycleObserver {
    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}
