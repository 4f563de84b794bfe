package app.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.broker.onboarding.NsePendingListFragment;
import app.net.ApiUtils;

/**
 * Error side of the NSE onboarding list's page request (FormRequest): the list stops loading, so
 * the next scroll may ask again, and the error is handled the app's usual way.
 */
public final class RequestErrorListener implements Response.ErrorListener {
    public final NsePendingListFragment fragment;

    public RequestErrorListener(NsePendingListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        fragment.isLoading = false;
        if (!fragment.isAdded()) {
            return;
        }
        ApiUtils.handleError(volleyError, fragment.userSession, fragment.requireContext(), "");
    }
}
