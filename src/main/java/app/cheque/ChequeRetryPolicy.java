package app.cheque;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * An image upload is sent once: it waits up to 50 s and is not repeated (retry hands the error
 * back, which ends the request).
 */
public final class ChequeRetryPolicy implements RetryPolicy {
    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 0;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
