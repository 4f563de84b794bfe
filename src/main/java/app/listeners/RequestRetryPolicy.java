package app.listeners;

public final class RequestRetryPolicy implements h3.s_2 {
    public RequestRetryPolicy() {
    }

    @Override
    public final int e() {
        return 50000;
    }

    @Override
    public final int f() {
        return 50000;
    }

    @Override
    public final void d(h3.v_2 error) {
        pf.j_2.e(error, "error");
    }
}
