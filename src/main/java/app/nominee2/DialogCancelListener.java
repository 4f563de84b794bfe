package app.nominee2;

import android.content.DialogInterface;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

/**
 * Cancel callback of the MFU onboarding message dialog. Kind 0 needs nothing more once the dialog
 * is cancelled (cancelling already closes it).
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;

    public DialogCancelListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
