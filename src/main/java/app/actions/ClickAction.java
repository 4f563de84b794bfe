package app.actions;

import android.view.View;

import app.nominee2.JointHolderPersonalInfoFragment;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

/**
 * Clicks chosen by kind: 4 "skip" on the joint holders step, which moves on to the nominees step
 * (step 2) without saving.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        JointHolderPersonalInfoFragment fragment = (JointHolderPersonalInfoFragment) this.target;
        MfuOnboardingActivity activity = fragment.getOnboardingActivity();
        if (activity != null) {
            activity.navigateToStep(2, activity.stepBundle);
        }
    }
}
