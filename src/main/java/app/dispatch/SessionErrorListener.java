/*
 * Volley retry policy for PortfolioBaseFragment requests, behaving like
 * DetailSessionErrorListener. Each attempt gets a 50-second timeout. retry() raises the
 * session-expired dialog on a 401 and always rethrows, so no attempt is repeated.
 */
package app.dispatch;

import com.tvs.allwinfinance.R;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import lorvabex.activity.AppApplication;

public final class SessionErrorListener implements RetryPolicy {
    public final PortfolioBaseFragment fragment;

    public SessionErrorListener(PortfolioBaseFragment portfolioBaseFragment) {
        this.fragment = portfolioBaseFragment;
    }

    @Override
    public final int getCurrentTimeout() {
        // Milliseconds per attempt; 50000 is 50 seconds.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        // retry() never returns normally, so this value never yields a second attempt.
        return 50000;
    }

    @Override
    public final void retry(VolleyError error) throws VolleyError {
        // Only a 401 status shows the session-expired dialog. Every error is then rethrown, so the request ends.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) this.fragment.getActivity().getApplication()).showSessionDialog(this.fragment.getActivity(), this.fragment.getString(R.string.txt_session_expired), this.fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw error;
    }
}
