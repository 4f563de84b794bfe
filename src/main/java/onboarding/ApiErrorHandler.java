package onboarding;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;

/**
 * Retry policy of the BSE document submission of BrokerBse_DocSubmitActivity: a 401 reply shows the session-expired
 * dialog; retry() never throws, so Volley keeps retrying.
 */
public final class ApiErrorHandler implements RetryPolicy {
    public final BrokerBse_DocSubmitActivity activity;

    public ApiErrorHandler(BrokerBse_DocSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void retry(VolleyError error) {
        if (error.networkResponse.statusCode == 401) {
            ((AppApplication) activity.getApplication()).showSessionDialog(activity,
                    activity.getString(R.string.txt_session_expired),
                    activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
    }

    @Override
    public final int getCurrentTimeout() {
        // 50000 ms is 50 seconds per attempt.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
