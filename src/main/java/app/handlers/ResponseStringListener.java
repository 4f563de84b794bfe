package app.handlers;

import com.android.volley.Response;

/** Reply listener of the NSE onboarding bank step's look-up (app.broker.onboarding.NomineeStringRequestB). */
public interface ResponseStringListener extends Response.Listener<String> {
}
