package errors;

import com.android.volley.Response;

/** Error listener of an onboarding GET (app.listeners.ParamsRequest). */
public interface VolleyErrorHandler extends Response.ErrorListener {
}
