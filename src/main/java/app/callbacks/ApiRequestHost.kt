package app.callbacks

import app.net.ApiUtils
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest

// GET request that sends the session's auth headers and hands the response to the cookie handling
class AuthHeaderRequest(
    url: String,
    private val host: ApiRequestHost,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(Request.Method.GET, url, listener, errorListener) {


    override fun getHeaders(): Map<String, String> {
        val session = host.userSession!!
        // The bare expression only asserts the activity is non-null, so the request fails before
        // headers are built if it is gone.
        host.mActivity!!
        return ApiUtils.buildHeaders(session)
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
        val session = host.userSession!!
        val activity = host.mActivity!!
        // Cookies from every response pass through the session before the body is parsed.
        ApiUtils.handleResponse(session, response, activity)
        return super.parseNetworkResponse(response)
    }
}

// Retry policy that never retries
class NoOpErrorListener : RetryPolicy {
    /**
     * Rethrows the error, so Volley stops and passes it to the error listener.
     */
    override fun retry(error: VolleyError) {
        throw error
    }

    override fun getCurrentTimeout(): Int {
        // 50000 ms is 50 seconds per attempt.
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}

// GET request that sends the session's headers
class HeaderRequest(
    url: String,
    private val host: ApiRequestHost,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(Request.Method.GET, url, listener, errorListener) {


    override fun getHeaders(): Map<String, String> {
        // Uses the plain headers, not the auth headers, and gives no cookie handling.
        return ApiUtils.buildHeaders(host.userSession!!)
    }
}
