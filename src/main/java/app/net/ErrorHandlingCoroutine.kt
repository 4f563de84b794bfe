/*
 * Turns a network exception into a user action, chosen by its message. A message containing
 * "SSLPeerUnverifiedException" shows a domain-name toast, and one containing "Invalid host" opens
 * the application's login-error session dialog. Any other message, including null, restarts into
 * NetworkErrorActivity.
 */
package app.net

import android.content.Context
import android.content.Intent
import com.tvs.allwinfinance.R
import lorvabex.activity.AppApplication
import lorvabex.activity.NetworkErrorActivity
import java.net.UnknownHostException

class ErrorHandlingCoroutine(
    private val exception: Exception,
    private val context: Context
) {
    fun invokeSuspend() {
        // The exception is read as UnknownHostException, and its localized message decides the
        // branch below.
        val message = (exception as UnknownHostException).localizedMessage
        when {
            message != null && message.contains("SSLPeerUnverifiedException") -> {
                KtorHelper.showToast(
                    context,
                    context.getString(R.string.txt_please_enter_correct_domain_name)
                )
            }
            message != null && message.contains("Invalid host") -> {
                val app = context.applicationContext as AppApplication
                app.showSessionDialog(
                    context,
                    context.getString(R.string.txt_login_error),
                    context.getString(R.string.txt_something_went_wrong_please_login_again),
                    "login_error"
                )
            }
            else -> {
                context.run {
                    val intent = Intent(this, NetworkErrorActivity::class.java)
                    // NEW_TASK with CLEAR_TASK leaves NetworkErrorActivity as the only activity,
                    // so Back cannot return to the failed screen.
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("type", "noInternet")
                    startActivity(intent)
                }
            }
        }
    }
}
