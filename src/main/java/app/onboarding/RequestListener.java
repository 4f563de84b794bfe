package app.onboarding;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;
import lorvabex.common.onboarding.OnBoardingActivity;

/**
 * Retry policy of the onboarding saves: a request is not repeated (a save must not be sent
 * twice); a 401 first shows the session-expired dialog, tagged "sessionExpired".
 */
public class RequestListener implements RetryPolicy {
    public final OnBoardingActivity activity;

    public RequestListener(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCurrentTimeout() {
        // milliseconds: 50 seconds
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 0;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) activity.getApplication()).showSessionDialog(activity,
                    activity.getString(R.string.txt_session_expired),
                    activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw error;
    }
}
