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
        // errors arriving once the fragment is detached are dropped.
        android.content.Context context = investmentFragment.getContext();
        if (context == null) {
            return kotlin.Unit.INSTANCE;
        }
        ApiUtils.handleError(apiError, userSession, context, "");
        return kotlin.Unit.INSTANCE;
    }
}
