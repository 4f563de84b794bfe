package dialogs;

import android.content.DialogInterface;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

/**
 * Dismiss callback of the onboarding message alerts. Kind 1 (the NSE onboarding "Message" alert)
 * needs nothing more once the alert is gone.
 */
public final class AlertCancelListener implements DialogInterface.OnDismissListener {
    public final int kind;

    public AlertCancelListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 1:
                return;
            default:
                return;
        }
    }
}
