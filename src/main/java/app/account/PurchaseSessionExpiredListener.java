/*
 * Volley retry policy for ArnSelectionFragment requests that never retries. retry() always throws,
 * so Volley ends the request on its first failure and hands the error to the error listener.
 */
package app.account;

import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;

/**
 * When error.networkResponse.statusCode is 401, shows the session-expired, log-in-again message via fragment.getActivity(), tagged
 * "sessionExpired".
 */
public final class PurchaseSessionExpiredListener implements com.android.volley.RetryPolicy {
    public final ArnSelectionFragment fragment;

    @Override
    public final void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        // networkResponse is null for failures with no HTTP reply, such as timeouts, and those
        // skip the dialog. On a 401 the fragment must still be attached, because getActivity() is
        // dereferenced.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) fragment.getActivity().getApplication()).showSessionDialog(fragment.getActivity(),
                    fragment.getString(R.string.txt_session_expired),
                    fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw error;
    }

    public PurchaseSessionExpiredListener(ArnSelectionFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Volley reads this value in milliseconds, so each attempt may take 50 seconds.
     */
    @Override
    public final int getCurrentTimeout() {
        // getCurrentTimeout() and getCurrentRetryCount() both return 50000.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
