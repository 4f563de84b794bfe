package app.callbacks;

import com.android.volley.Response;

/** Reply listener of an onboarding save posted through app.onboarding.OnBoardingJsonRequest (the BSE step-1 details and the NSE bank step). */
public interface ResponseListenerJson extends Response.Listener<org.json.JSONObject> {
}
