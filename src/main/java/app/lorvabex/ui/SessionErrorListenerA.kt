package app.lorvabex.ui

import com.tvs.allwinfinance.R
import h3.s_2
import h3.v_2
import lorvabex.activity.AppApplication

class SessionErrorListenerA(
    private val owner: ReviewFragment
) : s_2 {
    override fun d(error: v_2) {
        // Only 401 opens the session-expired dialog, and other errors are ignored. activity!!
        // throws if the fragment is detached.
        if (error.n.a == 401) {
            (owner.activity!!.application as AppApplication).showDialog(owner.activity, owner.getString(
                R.string.txt_session_expired),
                owner.getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
        }
    }

    override fun e(): Int {
        return 50000
    }
    override fun f(): Int {
        return 50000
    }
}
