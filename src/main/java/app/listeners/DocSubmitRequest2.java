/*
 * A Volley JSON request with method 1, which is POST. It takes its headers from the document
 * submit activity's session. Each network response passes through the shared response handler
 * before the standard JSON parsing. The activity's session must be set by the time Volley builds
 * the headers or parses, or requireNonNull throws.
 */
package app.listeners;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;

import app.net.ApiUtils;
import app.net.UserSession;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/** POST request of the document submit screen that adds the session headers and logs the response. */
public final class DocSubmitRequest2 extends JsonObjectRequest {
    public final BrokerBse_DocSubmitActivity activity;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = Objects.requireNonNull(this.activity.session);
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = Objects.requireNonNull(this.activity.session);
        BrokerBse_DocSubmitActivity activity = this.activity;
        Context applicationContext = activity.getApplicationContext();
        // This runs on Volley's worker thread before the superclass parses, so the shared handler
        // sees each raw response, even one whose body then fails to parse as JSON.
        ApiUtils.handleResponse(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }

    public DocSubmitRequest2(String str, BrokerBse_DocSubmitActivity activity, JSONObject jSONObject, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(1, str, jSONObject, listener, errorListener);
        this.activity = activity;
    }
}
