/*
 * Sends a GET (Volley method 0) with headers from activity.session. StringRequest's decoded string
 * goes to NseResponseListener and errors go to ErrorHandler, with no further handling of the
 * response.
 */
package lorvabex.common.alltransactions

import com.android.volley.NetworkResponse
import com.android.volley.Response
import handlers.NseResponseListener
import com.android.volley.toolbox.StringRequest
import app.mandate.ErrorHandler
import app.net.ApiUtils

class NseSessionTypedRequest(url: String, private val activity: NseTransactionActivity, listener: NseResponseListener, errorListener: ErrorHandler) : StringRequest(0, url, listener, errorListener) {

    override fun getHeaders(): Map<String, String> {
        // A null session here throws NullPointerException when Volley requests the headers.
        val session = activity.session!!
        activity.applicationContext
        return ApiUtils.buildHeaders(session)
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        return super.parseNetworkResponse(response)
    }
}
