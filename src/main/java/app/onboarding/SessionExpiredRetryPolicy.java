/*
 * A Volley retry policy for OnboardingFragment requests that never retries. When a failure carries
 * HTTP status 401, it first shows the app's session-expired dialog on the fragment's activity.
 */
package app.onboarding;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;

public final class SessionExpiredRetryPolicy implements RetryPolicy {

    public final OnboardingFragment fragment;

    public SessionExpiredRetryPolicy(OnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void retry(VolleyError e) throws VolleyError {
        // Errors such as timeouts or lost connections have no networkResponse, which is why the
        // null check comes before reading statusCode.
        if (e.networkResponse != null && e.networkResponse.statusCode == 401) {
            OnboardingFragment f = fragment;
            ((AppApplication) f.activity.getApplication())
                    .showSessionDialog(f.activity, f.getStringRes(R.string.txt_session_expired),
                            f.getStringRes(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Always rethrows, including after a 401, so Volley ends the request and the error reaches
        // its error listener.
        throw e;
    }

    @Override
    public int getCurrentTimeout() {
        // 50000 ms gives each attempt a 50 second timeout.
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}
