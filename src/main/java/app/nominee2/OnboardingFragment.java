package app.nominee2;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

/**
 * Retry policy of the MFU onboarding step saves (the nominee submit): 50000 ms timeout, and an
 * HTTP 401 shows the app's session-expired dialog over the onboarding activity. Other errors are
 * left to the request's error listener.
 */
public final class OnboardingFragment implements RetryPolicy {
    public final MfuOnboardingActivity activity;

    public OnboardingFragment(MfuOnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) {
        if (error.networkResponse.statusCode == 401) {
            ((AppApplication) activity.getApplication()).showSessionDialog(
                    activity,
                    activity.getString(R.string.txt_session_expired),
                    activity.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired");
        }
    }
}
