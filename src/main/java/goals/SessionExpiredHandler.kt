/*
 * Status callback for goal detail requests that, only on 401, asks the application to show the
 * session-expired dialog tagged "sessionExpired"; it ignores other statuses.
 */
package goals

import com.tvs.allwinfinance.R
import lorvabex.activity.AppApplication

class SessionExpiredHandler(val fragment: GoalDetailsFragment) : (Int) -> Unit {
    override fun invoke(status: Int) {
        if (status == 401) {
            val application: AppApplication =
                fragment.requireActivity().application as AppApplication
            application.showSessionDialog(
                fragment.context,
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
