package app.retry;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/** Retry policy of the joint holder PAN check, which never retries: a 50000 ms timeout, and every error goes to the error listener. */
public final class PanRetryPolicy implements RetryPolicy {
    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 0;
    }

    @Override
    public final void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
