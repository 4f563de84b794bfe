/*
 * A POST JSON request for MFU onboarding whose headers come from the activity's user session.
 * Unlike MfuOnboardingAuthRequest, it gives the response straight to Volley's standard JSON
 * parsing, and the result reaches the given success or error listener.
 */
package app.nominee2;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import java.util.Map;

import org.json.JSONObject;

import app.listeners2.JsonResponseListener;
import app.net.ApiUtils;
import app.net.UserSession;
import kotlin.jvm.internal.Intrinsics;

public final class MfuOnboardingRequest extends JsonObjectRequest {
    public final MfuOnboardingActivity activity;

    public MfuOnboardingRequest(String url, JSONObject body, MfuOnboardingActivity activity,
                                JsonResponseListener responseListener,
                                OnboardingErrorListener errorListener) {
        // Method 1 is Volley's POST, and the body is sent as JSON.
        super(1, url, body, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // A missing session throws a NullPointerException when Volley asks for headers, so the
        // activity must hold a session before the request is queued.
        UserSession session = activity.userSession;
        Intrinsics.checkNotNull(session);
        activity.getApplicationContext();
        return ApiUtils.buildHeaders(session);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        return super.parseNetworkResponse(response);
    }
}
