package app.click;

import android.view.View;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

/**
 * Click handler whose action depends on the kind. Kind 10: the toolbar back arrow of the MFU
 * onboarding wizard, the same as the back key (one step back, or leave).
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 10:
                ((MfuOnboardingActivity) this.target).onBackPressed();
                return;
            default:
                return;
        }
    }
}
