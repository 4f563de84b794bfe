package app.net;

public final class NoOpBooleanLambda extends pf.l_2 implements of.l_2 {
    /**
     * Shared callback that ignores its argument; used when no empty-state handler is given.
     */
    public static final NoOpBooleanLambda INSTANCE = new NoOpBooleanLambda();

    public NoOpBooleanLambda() {
        super(1);
    }

    @Override
    public final Object l(Object value) {
        return df.y_2.a;
    }

}
