package app.requests;

import com.tvs.allwinfinance.R;

import com.android.volley.VolleyError;
import com.android.volley.RetryPolicy;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;

public final class SessionExpiryErrorHandler implements RetryPolicy {
    public final ClientActivity activity;

    public SessionExpiryErrorHandler(ClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void retry(VolleyError error) throws VolleyError {
        // Only status 401 opens the session-expired logout dialog. Every error is then rethrown, so the request ends.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) activity.getApplication())
                    .showSessionDialog(activity,
                            activity.getString(R.string.txt_session_expired),
                            activity.getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired");
        }
        throw error;
    }

    /**
     * Connect and read timeouts are both 50000, in whatever unit RetryPolicy expects.
     */
    @Override
    public final int getCurrentTimeout() { return 50000; }

    @Override
    public final int getCurrentRetryCount() { return 50000; }
}
