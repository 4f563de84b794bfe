/*
 * Dialog button callback whose behaviour is fixed by a kind code. Kind 0 ignores the click, and
 * every other kind, positive or negative, dismisses the dialog. The which argument is never read,
 * so an instance acts the same for any button.
 */
package app.listeners;

import android.content.DialogInterface;

import app.broker.onboarding.OnboardingInfoFragment;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                {
                    return;
                }
            case 1:
                {
                    // checkNotNullParameter throws on a null dialog before dismiss is reached.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                    dialogInterface.dismiss();
                    return;
                }
            default:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                    dialogInterface.dismiss();
                    return;
                }
        }
    }
}
