package app.lorvabex.ui

import com.tvs.allwinfinance.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

class SessionErrorListenerB(
    private val owner: InvestmentFragment
) : RetryPolicy {
    override fun retry(error: VolleyError) {
        // Only 401 opens the session-expired dialog, and every error is then rethrown. activity!!
        // throws if the fragment is detached.
        if (error.networkResponse?.statusCode == 401) {
            (owner.activity!!.application as AppApplication).showSessionDialog(owner.activity, owner.getString(
                R.string.txt_session_expired),
                owner.getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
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
