/*
 * Shows the application's session-expired dialog with the "sessionExpired" tag; the context must
 * belong to an AppApplication.
 */
package app.net

import android.content.Context
import com.tvs.allwinfinance.R
import lorvabex.activity.AppApplication

class SessionExpiredCoroutine2(private val context: Context) {
     fun invokeSuspend() {
        val app = context.applicationContext as AppApplication
        app.showSessionDialog(
            context,
            context.getString(R.string.txt_session_expired),
            context.getString(R.string.txt_please_login_again_for_continue),
            "sessionExpired"
        )
    }
}
