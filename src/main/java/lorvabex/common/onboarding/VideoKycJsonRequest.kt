/*
 * Posts a JSON body and delivers the parsed JSON reply to a VideoKycResponseListener, or a failure
 * to a SubmitErrorListener. Headers come from ApiUtils.buildHeaders over the activity's session
 * when Volley sends the request, and the !! throws if that session is null. parseNetworkResponse
 * only delegates to JsonObjectRequest.
 */
package lorvabex.common.onboarding

import callbacks.VideoKycResponseListener
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import app.net.ApiUtils
import org.json.JSONObject
import steps.SubmitErrorListener

// POST request that starts the video KYC, sent with the session headers

class VideoKycJsonRequest(
    url: String, requestJSONObject: JSONObject, val activity: OnBoardingActivity,
    mResponseListener: VideoKycResponseListener,
    mErrorListener: SubmitErrorListener
) : JsonObjectRequest(
    Request.Method.POST,
    url,
    requestJSONObject,
    mResponseListener,
    mErrorListener
) {
    override fun getHeaders(): Map<String, String> {
        return ApiUtils.buildHeaders(
            activity.session!!
        )
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
        return super.parseNetworkResponse(response)
    }
}
