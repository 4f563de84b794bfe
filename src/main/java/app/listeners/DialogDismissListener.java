/*
 * Dismiss callback keyed by a kind code given at construction. onDismiss returns without any
 * action for kind 0 and for every other value, so attaching it changes nothing when a dialog
 * closes.
 */
package app.listeners;

import android.content.DialogInterface;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                {
                    return;
                }
            default:
                {
                    return;
                }
        }
    }
}
