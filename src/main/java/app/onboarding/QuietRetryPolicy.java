package app.onboarding;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Same 50 second timeout as the session policy, and retry rethrows every error, so the request ends.
 */
public final class QuietRetryPolicy implements RetryPolicy {
    @Override
    public void retry(VolleyError e) throws VolleyError {
        throw e;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}
