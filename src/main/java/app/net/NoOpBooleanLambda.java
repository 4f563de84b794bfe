/*
 * One shared one-argument function that ignores its argument and returns Unit. PanInputWatcher
 * uses it as its default empty-state callback.
 */
package app.net;

public final class NoOpBooleanLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpBooleanLambda INSTANCE = new NoOpBooleanLambda();

    public NoOpBooleanLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }

}
