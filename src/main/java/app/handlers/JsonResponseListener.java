package app.handlers;

import com.android.volley.Response;

/** Reply listener of an onboarding save posted through app.onboarding.OnBoardingJsonRequest2 (the NSE step-1 details) or OnBoardingJsonPostRequest. */
public interface JsonResponseListener extends Response.Listener<org.json.JSONObject> {
}
