package app.nominee2;

import app.net.ApiUtils;
import app.net.UserSession;
import df.Unit;
import pf.Intrinsics;

/**
 * Error callback for the PAN KYC requests. It hands the volley error and the investor session to
 * the shared handler with an empty extra argument.
 */
public final class VolleyErrorHandler extends pf.l_2 implements of.l_2 {
    public final MfuPanKycFragment fragment;

    public VolleyErrorHandler(MfuPanKycFragment mfuPanKycFragment) {
        super(1);
        this.fragment = mfuPanKycFragment;
    }

    @Override
    public final Object l(Object obj) {
        h3.v_2 volleyError = (h3.v_2) obj;
        Intrinsics.e(volleyError, "volleyError");
        UserSession userSession = this.fragment.investor;
        Intrinsics.b(userSession);
        ApiUtils.handleVolleyError(volleyError, userSession, this.fragment.Q0(), "");
        return Unit.a;
    }
}
