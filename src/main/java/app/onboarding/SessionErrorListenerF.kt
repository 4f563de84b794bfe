package app.onboarding

import com.tvs.allwinfinance.R
import h3.s_2
import h3.v_2
import lorvabex.activity.AppApplication

class SessionErrorListenerF (private val owner: FatcaFragment) : s_2 {
    override fun d(error: v_2) {
        // requireActivity throws if the fragment is detached. Only 401 shows the session-expired
        // dialog, and other errors are ignored.
        if (error.n.a == 401) {
            (owner.requireActivity().application as AppApplication).showDialog(owner.activity, owner.getString(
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
