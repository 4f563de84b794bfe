package app.listeners;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

/**
 * Retry policy of the BSE video KYC request: a long timeout, and on an HTTP 401 the
 * session-expired dialog over the activity (as the MFU onboarding screen does for its request).
 */
public final class HostScreen implements RetryPolicy {
    public final BrokerBseOnBoardingActivity activity;

    public HostScreen(BrokerBseOnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError error) throws VolleyError {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) activity.getApplication()).showSessionDialog(
                    activity,
                    activity.getString(R.string.txt_session_expired),
                    activity.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired");
        }
        throw error;
    }
}
