/*
 * Casts its argument to Boolean and returns null without acting on it.
 */
package app.lorvabex.ui;

public final class BooleanNoopHandler implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        return null;
    }
}
