package app.mandate;

import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;
import lorvabex.client.fragments.mandate.BseUploadMandateActivity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class SessionExpiredErrorListener implements RetryPolicy {
    public final BseUploadMandateActivity activity;

    public SessionExpiredErrorListener(BseUploadMandateActivity activity) {
        this.activity = activity;
    }

    /**
     * Only a 401 shows the session-expired alert; every other error, with or without a response,
     * is then rethrown, so the request ends.
     */
    @Override
    public final void retry(VolleyError error) throws VolleyError {
        // errors without a server response (e.g. timeouts) carry no status code
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            // The alert goes through a new AppApplication instance, with the activity supplying
            // the strings.
            AppApplication application = new AppApplication();
            application.showSessionDialog(activity, activity.getString(R.string.txt_session_expired),
                    activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw error;
    }

    @Override
    public final int getCurrentTimeout() { return 50000; }

    @Override
    public final int getCurrentRetryCount() { return 2; }
}
