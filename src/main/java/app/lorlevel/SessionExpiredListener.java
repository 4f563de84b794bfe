/*
 * Serves as the retry policy of LorleVelListFragment's request, used only to intercept failures.
 */
package app.lorlevel;

import com.tvs.allwinfinance.R;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

/**
 * Same as LorleVelSessionExpiredListener, but for LorleVelListFragment. Only 401 raises the
 * session-expired dialog.
 */
public final class SessionExpiredListener implements RetryPolicy {

    public final LorleVelListFragment fragment;

    public SessionExpiredListener(LorleVelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void retry(VolleyError error) throws VolleyError {
        // networkResponse is null when no HTTP reply arrived, as on a timeout or lost connection,
        // so those failures raise no dialog.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) fragment.getActivity().getApplication())
                    .showSessionDialog(fragment.getActivity(), fragment.getString(R.string.txt_session_expired), fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Rethrowing ends the request on its first failure and hands the error to the request's
        // error listener.
        throw error;
    }

    @Override
    public final int getCurrentTimeout() {
        // Volley reads this as milliseconds, so each attempt may take up to 50 seconds.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
