package app.nominee2;

import app.net.SessionRetryPolicy;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

/**
 * Retry policy of the MFU onboarding step saves (the nominee submit): 50000 ms timeout, and an
 * HTTP 401 shows the app's session-expired dialog over the onboarding activity. Other errors are
 * left to the request's error listener.
 */
public final class OnboardingFragment extends SessionRetryPolicy {
    public final MfuOnboardingActivity activity;

    public OnboardingFragment(MfuOnboardingActivity activity) {
        super(activity, 50000, 0);
        this.activity = activity;
    }
}
