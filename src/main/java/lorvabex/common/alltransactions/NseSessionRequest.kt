/*
 * Issues a GET (Volley method 0) with headers built from activity.session. The decoded string goes
 * to SuccessListener, or the failure to ToggleListener, with no session handling of the reply.
 */
package lorvabex.common.alltransactions

import callbacks.ToggleListener
import com.android.volley.NetworkResponse
import com.android.volley.Response
import handlers.SuccessListener
import com.android.volley.toolbox.StringRequest
import app.net.ApiUtils

class NseSessionRequest(url: String, private val activity: NseTransactionActivity, listener: SuccessListener, errorListener: ToggleListener) : StringRequest(0, url, listener, errorListener) {

    override fun getHeaders(): Map<String, String> {
        // Throws NullPointerException if the session is null when the headers are requested.
        val session = activity.session!!
        activity.applicationContext
        return ApiUtils.buildHeaders(session)
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        return super.parseNetworkResponse(response)
    }
}
