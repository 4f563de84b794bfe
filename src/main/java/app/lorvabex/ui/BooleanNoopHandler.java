package app.lorvabex.ui;

public final class BooleanNoopHandler implements of.l_2 {
    @Override
    public final Object l(Object obj) {
        // The value is ignored, but a non-Boolean argument still throws ClassCastException.
        Boolean value = (Boolean) obj;
        int i = OrderFragment.classInit;
        return null;
    }
}
