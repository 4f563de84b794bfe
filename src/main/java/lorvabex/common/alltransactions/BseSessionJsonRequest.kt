/*
 * Posts a JSONObject body (Volley method 1) with headers that ApiUtils.buildHeaders makes from
 * activity.mSession. Each raw reply goes to ApiUtils.handleResponse, then JsonObjectRequest parses
 * it for the success callback or reports the failure to ErrorListenerBody.
 */
package lorvabex.common.alltransactions

import callbacks.BseJsonSuccessCallback
import errors.ErrorListenerBody
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import app.net.ApiUtils
import org.json.JSONObject

class BseSessionJsonRequest(url: String, body: JSONObject, private val activity: BseTransactionActivity, listener: BseJsonSuccessCallback, errorListener: ErrorListenerBody) : JsonObjectRequest(1, url, body, listener, errorListener) {

    override fun getHeaders(): Map<String, String> {
        val session = activity.mSession
        activity.applicationContext
        return ApiUtils.buildHeaders(session)
    }

    /**
     * handleResponse sees the raw response before JSON parsing, so it runs even when the body
     * later fails to parse.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
        ApiUtils.handleResponse(activity.mSession, response, activity.applicationContext)
        return super.parseNetworkResponse(response)
    }
}
