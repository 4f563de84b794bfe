package app.nominee2;

import app.net.ApiUtils;
import app.net.UserSession;
import pf.Intrinsics;
import u0.ErrorCallback;

import java.util.Map;

/**
 * The URL is read from objectRef.n once, at construction. Reassigning that field later does not
 * change this request.
 */
public final class FormStringRequest extends i3.k_2 {
    public final MfuBankFragment fragment;

    public FormStringRequest(pf.u_2 objectRef, MfuBankFragment mfuBankFragment, ErrorCallback errorCallback, IfscLookupCallback ifscLookupCallback) {
        super(0, (String) objectRef.n, errorCallback, ifscLookupCallback);
        this.fragment = mfuBankFragment;
    }

    @Override
    public final Map<String, String> n() {
        UserSession userSession = this.fragment.session;
        Intrinsics.b(userSession);
        this.fragment.Q0();
        // Every request carries the common parameters built from the bank fragment's session.
        return ApiUtils.getCommonParams(userSession);
    }

    @Override
    public final h3.q_2<String> u(h3.l_2 networkResponse) {
        UserSession userSession = this.fragment.session;
        Intrinsics.b(userSession);
        // The session handler sees each network response before normal parsing.
        ApiUtils.handleNetworkResponse(userSession, networkResponse, this.fragment.Q0());
        return super.u(networkResponse);
    }
}
