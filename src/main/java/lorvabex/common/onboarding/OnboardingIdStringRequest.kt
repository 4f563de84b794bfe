package lorvabex.common.onboarding

import callbacks.OnBoardingResponseListener
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import app.net.ApiUtils
import app.onboarding.OnBoardingErrorListener

/**
 * GET used for onboarding details. Only the headers are customised, taken from the activity's
 * session at send time.
 */
internal class OnboardingIdStringRequest(
    url: String,
    private val activity: OnBoardingActivity,
    mStringResponseListener: OnBoardingResponseListener, mStringErrorListener: OnBoardingErrorListener
) : StringRequest(
    Request.Method.GET,
    url,
    mStringResponseListener,
    mStringErrorListener
) {
    override fun getHeaders(): Map<String, String> {
        return ApiUtils.buildHeaders(
            activity.session!!
        )
    }


}
