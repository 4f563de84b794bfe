package onboarding;

import android.view.View;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

/**
 * Clicks of the NSE onboarding screen. Type 0 is the toolbar back arrow: the same as the back
 * key. Type 1 is "Do it later" of the profile-exists dialog: the onboarding is left.
 */
public final class OnboardingClickListener implements View.OnClickListener {
    public final BrokerNseOnBoardingActivity activity;

    public final int type;

    public OnboardingClickListener(BrokerNseOnBoardingActivity activity, int i) {
        this.activity = activity;
        this.type = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
