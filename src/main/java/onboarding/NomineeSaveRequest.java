/*
 * Sends a JSON body by POST and hands the result to the given success and error listeners. Each
 * send builds its headers from the activity's session. Each raw network response goes through
 * ApiUtils.handleResponse before Volley parses it into JSON.
 */
package onboarding;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import app.broker.onboarding.NomineeSaveResponseListener;
import app.broker.onboarding.OnboardingErrorListener;
import app.net.ApiUtils;
import app.net.UserSession;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import org.json.JSONObject;
import com.android.volley.Request;

/**
 * POST of the NSE nominees with the session headers; the cookies of the reply go into
 * the session before the body is parsed.
 */
public final class NomineeSaveRequest extends JsonObjectRequest {
    /**
     * The session is read from here on every call, so headers use whatever session the activity
     * holds at send time.
     */
    public final BrokerNseOnBoardingActivity activity;

    public NomineeSaveRequest(String url, JSONObject params, BrokerNseOnBoardingActivity activity, NomineeSaveResponseListener listener, OnboardingErrorListener errorListener) {
        super(Request.Method.POST, url, params, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.activity.sessionManager;
        // A null session throws here, so the request is never sent without headers.
        Intrinsics.checkNotNull(session);
        return ApiUtils.buildHeaders(session);
    }

    @Override
    protected final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        UserSession session = this.activity.sessionManager;
        Intrinsics.checkNotNull(session);
        // Runs on Volley's worker thread, before the body is parsed, so the session is updated
        // even when parsing fails.
        ApiUtils.handleResponse(session, response, this.activity.getApplicationContext());
        return super.parseNetworkResponse(response);
    }
}
