package app.network;

import kotlin.Unit;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import kotlin.jvm.functions.Function1;

public final class SimpleErrorListener implements RetryPolicy {


    private final Function1<Integer, Unit> errorCodeConsumer;

    public SimpleErrorListener(Function1<? super Integer, Unit> consumer) {
        this.errorCodeConsumer = (Function1<Integer, Unit>) consumer;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        com.android.volley.NetworkResponse errorBody = error.networkResponse;
        // Passes the body's code through, or -1 when there is no response. getCurrentRetryCount()
        // returns 2 here, not 50000 as in the other listeners.
        this.errorCodeConsumer.invoke((Integer) (errorBody != null ? errorBody.statusCode : -1));
        throw error;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 2;
    }
}
