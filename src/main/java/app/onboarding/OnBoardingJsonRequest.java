/*
 * A Volley POST JSON request, method code 1, tied to the onboarding activity. Its headers come
 * from the activity's session through ApiUtils.buildHeaders each time Volley asks for them.
 * Replies are parsed exactly as in JsonObjectRequest, then go to the ResponseListenerJson on
 * success or the ApiErrorListener on failure.
 */
package app.onboarding;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import app.callbacks.ResponseListenerJson;
import app.net.ApiUtils;
import app.net.UserSession;

public final class OnBoardingJsonRequest extends JsonObjectRequest {
    public final OnBoardingActivity activity;

    public OnBoardingJsonRequest(String url, JSONObject jSONObject, OnBoardingActivity onBoardingActivity, ResponseListenerJson responseListenerJson, ApiErrorListener apiErrorListener) {
        super(1, url, jSONObject, responseListenerJson, apiErrorListener);
        this.activity = onBoardingActivity;
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        return super.parseNetworkResponse(networkResponse);
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.activity.session;
        // Headers are built at send time, so session changes made after construction are still
        // used. A null session makes getHeaders throw.
        Objects.requireNonNull(session);
        this.activity.getApplicationContext();
        return ApiUtils.buildHeaders(session);
    }
}
