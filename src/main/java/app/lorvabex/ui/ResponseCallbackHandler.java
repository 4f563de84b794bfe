package app.lorvabex.ui;

import app.net.ApiUtils;
import app.net.UserSession;

public final class ResponseCallbackHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final InvestmentFragment owner;

    public ResponseCallbackHandler(InvestmentFragment investmentFragment) {
        super(1);
        this.owner = investmentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        com.android.volley.VolleyError apiError = (com.android.volley.VolleyError) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiError, "it");
        InvestmentFragment investmentFragment = this.owner;
        UserSession userSession = investmentFragment.userSession;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        // Every error goes to handleError with the fragment's session and an empty last argument;
        // requireContext throws once the fragment is detached.
        ApiUtils.handleError(apiError, userSession, investmentFragment.requireContext(), "");
        return kotlin.Unit.INSTANCE;
    }
}
