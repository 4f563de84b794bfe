/*
 * Implements (Int) -> Unit so it can be passed as a plain status callback, and reads the activity,
 * application and strings from the sheet when called, so the sheet must be attached then.
 */
package app.broker.scheme

import com.tvs.allwinfinance.R
import lorvabex.activity.AppApplication

/**
 * Status code of a failed scheme search request: a 401 shows the session-expired dialog.
 */
internal class SchemeSearchSessionHandler(private val sheet: SchemeSearchSheet) : (Int) -> Unit {
    override fun invoke(status: Int) {
        // Any other status, including 0, does nothing.
        if (status == 401) {
            val application = sheet.requireActivity().application as AppApplication
            application.showSessionDialog(
                sheet.requireActivity(),
                sheet.getString(R.string.txt_session_expired),
                sheet.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
