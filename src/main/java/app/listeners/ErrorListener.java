package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.callbacks.PopularFundsFragment;
import app.net.ApiUtils;

/** Error of a broker home list request: handed to the app's error handling. */
public final class ErrorListener implements Response.ErrorListener {
    public final PopularFundsFragment fragment;

    public ErrorListener(PopularFundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (fragment.isAdded()) {
            ApiUtils.handleError(error, fragment.session, fragment.requireActivity(), "");
        }
    }
}
