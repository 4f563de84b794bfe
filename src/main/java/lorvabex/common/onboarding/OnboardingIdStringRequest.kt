package lorvabex.common.onboarding

import callbacks.OnBoardingResponseListener
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import app.net.ApiUtils
import app.onboarding.OnBoardingErrorListener

/**
 * GET used for onboarding details. The headers are taken from the activity's session at send
 * time.
 */
internal class OnboardingIdStringRequest(
    url: String,
    private val activity: OnBoardingActivity,
    mStringResponseListener: OnBoardingResponseListener, mStringErrorListener: OnBoardingErrorListener
) : StringRequest(
    Request.Method.GET,
    // The details URL carries the selected user as raw JSON text; it is escaped the way
    // ApiUtils.prepareUrl escapes the status URL.
    ApiUtils.prepareUrl(activity.session!!, url),
    mStringResponseListener,
    mStringErrorListener
) {
    override fun getHeaders(): Map<String, String> {
        return ApiUtils.buildHeaders(
            activity.session!!
        )
    }


}
