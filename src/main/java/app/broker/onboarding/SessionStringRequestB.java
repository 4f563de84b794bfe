package app.broker.onboarding;

import java.util.Map;

import app.callbacks.ErrorCallback;
import app.net.ApiUtils;
import app.net.UserSession;
import app.listeners2.VolleyClickListener;
import h3.l_2;
import h3.q_2;
import i3.k_2;
import pf.j_2;
import pf.u_2;

/**
 * String request whose headers come from the activity's clientSession. Each raw response is logged
 * before it is parsed.
 */
public final class SessionStringRequestB extends k_2 {

    public final BaseSessionActivity activity;

    public SessionStringRequestB(u_2 objectRef, BaseSessionActivity baseSessionActivity, VolleyClickListener volleyClickListener, ErrorCallback errorCallback) {
        // The URL is read from objectRef once, here. Later changes to the holder do not affect
        // this request.
        super(0, (String) objectRef.n, volleyClickListener, errorCallback);
        this.activity = baseSessionActivity;
    }

    @Override
    public final Map<String, String> n() {
        BaseSessionActivity baseSessionActivity = this.activity;
        // clientSession must already be set on the activity when headers are built.
        UserSession userSession = baseSessionActivity.clientSession;
        j_2.b(userSession);
        baseSessionActivity.getRequestTag();
        return ApiUtils.getAuthHeaders(userSession);
    }

    @Override
    public final q_2<String> u(l_2 networkResponse) {
        BaseSessionActivity baseSessionActivity = this.activity;
        UserSession userSession = baseSessionActivity.clientSession;
        j_2.b(userSession);
        ApiUtils.logResponse(userSession, networkResponse, baseSessionActivity.getRequestTag());
        return super.u(networkResponse);
    }
}
