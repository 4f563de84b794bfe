package app.retry;

import app.net.SessionRetryPolicy;

/** Retry policy of the joint holder PAN check, which never retries: a 50000 ms timeout, and every error goes to the error listener. */
public final class PanRetryPolicy extends SessionRetryPolicy {
    public PanRetryPolicy() {
        super(0, 0);
    }
}
