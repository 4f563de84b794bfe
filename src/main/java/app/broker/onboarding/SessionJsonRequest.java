/*
 * Volley JSON POST request that builds its headers from the clientSession of a
 * BaseSessionActivity. Each raw response is passed to ApiUtils.handleResponse with the activity's
 * request tag before the normal JSON parsing runs. The response listener and the dispatcher given
 * at construction then receive the parsed object or the error in the usual Volley way.
 */
package app.broker.onboarding;

import java.util.Map;

import org.json.JSONObject;

import app.net.ApiUtils;
import app.net.UserSession;
import app.listeners2.CallbackDispatcher;
import app.listeners2.JsonResponseListener;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import kotlin.jvm.internal.Intrinsics;

public final class SessionJsonRequest extends JsonObjectRequest {

    public final BaseSessionActivity activity;

    public SessionJsonRequest(String str, JSONObject jSONObject, BaseSessionActivity baseSessionActivity, JsonResponseListener jsonResponseListener, CallbackDispatcher callbackDispatcher) {
        // Method 1 is Volley's POST. The URL and JSON body are fixed here and do not change
        // afterwards.
        super(1, str, jSONObject, jsonResponseListener, callbackDispatcher);
        this.activity = baseSessionActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Headers are rebuilt on every call from the activity's current clientSession, so a
        // session swapped after construction is still used. A null session throws a
        // NullPointerException here.
        BaseSessionActivity baseSessionActivity = this.activity;
        UserSession userSession = baseSessionActivity.clientSession;
        Intrinsics.checkNotNull(userSession);
        baseSessionActivity.getRequestTag();
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        BaseSessionActivity baseSessionActivity = this.activity;
        // The session must still be set when the response arrives, because a null one throws
        // before handleResponse or parsing.
        UserSession userSession = baseSessionActivity.clientSession;
        Intrinsics.checkNotNull(userSession);
        // The response is logged before super.parseNetworkResponse receives it, so even responses that fail to parse
        // are recorded.
        ApiUtils.handleResponse(userSession, networkResponse, baseSessionActivity.getRequestTag());
        return super.parseNetworkResponse(networkResponse);
    }
}
