package app.broker.onboarding;

import app.net.SessionRetryPolicy;

/**
 * Retry policy of the personal details request, despite its name: a 50 s timeout, and an HTTP 401
 * shows the session-expired dialog. Like the other onboarding policies it never throws from
 * retry.
 */
public final class GuardianFragment extends SessionRetryPolicy {
    public final PersonalInfoFragment fragment;

    public GuardianFragment(PersonalInfoFragment fragment) {
        super(fragment, 50000, 0);
        this.fragment = fragment;
    }
}
