package app.dispatch;

import com.android.volley.Response;

/** Error listener of app.onboarding.FormStringRequest. */
public interface StringResponseListener extends Response.ErrorListener {
}
