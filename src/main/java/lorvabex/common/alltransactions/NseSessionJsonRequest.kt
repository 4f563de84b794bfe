/*
 * Posts a JSONObject body (Volley method 1) with headers from activity.session and runs
 * ApiUtils.handleResponse on each raw reply. JsonObjectRequest then parses the JSON for the
 * VolleyResponseListener or reports the failure to NseTransactionCallbacks.
 */
package lorvabex.common.alltransactions

import transaction.callbacks.NseTransactionCallbacks
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import app.net.ApiUtils
import org.json.JSONObject
import app.listeners2.VolleyResponseListener

/**
 * The VolleyResponseListener is cast to Response.Listener<JSONObject> and must implement it, or
 * construction throws ClassCastException.
 */
class NseSessionJsonRequest(url: String, body: JSONObject, private val activity: NseTransactionActivity, listener: VolleyResponseListener, errorListener: NseTransactionCallbacks) : JsonObjectRequest(1, url, body, listener as Response.Listener<JSONObject>, errorListener) {

    override fun getHeaders(): Map<String, String> {
        val session = activity.session!!
        activity.applicationContext
        return ApiUtils.buildHeaders(session)
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
        // Like getHeaders, this needs a non-null session; a null one throws before parsing starts.
        ApiUtils.handleResponse(activity.session!!, response, activity.applicationContext)
        return super.parseNetworkResponse(response)
    }
}
