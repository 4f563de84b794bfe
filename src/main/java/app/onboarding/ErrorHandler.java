package app.onboarding;

import com.android.volley.Response;

/** Success listener of app.onboarding.FormStringRequest (the string reply of its GET). */
public interface ErrorHandler extends Response.Listener<String> {
}
