package app.cheque;

import app.net.SessionRetryPolicy;

/**
 * An image upload is sent once: it waits up to 50 s and is not repeated (retry hands the error
 * back, which ends the request).
 */
public final class ChequeRetryPolicy extends SessionRetryPolicy {
    public ChequeRetryPolicy() {
        super(0, 0);
    }
}
