package app.onboarding;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;

import org.json.JSONObject;

import app.net.ApiUtils;
import app.net.UserSession;

import kotlin.jvm.internal.Intrinsics;

/**
 * POST of an onboarding save with a JSON body: sent with the session's headers, and the session
 * updated from the reply before it is parsed.
 */
public class SubmitRequest extends JsonObjectRequest {
    public final OnBoardingActivity activity;

    public SubmitRequest(String url, JSONObject body, OnBoardingActivity activity, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(1, url, body, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        UserSession session = activity.session;
        Intrinsics.checkNotNull(session);
        return ApiUtils.buildHeaders(session);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        UserSession session = activity.session;
        Intrinsics.checkNotNull(session);
        ApiUtils.handleResponse(session, response, activity.getApplicationContext());
        return super.parseNetworkResponse(response);
    }
}
