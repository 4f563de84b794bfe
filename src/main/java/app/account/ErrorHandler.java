package app.account;

import app.net.ApiUtils;
import app.net.UserSession;

public final class ErrorHandler extends pf.l_2 implements of.l_2 {
    public final ArnSelectFragment fragment;

    @Override
    public final Object l(Object object) {
        h3.v_2 error = (h3.v_2) object;
        pf.j_2.b(error);
        UserSession userSession = this.fragment.session;
        pf.j_2.b(userSession);
        // Shows the API error through S0() with the fragment's session and an empty extra string.
        ApiUtils.showApiError(error, userSession, this.fragment.S0(), "");
        return df.y_2.a;
    }

    public ErrorHandler(ArnSelectFragment arnSelectFragment) {
        super(1);
        this.fragment = arnSelectFragment;
    }
}
