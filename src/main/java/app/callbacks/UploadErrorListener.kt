/*
 * One-attempt retry policy bound to an ApiRequestHost, with a 50-second timeout per attempt; the
 * thrown error then reaches the request's error listener.
 */
package app.callbacks

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import com.tvs.allwinfinance.R

/**
 * retry() then rethrows the error, so the request ends. A 401 shows the session-expired dialog.
 */
class UploadErrorListener(private val fragment: ApiRequestHost) : RetryPolicy {
    override fun retry(error: VolleyError) {
        // Timeouts carry no response, so only a real 401 reply opens the dialog.
        if (error.networkResponse?.statusCode == 401) {
            (fragment.activity!!.application as AppApplication)
                .showSessionDialog(fragment.activity, fragment.getString(R.string.txt_session_expired), fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
        }
        throw error
    }

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
