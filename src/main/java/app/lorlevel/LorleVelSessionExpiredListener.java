package app.lorlevel;

import com.tvs.allwinfinance.R;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

/**
 * Attached to a LorleVelFragment request; reports only a 401 error, as a session-expired dialog.
 */
public final class LorleVelSessionExpiredListener implements RetryPolicy {

    public final LorleVelFragment fragment;

    public LorleVelSessionExpiredListener(LorleVelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void retry(VolleyError error) throws VolleyError {
        // Every error is then left to the request's own error listener.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) fragment.getActivity().getApplication())
                    .showSessionDialog(fragment.getActivity(), fragment.getString(R.string.txt_session_expired), fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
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
