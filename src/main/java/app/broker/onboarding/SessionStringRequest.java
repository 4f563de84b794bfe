package app.broker.onboarding;

import java.util.Map;

import app.listeners.StringResponseListener;
import app.net.ApiUtils;
import app.net.UserSession;
import h3.l_2;
import h3.q_2;
import i3.k_2;
import pf.j_2;
import pf.u_2;

/**
 * String request whose headers come from the fragment's userSession. Each raw response is logged
 * before it is parsed.
 */
public final class SessionStringRequest extends k_2 {

    public final BaseSessionFragment fragment;

    public SessionStringRequest(u_2 objectRef, BaseSessionFragment baseSessionFragment, StringResponseListener stringResponseListener, ErrorCallbackTwo errorCallbackTwo) {
        // The URL is read from objectRef once, here. Later changes to the holder do not affect
        // this request.
        super(0, (String) objectRef.n, stringResponseListener, errorCallbackTwo);
        this.fragment = baseSessionFragment;
    }

    @Override
    public final Map<String, String> n() {
        BaseSessionFragment baseSessionFragment = this.fragment;
        // userSession must already be set on the fragment when headers are built.
        UserSession userSession = baseSessionFragment.userSession;
        j_2.b(userSession);
        baseSessionFragment.getRequestTag();
        return ApiUtils.getAuthHeaders(userSession);
    }

    @Override
    public final q_2<String> u(l_2 networkResponse) {
        BaseSessionFragment baseSessionFragment = this.fragment;
        UserSession userSession = baseSessionFragment.userSession;
        j_2.b(userSession);
        ApiUtils.logResponse(userSession, networkResponse, baseSessionFragment.getRequestTag());
        return super.u(networkResponse);
    }
}
