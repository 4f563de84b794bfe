package app.listeners;

import app.net.SessionRetryPolicy;

/** Retry policy that never retries: a 50000 ms timeout, and every error goes to the error listener. */
public final class NoRetryPolicy extends SessionRetryPolicy {
    public NoRetryPolicy() {
        super(0, 0);
    }
}
