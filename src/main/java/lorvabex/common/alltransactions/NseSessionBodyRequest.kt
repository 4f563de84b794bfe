/*
 * Sends a GET (Volley method 0) with headers that ApiUtils.buildHeaders makes from
 * activity.session. StringRequest's decoded body goes to NseSuccessListener without any
 * ApiUtils.handleResponse step.
 */
package lorvabex.common.alltransactions

import callbacks.NseSuccessListener
import transaction.callbacks.NseTransactionCallbacks
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import app.net.ApiUtils

class NseSessionBodyRequest(url: String, private val activity: NseTransactionActivity, listener: NseSuccessListener, errorListener: NseTransactionCallbacks) : StringRequest(0, url, listener, errorListener) {

    override fun getHeaders(): Map<String, String> {
        // session!! throws NullPointerException if the activity has no session when Volley builds
        // the headers.
        val session = activity.session!!
        activity.applicationContext
        return ApiUtils.buildHeaders(session)
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        return super.parseNetworkResponse(response)
    }
}
