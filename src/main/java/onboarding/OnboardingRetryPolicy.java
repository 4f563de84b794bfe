package onboarding;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

/**
 * Retry policy of the nominee save: a 50 s timeout, and an HTTP 401 shows the session-expired
 * dialog. Like the activity's other policies it never throws from retry.
 */
public final class OnboardingRetryPolicy implements RetryPolicy {
    public final BrokerNseOnBoardingActivity activity;

    public OnboardingRetryPolicy(BrokerNseOnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError error) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) this.activity.getApplication()).showSessionDialog(this.activity,
                    this.activity.getString(R.string.txt_session_expired),
                    this.activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
    }
}
