package app.callbacks

import com.tvs.allwinfinance.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

class SessionRetryListener(private val parent: PopularFundsFragment) : RetryPolicy {

    /**
     * Only when error.networkResponse.statusCode equals 401 is the session-expired dialog shown; every error is
     * then rethrown. activity!! throws if the fragment is detached.
     */
    override fun retry(error: VolleyError) {
        if (error.networkResponse?.statusCode == 401) {
            val appApplication = parent.activity!!.application as AppApplication
            appApplication.showSessionDialog(
                parent.activity,
                parent.getString(R.string.txt_session_expired),
                parent.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired")
        }
        throw error
    }

    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 50000
}
