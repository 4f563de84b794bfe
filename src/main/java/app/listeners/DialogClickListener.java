/*
 * Turns a fixed integer mode, chosen at construction, into what a dialog button press does: mode 0
 * dismisses the dialog, modes 1 and 2 leave it open, and mode 3 or any other value cancels it.
 */
package app.listeners;

import android.content.DialogInterface;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.fragments.mandate.BseUploadMandateActivity;
import lorvabex.common.onboarding.signature.SignatureUploadActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;

    public DialogClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                return;
            case 1:
                return;
            case 2:
                return;
            // Unlike dismiss(), cancel() also fires the dialog's OnCancelListener if one is set.
            case 3:
                dialogInterface.cancel();
                return;
            default:
                dialogInterface.cancel();
                return;
        }
    }
}
