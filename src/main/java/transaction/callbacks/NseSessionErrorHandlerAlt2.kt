package transaction.callbacks

import com.tvs.allwinfinance.R
import h3.s_2
import h3.v_2
import lorvabex.activity.AppApplication
import lorvabex.common.alltransactions.NseTransactionActivity

class NseSessionErrorHandlerAlt2(val activity: NseTransactionActivity) : s_2 {
    override fun d(error: v_2) {
        // Only 401 reaches the session-expired call; this handler takes no action for any other
        // error value.
        if (error.n.a == 401) {
            (activity.application as AppApplication).o(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }

    override fun e(): Int = 50000
    override fun f(): Int = 50000
}
