package app.broker.onboarding;

import app.net.SessionRetryPolicy;

/**
 * Retry policy of the personal details request, despite its name: a 50 s timeout, and an HTTP 401
 * shows the session-expired dialog. retry() then rethrows the error, so the
 * request ends.
 */
public final class GuardianFragment extends SessionRetryPolicy {
    public final PersonalInfoFragment fragment;

    public GuardianFragment(PersonalInfoFragment fragment) {
        super(fragment, 50000, 0);
        this.fragment = fragment;
    }
}
