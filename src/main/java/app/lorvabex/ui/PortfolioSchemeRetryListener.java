package app.lorvabex.ui;

import com.android.volley.VolleyError;

import app.net.ApiUtils;

/**
 * Error of the scheme list request of the portfolio switch form (the error function of
 * ApiRequestHelper.getRequest): reported while the fragment is added.
 */
public final class PortfolioSchemeRetryListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PortfolioFragment fragment;

    public PortfolioSchemeRetryListener(PortfolioFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.fragment.isAdded()) {
            ApiUtils.handleError((VolleyError) obj, this.fragment.session, this.fragment.requireContext(), "");
        }
        return kotlin.Unit.INSTANCE;
    }
}
