package onboarding;

import app.net.SessionRetryPolicy;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

/**
 * Retry policy of the nominee save: a 50 s timeout, and an HTTP 401 shows the session-expired
 * dialog. Like the activity's other policies it never throws from retry.
 */
public final class OnboardingRetryPolicy extends SessionRetryPolicy {
    public final BrokerNseOnBoardingActivity activity;

    public OnboardingRetryPolicy(BrokerNseOnBoardingActivity activity) {
        super(activity, 50000, 0);
        this.activity = activity;
    }
}
