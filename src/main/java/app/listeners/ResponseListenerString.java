package app.listeners;

import com.android.volley.Response;

/** Reply listener of the onboarding FATCA step's look-up (app.onboarding.OnBoardingStringRequest). */
public interface ResponseListenerString extends Response.Listener<String> {
}
