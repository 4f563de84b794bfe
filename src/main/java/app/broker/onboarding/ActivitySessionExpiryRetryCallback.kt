package app.broker.onboarding

import com.tvs.allwinfinance.R
import h3.s_2
import h3.v_2
import lorvabex.activity.AppApplication

class ActivitySessionExpiryRetryCallback(private val activity: BaseSessionActivity) : s_2 {
    // An HTTP 401 means the session has expired, so the user is asked to log in again.
    override fun d(error: v_2) {
        // Only status 401 triggers anything; other errors are ignored. activity.activity must be
        // non-null here, or the !! throws NullPointerException.
        if (error.n.a == 401) {
            (activity.activity!!.application as AppApplication).showAlert(
                activity.activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }

    override fun e(): Int = 50000

    override fun f(): Int = 50000
}
