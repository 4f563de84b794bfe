package onboarding;

import app.net.SessionRetryPolicy;

/**
 * Retry policy of the country list request of the NSE nominee form: fixed 50 second
 * values, shows the session expired dialog on HTTP 401 and does not retry (the error is rethrown).
 */
public final class PopupRequestErrorListener extends SessionRetryPolicy {
    public final NomineeFragment fragment;

    public PopupRequestErrorListener(NomineeFragment nomineeFragment) {
        super(nomineeFragment, 50000, RETHROW | IF_ADDED);
        this.fragment = nomineeFragment;
    }
}
