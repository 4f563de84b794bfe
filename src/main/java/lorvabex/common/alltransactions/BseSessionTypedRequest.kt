package lorvabex.common.alltransactions

import callbacks.BseErrorHandler
import h3.l_2
import h3.q_2
import app.callback.ApiResponseHandler
import i3.k_2
import app.net.ApiUtils

class BseSessionTypedRequest(url: String, private val activity: BseTransactionActivity, listener: ApiResponseHandler, errorListener: BseErrorHandler) : k_2(0, url, listener, errorListener) {

    override fun n(): Map<String, String> {
        val session = activity.mSession
        activity.applicationContext
        return ApiUtils.buildParams(session)
    }

    /**
     * ApiUtils.handleResponse sees each response, with mSession and the application context,
     * before the base class result is returned, as in the other Bse requests.
     */
    override fun u(response: l_2): q_2<String> {
        ApiUtils.handleResponse(activity.mSession, response, activity.applicationContext)
        return super.u(response)
    }
}
