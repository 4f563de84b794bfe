package androidx.fragment.app;

import app.callbacks.PopularFundsFragment;
import app.net.ApiUtils;

/**
 * The app's own delayed task (an R8-merged Runnable kept under this package), posted 3000 ms after
 * a screen showed its loader: kind 8 closes the loader over PopularFundsFragment's broker
 * activity.
 */
public final class j_2 implements Runnable {
    public final int kind;
    public final Object target;

    public j_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                PopularFundsFragment fragment = (PopularFundsFragment) this.target;
                ApiUtils.getProgressDialog(fragment.brokerActivity).dismiss();
                return;
            }
        }
    }
}
