package steps

import app.net.ApiUtils
import com.android.volley.Response
import com.android.volley.VolleyError
import lorvabex.common.onboarding.OnBoardingActivity

/**
 * Error of an onboarding save (kinds 0 NSE FATCA, 1 NSE bank, 4 BSE FATCA, 5 video KYC): the
 * progress dialog closes, the window takes touches again, and the shared handler reports the
 * error.
 */
class SubmitErrorListener(private val activity: OnBoardingActivity, private val kind: Int) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        endSaving(activity)
        ApiUtils.handleError(error, activity.session!!, activity.applicationContext, "")
    }
}
