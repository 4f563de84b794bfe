package app.broker.onboarding

import com.tvs.allwinfinance.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

class FragmentSessionExpiryRetryCallback(private val fragment: BaseSessionFragment) : RetryPolicy {
    // An HTTP 401 means the session has expired, so the user is asked to log in again.
    override fun retry(error: VolleyError) {
        // Only status 401 triggers anything; every error is then rethrown. requireActivity
        // throws if the fragment is no longer attached when this runs.
        if (error.networkResponse?.statusCode == 401) {
            (fragment.requireActivity().application as AppApplication).showSessionDialog(
                fragment.activity,
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        throw error
    }

    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 50000
}
