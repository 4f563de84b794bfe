/*
 * Holds the ApiRequestHelper so it can reach the session and context when Volley sends the request
 * and when it parses the response. Headers are rebuilt from the session each time Volley asks for
 * them. Both overrides throw NullPointerException if the helper's session is null.
 */
package app.network;

import android.content.Context;

import errors.JsonErrorListener;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import app.listeners2.StringSuccessListenerRaw;

import app.net.ApiUtils;
import app.net.UserSession;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * POST request with a JSON body that carries the session headers.
 */
public final class SessionJsonRequest extends JsonObjectRequest {

    private final ApiRequestHelper helper;

    public SessionJsonRequest(String url, JSONObject body, ApiRequestHelper helper, StringSuccessListenerRaw listener, JsonErrorListener errorListener) {
        // Method 1 is Volley's Request.Method.POST, and JsonObjectRequest serializes the body as
        // JSON.
        super(1, url, body, listener, errorListener);
        this.helper = helper;
    }

    @Override
    public Map<String, String> getHeaders() {
        UserSession session = this.helper.session;
        Intrinsics.checkNotNull(session);

        Context context = helper.context;

        return ApiUtils.buildHeaders(session);
    }


    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        UserSession userSession = helper.session;
        Intrinsics.checkNotNull(userSession);
        UserSession session = userSession;
        // Session handling runs before the JSON body is parsed by super.parseNetworkResponse.
        ApiUtils.handleResponse(session, response, helper.context);
        return super.parseNetworkResponse(response);
    }

}
