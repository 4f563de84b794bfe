package androidx.activity;

import android.content.Context;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own code (not androidx API): a fixed retry policy, 50000 for both the timeout and
 * the retry count, whose retry rethrows the error so no retry is made; and an outlined
 * getApplicationContext.
 */
public final class x_2 implements RetryPolicy {
    public static Context p(Context context) {
        return context.getApplicationContext();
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
    public final void retry(VolleyError volleyError) throws VolleyError {
        Intrinsics.checkNotNullParameter(volleyError, "error");
        throw volleyError;
    }
}
