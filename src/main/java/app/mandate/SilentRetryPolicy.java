package app.mandate;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class SilentRetryPolicy implements RetryPolicy {

    /**
     * Every error is rethrown, so the request ends without a retry.
     */
    @Override
    public final void retry(VolleyError error) throws VolleyError {
        throw error;
    }

    @Override
    public final int getCurrentTimeout() { return 50000; }

    @Override
    public final int getCurrentRetryCount() { return 50000; }
}
