package lorvabex.common.alltransactions

import h3.l_2
import h3.q_2
import handlers.NseResponseListener
import i3.k_2
import app.mandate.ErrorHandler
import app.net.ApiUtils

class NseSessionTypedRequest(url: String, private val activity: NseTransactionActivity, listener: NseResponseListener, errorListener: ErrorHandler) : k_2(0, url, listener, errorListener) {

    /**
     * The session is read at call time; a null session throws NullPointerException instead of
     * sending empty params.
     */
    override fun n(): Map<String, String> {
        val session = activity.session!!
        activity.applicationContext
        return ApiUtils.buildParams(session)
    }

    override fun u(response: l_2): q_2<String> {
        return super.u(response)
    }
}
