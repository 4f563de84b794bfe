/*
 * Same POST JSON request as the other onboarding requests, built with Volley method code 1. Here
 * success goes to a ResponseListenerJsonAlt and failure to a SilentApiErrorListener. Headers are
 * taken from the onboarding activity's session through ApiUtils.buildHeaders, and reply parsing is
 * left to JsonObjectRequest.
 */
package app.onboarding;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import app.callbacks.ResponseListenerJsonAlt;
import app.net.ApiUtils;
import app.net.UserSession;

public final class OnBoardingJsonRequestAlt extends JsonObjectRequest {
    public final OnBoardingActivity activity;

    public OnBoardingJsonRequestAlt(String url, JSONObject jSONObject, OnBoardingActivity onBoardingActivity, ResponseListenerJsonAlt responseListenerJsonAlt, SilentApiErrorListener silentApiErrorListener) {
        super(1, url, jSONObject, responseListenerJsonAlt, silentApiErrorListener);
        this.activity = onBoardingActivity;
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        return super.parseNetworkResponse(networkResponse);
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.activity.session;
        // The session is read on each header request rather than stored, so a missing session
        // fails only when Volley sends the request.
        Objects.requireNonNull(session);
        this.activity.getApplicationContext();
        return ApiUtils.buildHeaders(session);
    }
}
