/*
 * Shows the app's session-expired dialog with localized title and message, tagged
 * "sessionExpired"; the cast throws ClassCastException unless the application context is
 * AppApplication.
 */
package app.net

import android.content.Context
import com.tvs.allwinfinance.R
import lorvabex.activity.AppApplication

class SessionExpired (private val context: Context) {
    fun invoke() {
        (context.applicationContext as AppApplication).showSessionDialog(
            context,
            context.getString(R.string.txt_session_expired),
            context.getString(R.string.txt_please_login_again_for_continue),
            "sessionExpired"
        )
    }
}
