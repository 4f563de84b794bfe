package lorvabex.common.debugmode;

import android.app.Activity;
import android.content.Intent;

import app.callbacks.PopularFundsFragment;
import app.drawer.ClientFragment;
import app.drawer.MainFragment;
import app.net.ApiUtils;
import lorvabex.utils.BaseFragment;

/**
 * The delayed tasks posted after the hidden debug tap. Kind 8 (on PopularFundsFragment), kind 10
 * (on ClientFragment) and kind 15 (on MainFragment): the loader shown by the tap closes and the
 * debug screen opens.
 */
public final class DebugScreenTask implements Runnable {
    public final int kind;
    public final Object target;

    public DebugScreenTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8:
                openDebugScreen((PopularFundsFragment) target, ((PopularFundsFragment) target).brokerActivity);
                return;
            case 10:
                openDebugScreen((ClientFragment) target, ((ClientFragment) target).clientActivity);
                return;
            case 15:
                openDebugScreen((MainFragment) target, ((MainFragment) target).clientActivity);
                return;
            default:
                return;
        }
    }

    private static void openDebugScreen(BaseFragment fragment, Activity activity) {
        ApiUtils.getProgressDialog(activity).dismiss();
        if (fragment.isAdded()) {
            fragment.startActivity(new Intent(activity, DebugActivity.class));
        }
    }
}
