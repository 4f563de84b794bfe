package transaction.callbacks

import com.tvs.allwinfinance.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.common.alltransactions.BseTransactionActivity

class BseSessionErrorHandler(val activity: BseTransactionActivity) : RetryPolicy {
    override fun retry(error: VolleyError) {
        // Errors other than 401 are dropped here, so no message or retry follows from this handler
        // for them.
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
