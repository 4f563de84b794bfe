package app.account;

import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;

/**
 * Shows the session-expired alert, tagged "sessionExpired", for 401 errors. getCurrentTimeout() and getCurrentRetryCount() both
 * return 50000.
 */
public final class SessionRetryPolicy implements com.android.volley.RetryPolicy {
    public final FragmentBase fragment;

    public SessionRetryPolicy(FragmentBase fragmentBase) {
        this.fragment = fragmentBase;
    }

    /**
     * Statuses other than 401 produce no alert here. Every error is then rethrown, so the request ends.
     */
    @Override
    public final void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        // 401 means the session is no longer valid
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) this.fragment.getActivity().getApplication())
                    .showSessionDialog(this.fragment.getActivity(), this.fragment.getString(R.string.txt_session_expired),
                    this.fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw error;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
