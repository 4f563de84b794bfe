package androidx.activity;

import app.drawer.MainFragment;
import app.net.ApiUtils;

/**
 * The app's own delayed task (an R8-merged Runnable kept under this package), posted 3000 ms after
 * a screen showed its loader: kind 15 closes the loader over MainFragment's client activity.
 */
public final class k_2 implements Runnable {
    public final int kind;
    public final Object target;

    public k_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                MainFragment fragment = (MainFragment) this.target;
                ApiUtils.getProgressDialog(fragment.clientActivity).dismiss();
                return;
            }
        }
    }
}
