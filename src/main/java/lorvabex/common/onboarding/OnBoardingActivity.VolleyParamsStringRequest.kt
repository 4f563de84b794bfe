/*
 * Issues a GET whose headers ApiUtils.buildHeaders builds from the activity's session each time
 * Volley asks for them, so the session must be set when the request is sent or the !! throws. The
 * URL is used exactly as passed, and replies are parsed as StringRequest parses them.
 */
package lorvabex.common.onboarding

import callbacks.OnBoardingResponseListener
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import app.net.ApiUtils
import app.onboarding.OnBoardingErrorListener

// GET request sent with the session headers

class VolleyParamsStringRequest(
    url: String,
    val activity: OnBoardingActivity,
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

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        return super.parseNetworkResponse(response)
    }
}
