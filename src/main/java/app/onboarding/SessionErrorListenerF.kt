package app.onboarding

import com.tvs.allwinfinance.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

class SessionErrorListenerF (private val owner: FatcaFragment) : RetryPolicy {
    override fun retry(error: VolleyError) {
        // requireActivity throws if the fragment is detached. Only 401 shows the session-expired
        // dialog, and every error is then rethrown.
        if (error.networkResponse?.statusCode == 401) {
            (owner.requireActivity().application as AppApplication).showSessionDialog(owner.activity, owner.getString(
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
