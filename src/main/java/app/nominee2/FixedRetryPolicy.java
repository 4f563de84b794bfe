package app.nominee2;

/**
 * Both f() and e() return the constant 50000. d() accepts the error and changes no state.
 */
public final class FixedRetryPolicy implements h3.s_2 {
    @Override
    public final void d(h3.v_2 volleyError) {
        pf.j_2.e(volleyError, "error");
    }

    @Override
    public final int f() {
        return 50000;
    }

    @Override
    public final int e() {
        return 50000;
    }
}
