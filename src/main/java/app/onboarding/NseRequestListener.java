package app.onboarding;

import lorvabex.common.onboarding.OnBoardingActivity;

/** Retry policy of the NSE step-1 save: the onboarding saves' RequestListener. */
public final class NseRequestListener extends RequestListener {
    public NseRequestListener(OnBoardingActivity activity) {
        super(activity);
    }
}
