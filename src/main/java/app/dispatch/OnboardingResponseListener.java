package app.dispatch;

import com.android.volley.Response;

/** Reply listener of a ListRequest: the NSE bank step's list (ListResponseListener). */
public interface OnboardingResponseListener extends Response.Listener {
}
