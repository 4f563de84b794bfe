/*
 * Volley retry policy for PortfolioDetailFragment requests. Each attempt gets a 50-second timeout.
 * An attempt is never repeated, because retry() always rethrows the error it receives; on a 401 it
 * first shows the session-expired dialog.
 */
package app.dispatch;

import com.tvs.allwinfinance.R;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import lorvabex.activity.AppApplication;

public final class DetailSessionErrorListener implements RetryPolicy {
    public final PortfolioDetailFragment fragment;

    public DetailSessionErrorListener(PortfolioDetailFragment portfolioDetailFragment) {
        this.fragment = portfolioDetailFragment;
    }

    /**
     * getCurrentTimeout() and getCurrentRetryCount() both return 50000, matching SessionErrorListener.
     */
    @Override
    public final int getCurrentTimeout() {
        // Volley reads this as the timeout for one attempt, in milliseconds, so 50000 is 50
        // seconds.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError error) throws VolleyError {
        // Only a 401 status shows the session-expired dialog. Every error is then passed back to the caller.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) this.fragment.getActivity().getApplication()).showSessionDialog(this.fragment.getActivity(), this.fragment.getString(R.string.txt_session_expired), this.fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // The throw is unconditional, so getCurrentRetryCount's value never leads to a second
        // attempt.
        throw error;
    }
}
