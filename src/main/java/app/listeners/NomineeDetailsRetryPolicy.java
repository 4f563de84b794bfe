package app.listeners;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

/**
 * The retry policy of the broker nominee details request: 50000 for both the timeout and the
 * retry count, and its retry rethrows the error, so no retry is made.
 */
public final class NomineeDetailsRetryPolicy implements RetryPolicy {
    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        Intrinsics.checkNotNullParameter(volleyError, "error");
        throw volleyError;
    }
}
