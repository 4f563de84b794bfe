/*
 * POST JSON request for the MFU onboarding flow that takes its headers and response handling from
 * the activity's UserSession. Volley calls getHeaders() while building the request and
 * parseNetworkResponse() on its worker thread. There, ApiUtils.handleResponse sees the raw
 * response before the superclass turns it into a JSONObject.
 */
package app.nominee2;

import android.content.Context;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import java.util.Map;

import org.json.JSONObject;

import app.net.ApiUtils;
import app.net.UserSession;

public final class MfuJsonRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public final MfuOnboardingActivity activity;

    @Override
    public final com.android.volley.Response<JSONObject> parseNetworkResponse(com.android.volley.NetworkResponse errorBody) {
        UserSession userSession = this.activity.userSession;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        Context applicationContext = this.activity.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Runs before parsing, so it sees each successful response; the superclass parse result is
        // returned unchanged.
        ApiUtils.handleResponse(userSession, errorBody, applicationContext);
        return super.parseNetworkResponse(errorBody);
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.userSession;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        return ApiUtils.buildHeaders(userSession);
    }

    public MfuJsonRequest(String str, JSONObject jSONObject, MfuOnboardingActivity mfuOnboardingActivity, OnboardingResponseListener onboardingResponseListener, OnboardingFailureListener onboardingFailureListener) {
        // Method code 1 is Volley's POST, so the JSONObject is sent as the request body.
        super(1, str, jSONObject, onboardingResponseListener, onboardingFailureListener);
        this.activity = mfuOnboardingActivity;
    }
}
