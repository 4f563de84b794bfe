package app.callbacks;

import com.android.volley.Response;

/** Reply listener of an onboarding save posted through app.onboarding.OnBoardingJsonRequestAlt. */
public interface ResponseListenerJsonAlt extends Response.Listener<org.json.JSONObject> {
}
