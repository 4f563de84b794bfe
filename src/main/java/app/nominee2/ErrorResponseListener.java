package app.nominee2;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

/** The MFU onboarding save's error listener (ErrorDelegate) under the name MfuPlainJsonRequest uses. */
public final class ErrorResponseListener extends ErrorDelegate {
    public ErrorResponseListener(MfuOnboardingActivity activity, int type) {
        super(activity, type);
    }
}
