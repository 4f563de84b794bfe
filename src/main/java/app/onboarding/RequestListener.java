package app.onboarding;

import app.net.SessionRetryPolicy;
import lorvabex.common.onboarding.OnBoardingActivity;

/**
 * Retry policy of the onboarding saves: a request is not repeated (a save must not be sent
 * twice); a 401 first shows the session-expired dialog, tagged "sessionExpired".
 */
public class RequestListener extends SessionRetryPolicy {
    public final OnBoardingActivity activity;

    public RequestListener(OnBoardingActivity activity) {
        super(activity, 0, 0);
        this.activity = activity;
    }
}
