/*
 * Shows the app-wide session-expired dialog, with the standard title and re-login message tagged
 * sessionExpired, using the given context's application.
 */
package app.net

import android.content.Context
import com.tvs.allwinfinance.R
import lorvabex.activity.AppApplication

fun showSessionExpired(context: Context) {
    (context.applicationContext as AppApplication).showSessionDialog(
        context,
        context.getString(R.string.txt_session_expired),
        context.getString(R.string.txt_please_login_again_for_continue),
        "sessionExpired"
    )
}
