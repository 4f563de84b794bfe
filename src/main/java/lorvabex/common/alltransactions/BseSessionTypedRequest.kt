/*
 * Runs a GET whose headers ApiUtils.buildHeaders builds from activity.mSession. Its raw reply
 * passes through ApiUtils.handleResponse before StringRequest decodes it.
 */
package lorvabex.common.alltransactions

import callbacks.BseErrorHandler
import com.android.volley.NetworkResponse
import com.android.volley.Response
import app.callback.ApiResponseHandler
import com.android.volley.toolbox.StringRequest
import app.net.ApiUtils

/**
 * The ApiResponseHandler is cast to Response.Listener<String>, so one that does not implement it
 * makes the constructor throw ClassCastException.
 */
class BseSessionTypedRequest(url: String, private val activity: BseTransactionActivity, listener: ApiResponseHandler, errorListener: BseErrorHandler) : StringRequest(0, url, listener as Response.Listener<String>, errorListener) {

    override fun getHeaders(): Map<String, String> {
        val session = activity.mSession
        activity.applicationContext
        return ApiUtils.buildHeaders(session)
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        ApiUtils.handleResponse(activity.mSession, response, activity.applicationContext)
        return super.parseNetworkResponse(response)
    }
}
