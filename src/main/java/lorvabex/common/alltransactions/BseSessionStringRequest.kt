/*
 * Sends a GET (Volley method 0) with headers built from activity.mSession. Each raw reply goes
 * through ApiUtils.handleResponse, then StringRequest decodes it and Volley delivers the string to
 * BseSuccessCallback or the error to BseErrorCallback.
 */
package lorvabex.common.alltransactions

import callbacks.BseErrorCallback
import callbacks.BseSuccessCallback
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import app.net.ApiUtils

class BseSessionStringRequest(url: String, private val activity: BseTransactionActivity, listener: BseSuccessCallback, errorListener: BseErrorCallback) : StringRequest(0, url, listener, errorListener) {

    /**
     * mSession is read each time headers are requested, so a session replaced on the activity
     * applies to requests not yet sent.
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
