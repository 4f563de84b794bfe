/*
 * Volley retry policy that never retries. Its retry passes the failed response's HTTP status to
 * the consumer, or -1 when there is no response such as on a timeout, then rethrows so Volley
 * hands the error to the request's error listener. The timeout is 50000 ms.
 */
package app.network;

import kotlin.Unit;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import kotlin.jvm.functions.Function1;

public final class ErrorCodeListener implements RetryPolicy {

    private final Function1<Integer, Unit> errorCodeConsumer;

    public ErrorCodeListener(Function1<? super Integer, Unit> consumer) {
        this.errorCodeConsumer = (Function1<Integer, Unit>) consumer;
    }

    @Override
    public void retry(VolleyError apiError) throws VolleyError {
        com.android.volley.NetworkResponse errorBody = apiError.networkResponse;
        this.errorCodeConsumer.invoke(errorBody != null ? errorBody.statusCode : -1);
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
