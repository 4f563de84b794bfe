package dialogs;

import android.content.DialogInterface;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

/**
 * Dismiss callback of the onboarding dialogs. Kind 1 (the NSE video KYC dialog) needs nothing
 * more once the dialog is gone: its buttons already did their work.
 */
public final class ItemStore implements DialogInterface.OnDismissListener {
    public final int kind;

    public ItemStore(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 1:
                int step = BrokerNseOnBoardingActivity.initialStep;
                return;
            default:
                return;
        }
    }
}
