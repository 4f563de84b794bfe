package tasks;

import app.nominee2.BrokerMfuPendingOnboardFragment;

/**
 * A runnable posted by a list's scroll listener; kind 8 loads the MFU onboarding list's page
 * that the listener has just counted up to (pageIndex), with the list screen's search text.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                BrokerMfuPendingOnboardFragment fragment = (BrokerMfuPendingOnboardFragment) this.target;
                fragment.loadProfiles(fragment.pageIndex, fragment.mActivity.searchText, false);
                return;
        }
    }
}
