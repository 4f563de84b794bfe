package app.network;

import df.y_2;

import h3.s_2;
import h3.v_2;

import of.l_2;

public final class NullSafeErrorListener implements s_2 {

    private final l_2<? super Integer, y_2> errorCodeConsumer;

    public NullSafeErrorListener(l_2<? super Integer, y_2> consumer) {
        this.errorCodeConsumer = (l_2<Integer, y_2>) consumer;
    }

    @Override
    public void d(v_2 apiError) {
        h3.l_2 errorBody = apiError.n;
        // Unlike ErrorCodeListener, the consumer is not called at all when the error has no body.
        if (errorBody != null)
            this.errorCodeConsumer.l(errorBody.a);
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
