package onboarding;

import app.net.SessionRetryPolicy;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

/**
 * Retry policy of the nominee save: a 50 s timeout, and an HTTP 401 shows the session-expired
 * dialog. retry() then rethrows the error, so the request ends.
 */
public final class OnboardingRetryPolicy extends SessionRetryPolicy {
    public final BrokerNseOnBoardingActivity activity;

    public OnboardingRetryPolicy(BrokerNseOnBoardingActivity activity) {
        super(activity, 50000, 0);
        this.activity = activity;
    }
}
