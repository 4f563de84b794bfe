/*
 * Used as the status-code callback of the scheme mapping requests. Only 401 does anything, and
 * other codes are ignored. The dialog is shown on the activity, so requireActivity() throws if the
 * fragment is detached when the code arrives.
 */
package app.broker.scheme

import com.tvs.allwinfinance.R
import lorvabex.activity.AppApplication

/**
 * Status code of a failed scheme mapping request: a 401 shows the session-expired dialog.
 */
internal class SchemeMappingSessionHandler(private val fragment: SchemeMappingFragment) : (Int) -> Unit {
    override fun invoke(status: Int) {
        if (status == 401) {
            val application = fragment.requireActivity().application as AppApplication
            application.showSessionDialog(
                fragment.requireActivity(),
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
