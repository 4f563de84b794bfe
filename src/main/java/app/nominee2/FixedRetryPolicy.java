package app.nominee2;

/**
 * Both getCurrentRetryCount() and getCurrentTimeout() return the constant 50000. retry() rethrows the error, so the request ends without a retry.
 */
public final class FixedRetryPolicy implements com.android.volley.RetryPolicy {
    @Override
    public final void retry(com.android.volley.VolleyError volleyError) throws com.android.volley.VolleyError {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(volleyError, "error");
        throw volleyError;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }
}
