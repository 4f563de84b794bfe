package app.listeners;

import app.net.SessionRetryPolicy;

/**
 * Retry policy of the BSE options request of the personal info step: a 50000 ms timeout, and an HTTP 401 reply shows the session-expired dialog
 * over the screen. Errors are not retried.
 */
public final class ApiRetryPolicy extends SessionRetryPolicy {
    public final BsePersonalInfoFragment host;

    public ApiRetryPolicy(BsePersonalInfoFragment host) {
        super(host, 0, ON_UI_THREAD);
        this.host = host;
    }
}
