/*
 * Volley retry policy for ArnSelectionFragment requests under which a failed attempt is never
 * repeated. retry() rethrows every error, and first asks AppApplication to show the
 * session-expired dialog when the server answered 401.
 */
package app.account;

import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;

/**
 * ArnSelectionFragment counterpart of SessionRetryPolicy. Only a 401 raises the "sessionExpired"
 * alert, and getCurrentTimeout() and getCurrentRetryCount() return 50000.
 */
public final class FragmentSessionRetryPolicy implements com.android.volley.RetryPolicy {
    public final ArnSelectionFragment fragment;

    public FragmentSessionRetryPolicy(ArnSelectionFragment arnSelectionFragment) {
        this.fragment = arnSelectionFragment;
    }

    @Override
    public final void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        // 401 means the session is no longer valid
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) this.fragment.getActivity().getApplication())
                    .showSessionDialog(this.fragment.getActivity(), this.fragment.getString(R.string.txt_session_expired),
                    this.fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Throwing from retry() makes Volley give up and deliver the error to the request's error
        // listener. Errors without a networkResponse, such as timeouts, arrive here without the
        // dialog.
        throw error;
    }

    @Override
    public final int getCurrentTimeout() {
        // Volley reads this in milliseconds, so each attempt may wait 50 seconds.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
