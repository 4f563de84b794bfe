package app.drawer;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * retry() does not retry and rethrows the error unchecked. The timeout is 50 seconds.
 */
public final class NoOpErrorListener implements RetryPolicy {

    @Override
    public final void retry(VolleyError apiError) throws VolleyError {
        throw apiError;
    }

    @Override
    public final int getCurrentTimeout() { return 50000;}

    @Override
    public final int getCurrentRetryCount() { return 50000;}
}
