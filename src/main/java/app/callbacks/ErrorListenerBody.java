package app.callbacks;

import com.android.volley.Response;

/** Reply listener of the onboarding bank step's look-up (app.onboarding.AccountStringRequest). */
public interface ErrorListenerBody extends Response.Listener<String> {
}
