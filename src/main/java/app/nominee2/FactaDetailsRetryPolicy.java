package app.nominee2;

import app.net.SessionRetryPolicy;

/**
 * Retry policy of the saved FACTA details request: fixed 50 second values and no retry (the error is
 * rethrown). An HTTP 401 dismisses the
 * progress dialog and shows the session expired dialog over the fragment's activity.
 */
public final class FactaDetailsRetryPolicy extends SessionRetryPolicy {
    public final FactaDetailsFragment fragment;

    public FactaDetailsRetryPolicy(FactaDetailsFragment fragment) {
        super(fragment, 50000, IF_ADDED | DISMISS_PROGRESS);
        this.fragment = fragment;
    }
}
