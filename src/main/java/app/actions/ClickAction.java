package app.actions;

import android.content.Intent;
import android.view.View;

import app.nominee2.JointHolderPersonalInfoFragment;
import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

/**
 * Clicks chosen by kind: 9 "+" on the broker's MFU onboarding list, which opens a new MFU onboarding;
 * 4 "skip" on the joint holders step, which moves on to the nominees step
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
        if (this.kind == 9) {
            // "+" on the broker's MFU onboarding list: a new onboarding from its PAN step.
            BrokerMfuPendingOnboardListActivity list = (BrokerMfuPendingOnboardListActivity) this.target;
            list.startActivity(new Intent(list, MfuOnboardingActivity.class)
                    .putExtra("callFrom", "initiateOnboarding").putExtra("result", ""));
            return;
        }
        JointHolderPersonalInfoFragment fragment = (JointHolderPersonalInfoFragment) this.target;
        MfuOnboardingActivity activity = fragment.getOnboardingActivity();
        if (activity != null) {
            activity.navigateToStep(2, activity.stepBundle);
        }
    }
}
