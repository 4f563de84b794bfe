package app.callbacks

import app.callback.ResponseHandler
import app.listeners.ErrorListener
import app.listeners.JsonResponseListener
import app.listeners.StringResponseListener
import app.net.ApiUtils
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import kotlin.jvm.internal.Ref

/** GET request whose headers are the session's form parameters. */
class FundsHeaderRequest(
    arg1: Ref.ObjectRef<String>,
    private val fragment: PopularFundsFragment,
    listener: JsonResponseListener,
    errorListener: ErrorListener
) : StringRequest(0, arg1.element, listener, errorListener) {

    /**
     * fragment.session must be set when headers are built, or the !! throws.
     */
    override fun getHeaders(): Map<String, String> {
        return ApiUtils.buildHeaders(fragment.session!!)
    }
}

/** GET request sending auth headers and storing the session from the response. */
@Suppress("UNCHECKED_CAST")
class AuthorizedRequest(
    arg1: Ref.ObjectRef<String>,
    private val fragment: PopularFundsFragment,
    adaptor: ResponseHandler,
    stringResponseListener: StringResponseListener
) : StringRequest(0, arg1.element, adaptor as Response.Listener<String>, stringResponseListener) {

    override fun getHeaders(): Map<String, String> {
        return ApiUtils.authHeaders(fragment.session!!)
    }

    /**
     * The session is saved from the raw response before super.parseNetworkResponse builds the result; mActivity must
     * be non-null.
     */
    override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
        ApiUtils.handleResponse(fragment.session!!, response, fragment.mActivity!!)
        return super.parseNetworkResponse(response)
    }
}

/**
 * The URL is read from the ref once at construction, so later changes to the ref do not affect an
 * existing request.
 */
class FundsNoOpErrorListener : RetryPolicy {
    // errors are not retried
    override fun retry(error: VolleyError) {
        throw error
    }

    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 50000
}
