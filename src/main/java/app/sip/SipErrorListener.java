package app.sip;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.net.ApiUtils;

/** An error of a SIP request goes to the shared handler. */
public final class SipErrorListener implements Response.ErrorListener {
    public final SipFragment fragment;

    public SipErrorListener(SipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        ApiUtils.handleError(error, fragment.userSession, fragment.activity, "");
    }
}
