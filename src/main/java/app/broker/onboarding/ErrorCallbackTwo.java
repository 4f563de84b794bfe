package app.broker.onboarding;

import com.android.volley.Response;

/** Error listener of app.broker.onboarding.SessionStringRequest. */
public interface ErrorCallbackTwo extends Response.ErrorListener {
}
