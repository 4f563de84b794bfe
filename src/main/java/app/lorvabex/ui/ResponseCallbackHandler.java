package app.lorvabex.ui;

import app.net.ApiUtils;
import app.net.UserSession;

public final class ResponseCallbackHandler extends pf.l_2 implements of.l_2 {
    public final InvestmentFragment owner;

    public ResponseCallbackHandler(InvestmentFragment investmentFragment) {
        super(1);
        this.owner = investmentFragment;
    }

    @Override
    public final Object l(Object obj) {
        h3.v_2 apiError = (h3.v_2) obj;
        pf.j_2.e(apiError, "it");
        InvestmentFragment investmentFragment = this.owner;
        UserSession userSession = investmentFragment.userSession;
        pf.j_2.b(userSession);
        // Every error goes to handleError with the fragment's session and an empty last argument;
        // requireContext throws once the fragment is detached.
        ApiUtils.handleError(apiError, userSession, investmentFragment.requireContext(), "");
        return df.y_2.a;
    }
}
