package app.handlers;

import com.android.volley.Response;

/** Error listener of the NSE onboarding bank step's look-up (app.broker.onboarding.NomineeStringRequestB). */
public interface ErrorStringListener extends Response.ErrorListener {
}
