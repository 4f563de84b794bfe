// Stand-in for androidx.lifecycle:lifecycle-viewmodel (ViewModel).
package androidx.lifecycle;

public abstract class ViewModel {
    private volatile boolean mCleared = false;

    public ViewModel() {
    }

    protected void onCleared() {
    }

    final void clear() {
        mCleared = true;
        onCleared();
    }
}
