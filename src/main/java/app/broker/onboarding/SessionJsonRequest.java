package app.broker.onboarding;

import java.util.Map;

import org.json.JSONObject;

import app.net.ApiUtils;
import app.net.UserSession;
import app.listeners2.CallbackDispatcher;
import app.listeners2.JsonResponseListener;
import h3.l_2;
import h3.q_2;
import i3.g_2;
import pf.j_2;

/**
 * JSON request whose headers come from the activity's clientSession. Each raw response is logged
 * before it is parsed.
 */
public final class SessionJsonRequest extends g_2 {

    public final BaseSessionActivity activity;

    public SessionJsonRequest(String str, JSONObject jSONObject, BaseSessionActivity baseSessionActivity, JsonResponseListener jsonResponseListener, CallbackDispatcher callbackDispatcher) {
        super(1, str, jSONObject, jsonResponseListener, callbackDispatcher);
        this.activity = baseSessionActivity;
    }

    @Override
    public final Map<String, String> n() {
        // clientSession must already be set when headers are built, or the assertion fails.
        BaseSessionActivity baseSessionActivity = this.activity;
        UserSession userSession = baseSessionActivity.clientSession;
        j_2.b(userSession);
        baseSessionActivity.getRequestTag();
        return ApiUtils.getAuthHeaders(userSession);
    }

    @Override
    public final q_2<JSONObject> u(l_2 networkResponse) {
        BaseSessionActivity baseSessionActivity = this.activity;
        UserSession userSession = baseSessionActivity.clientSession;
        j_2.b(userSession);
        // The response is logged before super.u receives it, so even responses that fail to parse
        // are recorded.
        ApiUtils.logResponse(userSession, networkResponse, baseSessionActivity.getRequestTag());
        return super.u(networkResponse);
    }
}
