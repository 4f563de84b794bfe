package app.callbacks

import app.callback.ResponseHandler
import app.listeners.ErrorListener
import app.listeners.JsonResponseListener
import app.listeners.StringResponseListener
import app.net.ApiUtils
import h3.l_2
import h3.q_2
import h3.s_2
import h3.v_2
import i3.k_2
import kotlin.jvm.internal.Ref

/** GET request whose headers are the session's form parameters. */
class HeaderRequest(
    arg1: Ref.ObjectRef<String>,
    private val fragment: PopularFundsFragment,
    listener: JsonResponseListener,
    errorListener: ErrorListener
) : k_2(0, arg1.element, listener, errorListener) {

    /**
     * fragment.session must be set when headers are built, or the !! throws.
     */
    override fun n(): Map<String, String> {
        return ApiUtils.formParams(fragment.session!!)
    }
}

/** GET request sending auth headers and storing the session from the response. */
class AuthorizedRequest(
    arg1: Ref.ObjectRef<String>,
    private val fragment: PopularFundsFragment,
    adaptor: ResponseHandler,
    stringResponseListener: StringResponseListener
) : k_2(0, arg1.element, adaptor, stringResponseListener) {

    override fun n(): Map<String, String> {
        return ApiUtils.authHeaders(fragment.session!!)
    }

    /**
     * The session is saved from the raw response before super.u builds the result; mActivity must
     * be non-null.
     */
    override fun u(response: l_2?): q_2<String> {
        ApiUtils.saveSessionFromResponse(fragment.session!!, response, fragment.mActivity!!)
        return super.u(response)
    }
}

/**
 * The URL is read from the ref once at construction, so later changes to the ref do not affect an
 * existing request.
 */
class NoOpErrorListener : s_2 {
    // errors are ignored
    override fun d(error: v_2) {}

    override fun e(): Int = 50000

    override fun f(): Int = 50000
}
