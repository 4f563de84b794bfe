package app.onboarding;

import com.android.volley.Response;

import lorvabex.common.onboarding.OnBoardingActivity;

import org.json.JSONObject;

/** POST of the BSE step-1 save (BSE_SAVE_DETAILS): an onboarding SubmitRequest. */
public final class SubmitRequestKyc extends SubmitRequest {
    public SubmitRequestKyc(String url, JSONObject body, OnBoardingActivity activity, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, body, activity, listener, errorListener);
    }
}
