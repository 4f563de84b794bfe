/*
 * Issues a GET (Volley method 0) whose headers ApiUtils.buildHeaders derives from
 * activity.mSession. Each raw reply passes through ApiUtils.handleResponse before StringRequest
 * decodes it for the BseSuccessCallback.
 */
package lorvabex.common.alltransactions

import callbacks.BseErrorCallback
import callbacks.BseSuccessCallback
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import app.net.ApiUtils

class BseSessionRequest(url: String, private val activity: BseTransactionActivity, listener: BseSuccessCallback, errorListener: BseErrorCallback) : StringRequest(0, url, listener, errorListener) {

    /**
     * Volley asks for headers when it sends the request, so the session read here is the one
     * current at send time, not at construction.
     */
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
