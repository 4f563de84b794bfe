package app.sip;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.net.ApiUtils;

/** An error of a SIP form request goes to the shared handler. */
public final class FormFailureListener implements Response.ErrorListener {
    public final GenderFragment fragment;

    public FormFailureListener(GenderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        ApiUtils.handleError(error, fragment.userSession, fragment.activity, "");
    }
}
