package app.onboarding;

import com.android.volley.Response;

/** Reply listener of an onboarding save posted through OnBoardingJsonRequestB. */
public interface ToggleListener extends Response.Listener<org.json.JSONObject> {
}
