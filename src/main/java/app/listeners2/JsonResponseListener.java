package app.listeners2;

import com.android.volley.Response;

/** Reply listener of the NSE onboarding PAN step's save (app.broker.onboarding.SessionJsonRequest). */
public interface JsonResponseListener extends Response.Listener {
}
