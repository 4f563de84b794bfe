package app.mandate;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class SilentRetryPolicy implements RetryPolicy {

    /**
     * Errors passed in are dropped; nothing is thrown or recorded.
     */
    @Override
    public final void retry(VolleyError error) { }

    @Override
    public final int getCurrentTimeout() { return 50000; }

    @Override
    public final int getCurrentRetryCount() { return 50000; }
}
