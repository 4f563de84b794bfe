package app.onboarding;

import lorvabex.common.onboarding.OnBoardingActivity;

/** Retry policy of the MFU step-1 save: the onboarding saves' RequestListener. */
public final class MfuRequestListener extends RequestListener {
    public MfuRequestListener(OnBoardingActivity activity) {
        super(activity);
    }
}
