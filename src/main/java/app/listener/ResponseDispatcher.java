/*
 * Forwards a Volley failure to ApiUtils.handleError with the fragment's session and activity, and
 * adds no handling of its own.
 */
package app.listener;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.lorvabex.ui.SipFormFragment;
import app.net.ApiUtils;

/** An error of SipFormFragment's options request goes to the shared handler. */
public final class ResponseDispatcher implements Response.ErrorListener {
    public final SipFormFragment fragment;

    public ResponseDispatcher(SipFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        ApiUtils.handleError(error, fragment.userSession, fragment.activity, "");
    }
}
