package onboarding;

import app.net.SessionRetryPolicy;

/**
 * Retry policy of the master data and country list requests of the NSE nominee form (also named
 * PopupRequestErrorListener): fixed 50 second values, the session expired dialog on HTTP 401, and
 * no retry (the error is rethrown).
 */
public final class RequestErrorListener extends SessionRetryPolicy {
    public final NomineeFragment fragment;

    public RequestErrorListener(NomineeFragment nomineeFragment) {
        super(nomineeFragment, 50000, IF_ADDED);
        this.fragment = nomineeFragment;
    }
}
