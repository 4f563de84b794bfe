package app.listeners2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.listeners.BseDetailsFragment;
import app.net.ApiUtils;

/** Error of a BSE details list request (OccupationRequest): shows it through the session. */
public final class RequestErrorListener implements Response.ErrorListener {
    public final BseDetailsFragment fragment;

    public RequestErrorListener(BseDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        if (!fragment.isAdded()) {
            return;
        }
        ApiUtils.handleError(error, fragment.session, fragment.requireActivity(), "");
    }
}
