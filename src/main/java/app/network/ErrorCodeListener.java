package app.network;

import df.y_2;

import h3.s_2;
import h3.v_2;

import of.l_2;

public final class ErrorCodeListener implements s_2 {

    private final l_2<Integer, y_2> errorCodeConsumer;

    public ErrorCodeListener(l_2<? super Integer, y_2> consumer) {
        this.errorCodeConsumer = (l_2<Integer, y_2>) consumer;
    }

    @Override
    public void d(v_2 apiError) {
        h3.l_2 errorBody = apiError.n;
        // Falls back to -1 when the error has no body, so the consumer is always called.
        this.errorCodeConsumer.l(errorBody != null ? errorBody.a : -1);
    }
    
    @Override
    public int e() {
        return 50000;
    }

    @Override
    public int f() {
        return 50000;
    }
}
