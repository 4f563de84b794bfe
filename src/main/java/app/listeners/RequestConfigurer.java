package app.listeners;

import app.net.SessionRetryPolicy;

/**
 * Retry policy of the exchange query of the PAN/KYC step: a 50000 ms timeout, and an HTTP 401 reply shows the session-expired dialog
 * over the screen. Errors are not retried.
 */
public final class RequestConfigurer extends SessionRetryPolicy {
    public final BrokerBsePanKycFragment host;

    public RequestConfigurer(BrokerBsePanKycFragment host) {
        super(host, 0, ON_UI_THREAD);
        this.host = host;
    }
}
