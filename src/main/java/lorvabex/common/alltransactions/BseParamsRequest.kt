/*
 * Sends a GET (Volley method 0) whose headers ApiUtils.buildHeaders builds from activity.mSession.
 * StringRequest decodes the reply with no ApiUtils.handleResponse step, and the string goes to the
 * listener.
 */
package lorvabex.common.alltransactions

import callbacks.BseErrorHandler
import com.android.volley.NetworkResponse
import com.android.volley.Response
import app.callback.ApiResponseHandler
import com.android.volley.toolbox.StringRequest
import app.net.ApiUtils

/**
 * The listener must also implement Response.Listener<String>, or the cast throws
 * ClassCastException during construction.
 */
class BseParamsRequest(url: String, private val activity: BseTransactionActivity, listener: ApiResponseHandler, errorListener: BseErrorHandler) : StringRequest(0, url, listener as Response.Listener<String>, errorListener) {

    override fun getHeaders(): Map<String, String> {
        val session = activity.mSession
        activity.applicationContext
        return ApiUtils.buildHeaders(session)
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        return super.parseNetworkResponse(response)
    }
}
