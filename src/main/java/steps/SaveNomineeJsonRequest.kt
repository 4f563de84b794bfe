/*
 * Volley request of the nominee save. NomineeResponseListener gets the parsed JSON, and
 * OnBoardingErrorListener gets the failures. The session is read through the activity for both the
 * headers and the raw-reply hook.
 */
package steps

import app.net.ApiUtils
import app.onboarding.OnBoardingErrorListener
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import lorvabex.common.onboarding.OnBoardingActivity
import org.json.JSONObject
import results.NomineeResponseListener

/**
 * POST of the nominee details (step 3) with the session headers; every reply goes through
 * ApiUtils.handleResponse before it is read as JSON.
 */
class SaveNomineeJsonRequest(
    url: String,
    requestJSONObject: JSONObject,
    val activity: OnBoardingActivity,
    mResponseListener: NomineeResponseListener,
    mErrorListener: OnBoardingErrorListener
) : JsonObjectRequest(
    Request.Method.POST,
    url,
    requestJSONObject,
    mResponseListener,
    mErrorListener
) {
    /**
     * Built from the session on each call; the !! throws if the activity's session is null.
     */
    override fun getHeaders(): Map<String, String> {
        return ApiUtils.buildHeaders(activity.session!!)
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
        // Volley calls this on its worker thread with the raw reply, so the hook sees it before
        // the JSON parse and the listener.
        ApiUtils.handleResponse(activity.session!!, response, activity.applicationContext)
        return super.parseNetworkResponse(response)
    }
}
