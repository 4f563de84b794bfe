/*
 * A Volley JSON request for MFU onboarding that draws its headers and response handling from the
 * activity's user session. Headers are built from the session when Volley sends the request. Each
 * network response is passed to ApiUtils.handleResponse before the standard JSON body parsing, and
 * success or failure then reaches the two listeners.
 */
package app.nominee2;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import java.util.Map;

import org.json.JSONObject;

import app.net.ApiUtils;
import app.net.UserSession;
import kotlin.jvm.internal.Intrinsics;

public final class MfuOnboardingAuthRequest extends JsonObjectRequest {
    public final MfuOnboardingActivity activity;

    public MfuOnboardingAuthRequest(String url, JSONObject body, MfuOnboardingActivity activity,
                                    OnboardingResponseListener responseListener,
                                    OnboardingFailureListener failureListener) {
        // Method 1 is Volley's POST. The JSON body is sent as given, and results go to the success
        // and failure listeners passed here.
        super(1, url, body, responseListener, failureListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // The session is read each time headers are built, so it must be set on the activity
        // before the request is queued; a null session throws here.
        UserSession session = activity.userSession;
        Intrinsics.checkNotNull(session);
        return ApiUtils.buildHeaders(session);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        UserSession session = activity.userSession;
        Intrinsics.checkNotNull(session);
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // This runs before super parses the body, so the session handler sees the response even
        // when the JSON parse fails. Volley calls this on its network thread.
        ApiUtils.handleResponse(session, response, applicationContext);
        return super.parseNetworkResponse(response);
    }
}
