/*
 * A retry policy for onboarding requests. A 401 opens the session-expired dialog on the onboarding
 * activity, and because every error is rethrown, no request is ever retried.
 */
package app.onboarding

import com.tvs.allwinfinance.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.OnBoardingActivity

class OnboardingErrorListenerB(private val activity: OnBoardingActivity)
    : RetryPolicy {

    override fun retry(error: VolleyError) {
        // Only 401 shows the session-expired dialog; every error is then rethrown, so the request ends.
        if (error.networkResponse?.statusCode == 401) {
            (activity.application as AppApplication).showSessionDialog(
                activity, activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired"
            )
        }
        throw error
    }

    /**
     * Volley takes this as the timeout in milliseconds.
     */
    override fun getCurrentTimeout(): Int = 50000
    /**
     * Has no effect on retrying, because retry always throws.
     */
    override fun getCurrentRetryCount(): Int = 50000
}
