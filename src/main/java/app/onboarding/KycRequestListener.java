package app.onboarding;

import lorvabex.common.onboarding.OnBoardingActivity;

/** Retry policy of the BSE step-1 save: the onboarding saves' RequestListener. */
public final class KycRequestListener extends RequestListener {
    public KycRequestListener(OnBoardingActivity activity) {
        super(activity);
    }
}
