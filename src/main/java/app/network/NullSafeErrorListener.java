/*
 * Volley retry policy that never retries, because retry rethrows every error. Before rethrowing,
 * it passes the HTTP status to the consumer only when a network response exists, so a timeout
 * reaches the error listener with no status call. The timeout is 50000 ms.
 */
package app.network;

import kotlin.Unit;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import kotlin.jvm.functions.Function1;

public final class NullSafeErrorListener implements RetryPolicy {

    private final Function1<? super Integer, Unit> errorCodeConsumer;

    public NullSafeErrorListener(Function1<? super Integer, Unit> consumer) {
        this.errorCodeConsumer = (Function1<Integer, Unit>) consumer;
    }

    @Override
    public void retry(VolleyError apiError) throws VolleyError {
        com.android.volley.NetworkResponse errorBody = apiError.networkResponse;
        if (errorBody != null)
            this.errorCodeConsumer.invoke(errorBody.statusCode);
        throw apiError;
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
