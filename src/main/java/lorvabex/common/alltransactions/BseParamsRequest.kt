package lorvabex.common.alltransactions

import callbacks.BseErrorHandler
import h3.l_2
import h3.q_2
import app.callback.ApiResponseHandler
import i3.k_2
import app.net.ApiUtils

class BseParamsRequest(url: String, private val activity: BseTransactionActivity, listener: ApiResponseHandler, errorListener: BseErrorHandler) : k_2(0, url, listener, errorListener) {

    override fun n(): Map<String, String> {
        val session = activity.mSession
        activity.applicationContext
        return ApiUtils.buildParams(session)
    }

    /**
     * Unlike the other Bse requests, handleResponse is never called here; the response goes
     * straight to the base class.
     */
    override fun u(response: l_2): q_2<String> {
        return super.u(response)
    }
}
