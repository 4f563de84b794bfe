package steps

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.tvs.allwinfinance.R
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.OnBoardingActivity

/**
 * Retry policy of the nominee save, as the activity's other requests: a 401 shows the
 * session-expired alert, and retry never throws, so Volley sends the request again. 50000 is the
 * timeout in milliseconds (50 s) and the reported retry count.
 */
class SaveNomineeRetryPolicy(private val activity: OnBoardingActivity) : RetryPolicy {
    override fun retry(volleyError: VolleyError) {
        if (volleyError.networkResponse?.statusCode == 401) {
            (activity.application as AppApplication).showSessionDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }

    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 50000
}
