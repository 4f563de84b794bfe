package app.broker.onboarding

import com.tvs.allwinfinance.R
import h3.s_2
import h3.v_2
import lorvabex.activity.AppApplication

class FragmentSessionExpiryCallback(private val fragment: BaseSessionFragment) : s_2 {
    // An HTTP 401 means the session has expired, so the user is asked to log in again.
    override fun d(error: v_2) {
        // Only status 401 triggers anything; every other error is ignored here. requireActivity
        // throws if the fragment is no longer attached when this runs.
        if (error.n.a == 401) {
            (fragment.requireActivity().application as AppApplication).showAlert(
                fragment.activity,
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }

    override fun e(): Int = 50000

    override fun f(): Int = 50000
}
