package ui;

import app.lorvabex.ui.OrderFragment;
import app.net.SessionRetryPolicy;

/**
 * Retry policy of the scheme list request of the order form: a 50000 ms timeout, and an HTTP 401 reply shows the session-expired dialog
 * over the screen. Errors are not retried.
 */
public final class OrderRetryPolicy extends SessionRetryPolicy {
    public final OrderFragment host;

    public OrderRetryPolicy(OrderFragment host) {
        super(host, 0, ON_UI_THREAD);
        this.host = host;
    }
}
