package app.net;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

/**
 * A fixed retry policy, 50000 for both the timeout and the retry count, whose retry rethrows the
 * error so no retry is made.
 */
public final class NoRetryPolicy implements RetryPolicy {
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
