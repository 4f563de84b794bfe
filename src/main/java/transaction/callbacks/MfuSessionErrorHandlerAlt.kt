package transaction.callbacks

import com.tvs.allwinfinance.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.common.alltransactions.MfuTransactionActivity

class MfuSessionErrorHandlerAlt(val activity: MfuTransactionActivity) : RetryPolicy {
    override fun retry(error: VolleyError) {
        // Only an exact 401 shows the session-expired message; every other error passes through
        // unhandled here.
        if (error.networkResponse.statusCode == 401) {
            (activity.application as AppApplication).showSessionDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }

    override fun getCurrentTimeout(): Int = 50000
    override fun getCurrentRetryCount(): Int = 50000
}
