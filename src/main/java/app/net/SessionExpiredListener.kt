/*
 * A Volley retry policy with a 50-second timeout that never retries. Retry always rethrows the
 * error, and first shows the session-expired dialog when the status is 401. The context passed in
 * must be the AppApplication itself.
 */
package app.net

import android.content.Context
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.tvs.allwinfinance.R
import lorvabex.activity.AppApplication

class SessionExpiredListener(private val context: Context) : RetryPolicy {
    override fun getCurrentRetryCount(): Int = 2

    override fun getCurrentTimeout(): Int = 50000

    override fun retry(error: VolleyError) {
        if (error.networkResponse?.statusCode == 401) {
            (context as AppApplication).showSessionDialog(context, context.getString(R.string.txt_session_expired), context.getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
        }
        throw error
    }
}
