package transaction.callbacks

import com.tvs.allwinfinance.R
import h3.s_2
import h3.v_2
import lorvabex.activity.AppApplication
import lorvabex.common.alltransactions.SearchFundsActivity

class SearchFundsSessionErrorHandlerAlt(val activity: SearchFundsActivity) : s_2 {
    override fun d(error: v_2) {
        // Any value except 401 is ignored here; only 401 shows the session-expired message.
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
    /**
     * Returns 1, unlike the transaction-screen handlers, which return 50000.
     */
    override fun f(): Int = 1
}
