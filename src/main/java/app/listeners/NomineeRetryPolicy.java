package app.listeners;

import app.net.SessionRetryPolicy;

/**
 * Retry policy of the country list request of the nominee form: a 50000 ms timeout, and an HTTP 401 reply shows the session-expired dialog
 * over the screen. Errors are not retried.
 */
public final class NomineeRetryPolicy extends SessionRetryPolicy {
    public final NomineeFragment host;

    public NomineeRetryPolicy(NomineeFragment host) {
        super(host, 0, ON_UI_THREAD);
        this.host = host;
    }
}
