package app.broker.onboarding

import com.tvs.allwinfinance.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

class ActivitySessionExpiryRetryCallback(private val activity: BaseSessionActivity) : RetryPolicy {
    // An HTTP 401 means the session has expired, so the user is asked to log in again.
    override fun retry(error: VolleyError) {
        // Only status 401 shows the dialog; every error is then rethrown so the request ends. activity.activity must be
        // non-null here, or the !! throws NullPointerException.
        if (error.networkResponse?.statusCode == 401) {
            (activity.activity!!.application as AppApplication).showSessionDialog(
                activity.activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        throw error
    }

    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 50000
}
