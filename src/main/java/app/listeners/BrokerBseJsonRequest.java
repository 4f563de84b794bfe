/*
 * Sends a JSON body to the given URL for the broker onboarding flow, using the activity's session
 * both for the outgoing headers and for handling the raw response. Volley calls getHeaders when it
 * sends the request and parseNetworkResponse when the reply arrives.
 */
package app.listeners;

import android.content.Context;

import app.errors.JsonErrorListener;
import app.net.ApiUtils;
import app.net.UserSession;
import app.responses.JsonResponseListener;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

import java.util.Map;

import org.json.JSONObject;

public final class BrokerBseJsonRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public final BrokerBseOnBoardingActivity activity;

    public BrokerBseJsonRequest(String url, JSONObject body, BrokerBseOnBoardingActivity brokerBseOnBoardingActivity, JsonResponseListener responseListener, JsonErrorListener errorListener) {
        // Method code 1 is Volley's POST, so the JSON body goes out as the request entity.
        super(1, url, body, responseListener, errorListener);
        this.activity = brokerBseOnBoardingActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Headers come from the session the activity holds at dispatch time, not when the request
        // was built.
        UserSession userSession = this.activity.session;
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public final com.android.volley.Response<JSONObject> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession userSession = this.activity.session;
        Context applicationContext = this.activity.getApplicationContext();
        // Each raw response goes to ApiUtils.handleResponse first; the standard JSON parsing then
        // produces the result. Volley runs this on a worker thread.
        ApiUtils.handleResponse(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
