package app.network;

import android.content.Context;

import errors.JsonErrorListener;

import h3.l_2;
import h3.q_2;

import i3.g_2;

import java.util.Map;

import app.listeners2.StringSuccessListenerRaw;

import app.net.ApiUtils;
import app.net.UserSession;

import org.json.JSONObject;

import pf.j_2;

/**
 * POST request with a JSON body that carries the session headers.
 */
public final class SessionJsonRequest extends g_2 {

    private final ApiRequestHelper helper;

    public SessionJsonRequest(String url, JSONObject body, ApiRequestHelper helper, StringSuccessListenerRaw listener, JsonErrorListener errorListener) {
        super(1, url, body, listener, errorListener);
        this.helper = helper;
    }

    /**
     * Headers come from the helper's session each time they are requested.
     */
    @Override
    public Map<String, String> n() {
        UserSession session = this.helper.session;
        j_2.b(session);

        Context context = helper.context;

        return ApiUtils.getHeaders(session);
    }


    @Override
    public q_2<JSONObject> u(l_2 response) {
        UserSession userSession = helper.session;
        j_2.b(userSession);
        UserSession session = userSession;
        // Session handling runs before the JSON body is parsed by super.u.
        ApiUtils.handleResponse(session, response, helper.context);
        return super.u(response);
    }

}
