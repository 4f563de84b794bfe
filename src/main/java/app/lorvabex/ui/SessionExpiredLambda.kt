/*
 * Shows the session-expired dialog when invoked with status code 401, and does nothing for any
 * other code.
 */
package app.lorvabex.ui

import com.tvs.allwinfinance.R
import lorvabex.activity.AppApplication

class SessionExpiredLambda(private val host: InvestmentFragment) : (Int) -> Unit {
    override fun invoke(code: Int) {
        // requireContext throws if the host fragment is detached when a 401 arrives, but other
        // codes never touch the context.
        if (code == 401) {
            (host.requireContext().applicationContext as AppApplication).showSessionDialog(
                host.requireContext(),
                host.getString(R.string.txt_session_expired),
                host.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
