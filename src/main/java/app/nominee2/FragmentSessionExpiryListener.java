package app.nominee2;

import app.net.SessionRetryPolicy;

/**
 * Retry policy of the ARN list request: fixed 50 second values and no retry (the error is
 * rethrown). An HTTP 401 dismisses the
 * progress dialog and shows the session expired dialog over the fragment's activity.
 */
public final class FragmentSessionExpiryListener extends SessionRetryPolicy {
    public final MfuPanKycFragment fragment;

    public FragmentSessionExpiryListener(MfuPanKycFragment fragment) {
        super(fragment, 50000, IF_ADDED | DISMISS_PROGRESS);
        this.fragment = fragment;
    }
}
