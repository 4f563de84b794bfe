/*
 * POST request (method 1) that sends a JSON body for the onboarding activity and expects a JSON
 * object back, with headers built from the activity's session.
 */
package app.onboarding;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;

import org.json.JSONObject;

import app.handlers.JsonResponseListener;
import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingJsonRequest2 extends JsonObjectRequest {

    public final OnBoardingActivity activity;

    public OnBoardingJsonRequest2(String str, JSONObject jSONObject, OnBoardingActivity onBoardingActivity, JsonResponseListener jsonResponseListener, SilentApiErrorListener silentApiErrorListener) {
        super(1, str, jSONObject, jsonResponseListener, silentApiErrorListener);
        this.activity = onBoardingActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Throws a NullPointerException if the activity has no session when Volley asks for
        // headers.
        UserSession userSession = this.activity.session;
        Intrinsics.checkNotNull(userSession);
        this.activity.getApplicationContext();
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        // Parsing only defers to JsonObjectRequest. Unlike the string requests in this package,
        // the response is not passed to ApiUtils.handleResponse.
        return super.parseNetworkResponse(networkResponse);
    }
}
