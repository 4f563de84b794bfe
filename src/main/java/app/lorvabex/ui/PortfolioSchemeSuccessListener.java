package app.lorvabex.ui;

/**
 * Loading state of the scheme list request of the portfolio switch form (the first function
 * ApiRequestHelper.getRequest takes).
 */
public final class PortfolioSchemeSuccessListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PortfolioFragment fragment;

    public PortfolioSchemeSuccessListener(PortfolioFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        this.fragment.isLoading = ((Boolean) obj).booleanValue();
        return kotlin.Unit.INSTANCE;
    }
}
