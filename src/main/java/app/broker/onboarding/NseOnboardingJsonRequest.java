/*
 * Volley POST of a JSON body for BrokerNseOnBoardingActivity, with headers built by ApiUtils from
 * the activity's sessionManager. parseNetworkResponse first hands the session, the raw response
 * and the application context to ApiUtils.handleResponse, then runs the standard JSON parsing. The
 * listeners given to the constructor receive the parsed object or the error.
 */
package app.broker.onboarding;

import android.content.Context;

import app.listeners.OnboardingResponseListener;
import app.net.ApiUtils;
import app.net.UserSession;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class NseOnboardingJsonRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public final BrokerNseOnBoardingActivity activity;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = activity.sessionManager;
        // A null session fails here with a NullPointerException while Volley builds the request.
        Intrinsics.checkNotNull(session);
        return ApiUtils.buildHeaders(session);
    }

    @Override
    public final com.android.volley.Response<JSONObject> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        UserSession session = activity.sessionManager;
        Intrinsics.checkNotNull(session);
        // The application context stays valid after the activity finishes, so handling a late
        // reply does not need a live screen.
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        ApiUtils.handleResponse(session, response, applicationContext);
        return super.parseNetworkResponse(response);
    }

    /**
     * The URL is taken from the holder once, at construction; the JSON body is passed unchanged to
     * Volley.
     */
    public NseOnboardingJsonRequest(Ref.ObjectRef<String> url, JSONObject jsonObject, BrokerNseOnBoardingActivity activity, OnboardingResponseListener APPLY, NomineeErrorListener userListener) {
        // method 1 is POST
        super(1, (String) url.element, jsonObject, APPLY, userListener);
        this.activity = activity;
    }
}
