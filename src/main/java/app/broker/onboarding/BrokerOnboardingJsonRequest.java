/*
 * Sends a Volley POST with a caller-supplied URL and JSON body. Its headers come from the
 * onboarding activity's session, and each raw response goes through ApiUtils.handleResponse before
 * the standard JSON parsing. The activity's sessionManager must be set before the request is
 * queued, because both overrides dereference it.
 */
package app.broker.onboarding;

import android.content.Context;

import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class BrokerOnboardingJsonRequest extends JsonObjectRequest {
    public final BrokerNseOnBoardingActivity activity;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = activity.sessionManager;
        // Throws NullPointerException if the activity has no session, so the request fails rather
        // than sending without headers.
        Intrinsics.checkNotNull(session);
        return ApiUtils.buildHeaders(session);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession session = activity.sessionManager;
        Intrinsics.checkNotNull(session);
        // Uses the application context rather than the activity, and the original response still
        // reaches JsonObjectRequest's parser afterwards.
        final Context other = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(other, "getApplicationContext(...)");
        ApiUtils.handleResponse(session, networkResponse, other);
        return super.parseNetworkResponse(networkResponse);
    }

    public BrokerOnboardingJsonRequest(Ref.ObjectRef<String> url, JSONObject body, BrokerNseOnBoardingActivity activity, OnboardingResponseListener listener, OnboardingErrorListener errorListener) {
        // Method 1 is Volley's POST. The URL is read from the ref once here, so later changes to
        // url.element do not affect this request.
        super(1, url.element, body, listener, errorListener);
        this.activity = activity;
    }

}
