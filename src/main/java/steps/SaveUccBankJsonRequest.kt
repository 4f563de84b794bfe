package steps

import app.net.ApiUtils
import app.onboarding.OnBoardingErrorListener
import callbacks.OnBoardingResponseListener
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import lorvabex.common.onboarding.OnBoardingActivity
import org.json.JSONObject

/**
 * POST of the UCC bank details (step 4); the reply reaches the string listener as text with the
 * session headers; every reply goes through ApiUtils.handleResponse before it is read as JSON.
 */
class SaveUccBankJsonRequest(
    url: String,
    requestJSONObject: JSONObject,
    val activity: OnBoardingActivity,
    mResponseListener: OnBoardingResponseListener,
    mErrorListener: OnBoardingErrorListener
) : JsonObjectRequest(
    Request.Method.POST,
    url,
    requestJSONObject,
    Response.Listener<JSONObject> { mResponseListener.onResponse(it.toString()) },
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
