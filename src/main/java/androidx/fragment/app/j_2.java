package androidx.fragment.app;

import app.callbacks.PopularFundsFragment;
import app.net.ApiUtils;

/**
 * The app's own delayed task (an R8-merged Runnable kept under this package), posted 3000 ms after
 * a screen showed its loader: kind 8 closes the loader over PopularFundsFragment's broker
 * activity.
import android.app.Activity;
import android.content.Intent;

import app.drawer.ClientFragment;
import app.net.ApiUtils;
import lorvabex.common.debugmode.DebugActivity;

/**
 * The app's delayed tasks posted after the hidden debug tap (a kind-dispatch Runnable placed in
 * this package by the shrinker; it is the app's own code, not the library's). Kind 10: on
 * ClientFragment, the loader shown by the tap closes and the debug screen opens.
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
        switch (kind) {
            case 10: {
                ClientFragment fragment = (ClientFragment) target;
                Activity activity = fragment.clientActivity;
                ApiUtils.getProgressDialog(activity).dismiss();
                if (fragment.isAdded()) {
                    fragment.startActivity(new Intent(activity, DebugActivity.class));
                }
                return;
            }
            default:
                return;
        }
    }
}
