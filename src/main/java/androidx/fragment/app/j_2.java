package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;

import app.callbacks.PopularFundsFragment;
import app.drawer.ClientFragment;
import app.net.ApiUtils;
import lorvabex.common.debugmode.DebugActivity;

/**
 * The app's delayed tasks posted after the hidden debug tap (a kind-dispatch Runnable placed in
 * this package by the shrinker; it is the app's own code, not the library's). Kind 8 (on
 * PopularFundsFragment) and kind 10 (on ClientFragment): the loader shown by the tap closes and the
 * debug screen opens.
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
        switch (kind) {
            case 8: {
                PopularFundsFragment fragment = (PopularFundsFragment) target;
                Activity activity = fragment.brokerActivity;
                ApiUtils.getProgressDialog(activity).dismiss();
                if (fragment.isAdded()) {
                    fragment.startActivity(new Intent(activity, DebugActivity.class));
                }
                return;
            }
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
