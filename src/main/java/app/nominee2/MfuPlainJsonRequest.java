/*
 * POST JSON request for the MFU onboarding flow that adds headers built from the activity's
 * UserSession. Unlike MfuJsonRequest, it passes responses straight to the superclass parser with
 * no ApiUtils.handleResponse step.
 */
package app.nominee2;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import java.util.Map;

import org.json.JSONObject;

import responders.SuccessListener;
import app.net.ApiUtils;
import app.net.UserSession;

public final class MfuPlainJsonRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public final MfuOnboardingActivity activity;

    @Override
    public final com.android.volley.Response<JSONObject> parseNetworkResponse(com.android.volley.NetworkResponse errorBody) {
        return super.parseNetworkResponse(errorBody);
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.userSession;
        // userSession must be set on the activity before the request is queued; a null session
        // throws when Volley asks for headers.
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        this.activity.getApplicationContext();
        return ApiUtils.buildHeaders(userSession);
    }

    public MfuPlainJsonRequest(String str, JSONObject jSONObject, MfuOnboardingActivity mfuOnboardingActivity, SuccessListener successListener, ErrorResponseListener errorResponseListener) {
        super(1, str, jSONObject, successListener, errorResponseListener);
        this.activity = mfuOnboardingActivity;
    }
}
