package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.callbacks.PopularFundsFragment;
import app.net.ApiUrls;
import app.net.ApiUtils;

/** Error of the short-link request for a popular fund: handed to the app's error handling. */
public final class StringResponseListener implements Response.ErrorListener {
    public final PopularFundsFragment fragment;

    public StringResponseListener(PopularFundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (fragment.isAdded()) {
            ApiUtils.handleError(error, fragment.session, fragment.requireActivity(), ApiUrls.DEEP_LINKING_SHORT_URL);
        }
    }
}
