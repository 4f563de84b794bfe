package steps

import app.net.ApiUtils
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import lorvabex.common.onboarding.OnBoardingActivity
import org.json.JSONObject
import responses.JsonResponseListener

/**
 * POST of the NSE bank details (step 4) with the session headers; every reply goes through
 * ApiUtils.handleResponse before it is read as JSON.
 */
class SaveBankJsonRequest(
    url: String,
    requestJSONObject: JSONObject,
    val activity: OnBoardingActivity,
    mResponseListener: JsonResponseListener,
    mErrorListener: SubmitErrorListener
) : JsonObjectRequest(
    Request.Method.POST,
    url,
    requestJSONObject,
    mResponseListener,
    mErrorListener
) {
    override fun getHeaders(): Map<String, String> {
        return ApiUtils.buildHeaders(activity.session!!)
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
        ApiUtils.handleResponse(activity.session!!, response, activity.applicationContext)
        return super.parseNetworkResponse(response)
    }
}
