package app.listeners;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;

import app.net.ApiUtils;
import app.net.UserSession;

import java.util.Map;
import java.util.Objects;

import app.callback.ResponseHandler;
import app.net.ApiUtils;
import app.net.UserSession;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import responses.ErrorResponseListener;

/**
 * POST of the NSE document submission of BrokerBse_DocSubmitActivity with the session headers;
 * every reply passes through the session's cookie handling before it is parsed.
 */
public final class DocSubmitRequest2 extends JsonObjectRequest {
    public final BrokerBse_DocSubmitActivity activity;

    @SuppressWarnings("unchecked")
    public DocSubmitRequest2(String url, BrokerBse_DocSubmitActivity activity, JSONObject body, ResponseHandler listener, ErrorResponseListener errorListener) {
        // 1 is Request.Method.POST; body is sent as JSON. ResponseHandler takes any reply type.
        super(1, url, body, (Response.Listener) listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = Objects.requireNonNull(this.activity.userSession);
import org.json.JSONObject;

/** POST request of the document submit screen that adds the session headers and logs the response. */
public final class DocSubmitRequest2 extends JsonObjectRequest {
    /**
     * Needs a non-null session on this activity; both overrides throw otherwise.
     */
    public final BrokerBse_DocSubmitActivity activity;

    @Override
    public final Map<String, String> getHeaders() {
        // Headers are rebuilt from the session on every call.
        UserSession userSession = Objects.requireNonNull(this.activity.session);
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = Objects.requireNonNull(this.activity.userSession);
        Context applicationContext = this.activity.getApplicationContext();
        ApiUtils.handleResponse(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
        UserSession userSession = Objects.requireNonNull(this.activity.session);
        BrokerBse_DocSubmitActivity activity = this.activity;
        Context applicationContext = activity.getApplicationContext();
        ApiUtils.handleResponse(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }

    public DocSubmitRequest2(String str, BrokerBse_DocSubmitActivity activity, JSONObject jSONObject, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // 1 is Request.Method.POST; jSONObject is sent as the body.
        super(1, str, jSONObject, listener, errorListener);
        this.activity = activity;
    }
}
