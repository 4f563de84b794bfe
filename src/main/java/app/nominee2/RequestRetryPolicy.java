/*
 * A Volley retry policy that reports a fixed 50000 as both the timeout and the retry count. It
 * never retries, because retry rethrows the error it is given.
 */
package app.nominee2;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

public final class RequestRetryPolicy implements RetryPolicy {
    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        Intrinsics.checkNotNullParameter(error, "error");
        // Rethrowing ends the request at its first failure, so Volley hands the error straight to
        // the request's error listener.
        throw error;
    }
}
