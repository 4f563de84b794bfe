package app.network;

import df.y_2;

import h3.s_2;
import h3.v_2;

import of.l_2;

public final class SimpleErrorListener implements s_2 {


    private final l_2<Integer, y_2> errorCodeConsumer;

    public SimpleErrorListener(l_2<? super Integer, y_2> consumer) {
        this.errorCodeConsumer = (l_2<Integer, y_2>) consumer;
    }

    @Override
    public void d(v_2 error) {
        h3.l_2 errorBody = error.n;
        // Passes the body's code straight through, with no -1 fallback. f() returns 2 here, not
        // 50000 as in the other listeners.
        this.errorCodeConsumer.l((Integer) errorBody.a);
    }

    @Override
    public int e() {
        return 50000;
    }

    @Override
    public int f() {
        return 2;
    }
}
