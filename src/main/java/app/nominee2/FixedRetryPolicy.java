package app.nominee2;

/**
 * Both getCurrentRetryCount() and getCurrentTimeout() return the constant 50000. retry() accepts the error and changes no state.
 */
public final class FixedRetryPolicy implements com.android.volley.RetryPolicy {
    @Override
    public final void retry(com.android.volley.VolleyError volleyError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(volleyError, "error");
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
