package app.listeners;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/** Retry policy that never retries: a 50000 ms timeout, and every error goes to the error listener. */
public final class NoRetryPolicy implements RetryPolicy {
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
