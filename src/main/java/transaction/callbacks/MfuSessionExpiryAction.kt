/*
 * Acts as a function on an HTTP status code: for 401 it asks the AppApplication to show the
 * session-expired dialog over the MfuTransactionActivity, tagged "sessionExpired", and for any
 * other code it does nothing.
 */
package transaction.callbacks

import com.tvs.allwinfinance.R
import lorvabex.activity.AppApplication
import lorvabex.common.alltransactions.MfuTransactionActivity

class MfuSessionExpiryAction(val activity: MfuTransactionActivity) : (Int) -> Unit {
    override fun invoke(statusCode: Int) {
        if (statusCode == 401) {
            (activity.application as AppApplication).showSessionDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
