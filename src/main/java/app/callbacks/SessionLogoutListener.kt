package app.callbacks

import com.tvs.allwinfinance.R
import h3.s_2
import h3.v_2
import lorvabex.activity.AppApplication

class SessionLogoutListener(private val parent: PopularFundsFragment) : s_2 {

    /**
     * Only when error.n.a equals 401 is the session-expired dialog shown; any other error is
     * dropped. activity!! throws if the fragment is detached.
     */
    override fun d(error: v_2) {
        if (error.n.a == 401) {
            val appApplication = parent.activity!!.application as AppApplication
            appApplication.showSessionDialog(
                parent.activity,
                parent.getString(R.string.txt_session_expired),
                parent.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired")
        }
    }

    override fun e(): Int = 50000

    override fun f(): Int = 50000
}
