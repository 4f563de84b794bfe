package app.requests;

import com.tvs.allwinfinance.R;

import com.android.volley.VolleyError;
import com.android.volley.RetryPolicy;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;

public final class SessionTimeoutErrorListener implements RetryPolicy {
    public final ClientActivity activity;

    public SessionTimeoutErrorListener(ClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void retry(VolleyError error) throws VolleyError {
        // Only status 401 leads to the logout dialog. Every error is then rethrown, so the request ends.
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
     * Both timeouts return 50000, in the unit RetryPolicy expects.
     */
    @Override
    public final int getCurrentTimeout() { return 50000; }

    @Override
    public final int getCurrentRetryCount() { return 50000; }
}
