package app.mandate;

import android.content.Context;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;

import java.util.Map;

import app.callback.ApiResponseHandler;
import app.net.ApiUtils;
import app.net.UserSession;
import h3.l_2;
import h3.q_2;
import handlers.JsonResponseHandler;
import i3.g_2;
import pf.j_2;

import org.json.JSONObject;

public final class BseMandateJsonRequest extends g_2 {
    public final BseMandateFormActivity activity;

    /**
     * Headers are built from the activity's session when sent, not at construction, so a session
     * replaced in the meantime is the one used.
     */
    @Override
    public final Map<String, String> n() {
        UserSession userSession = activity.userSession;
        j_2.b(userSession);
        return ApiUtils.buildHeaders(userSession);
    }

    /**
     * Every response passes through processNetworkResponse with the current session before the
     * base class parses it.
     */
    @Override
    public final q_2<JSONObject> u(l_2 errorBody) {
        UserSession userSession = activity.userSession;
        j_2.b(userSession);
        Context applicationContext = activity.getApplicationContext();
        ApiUtils.processNetworkResponse(userSession, errorBody, applicationContext);
        return super.u(errorBody);
    }

    public BseMandateJsonRequest(String url, JSONObject body, BseMandateFormActivity activity, JsonResponseHandler listener, ApiResponseHandler errorListener) {
        super(1, url, body, listener, errorListener);
        this.activity = activity;
    }
}
