/*
 * Volley retry policy with a fixed 50000 ms timeout that never retries. retry rethrows the error
 * it receives, so the first timeout or failure ends the request.
 */
package app.listeners;

public final class RequestRetryPolicy implements com.android.volley.RetryPolicy {
    public RequestRetryPolicy() {
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        throw error;
    }
}
