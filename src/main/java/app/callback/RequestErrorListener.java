/*
 * Adapts Volley's error callback to the shared ApiUtils.handleError, passing the fragment's own
 * session and activity.
 */
package app.callback;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.account.ArnSelectFragment;
import app.net.ApiUtils;

/** An error of ArnSelectFragment's scheme list goes to the shared handler. */
public final class RequestErrorListener implements Response.ErrorListener {
    public final ArnSelectFragment fragment;

    public RequestErrorListener(ArnSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Both fields are read when the error arrives, so they reflect the fragment's state at
        // that moment.
        ApiUtils.handleError(error, fragment.session, fragment.activity, "");
    }
}
