package app.drawer;

import com.tvs.allwinfinance.R;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Retry policy for the broker screen. retry() raises the session-expired alert and then gives up.
 */
public final class SessionErrorListener implements RetryPolicy {

    public final BrokerMfuPendingOnboardFragment fragment;

    public SessionErrorListener(BrokerMfuPendingOnboardFragment brokerMfuPendingOnboardFragment){
        this.fragment = brokerMfuPendingOnboardFragment;
    }

    @Override
    public final void retry(VolleyError apiError) throws VolleyError {
        // A failure without networkResponse, such as no connection, throws NullPointerException
        // here. The catch absorbs it, so no alert is shown.
        try {
            // HTTP 401: the session is no longer valid
            if (apiError.networkResponse.statusCode == 401) {
                fragment.application.showSessionDialog(fragment.fragmentContext, fragment.getString(R.string.txt_session_expired), fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
            }
        } catch (Exception unused) {
        }
        throw apiError;
    }

    /**
     * Volley reads this in milliseconds: 50000 is 50 seconds.
     */
    @Override
    public final int getCurrentTimeout() { return 50000;}

    @Override
    public final int getCurrentRetryCount() { return 50000;}
}
