// Stand-in for androidx.activity:activity (result.ActivityResultLauncher).
package androidx.activity.result;

/**
 * No getContract or options overload, unlike the library.
 */
public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);

    public abstract void unregister();
}
