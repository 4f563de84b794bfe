package app.onboarding;

import com.android.volley.Response;

import lorvabex.common.onboarding.OnBoardingActivity;

import org.json.JSONObject;

/** POST of the NSE step-1 save (NSE_ONBOARDING): an onboarding SubmitRequest. */
public final class NseSubmitRequest extends SubmitRequest {
    public NseSubmitRequest(String url, JSONObject body, OnBoardingActivity activity, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, body, activity, listener, errorListener);
    }
}
