package lorvabex.common.alltransactions

import callbacks.BseErrorCallback
import callbacks.BseSuccessCallback
import h3.l_2
import h3.q_2
import i3.k_2
import app.net.ApiUtils

class BseSessionStringRequest(url: String, private val activity: BseTransactionActivity, listener: BseSuccessCallback, errorListener: BseErrorCallback) : k_2(0, url, listener, errorListener) {

    override fun n(): Map<String, String> {
        val session = activity.mSession
        activity.applicationContext
        return ApiUtils.buildParams(session)
    }

    /**
     * ApiUtils.handleResponse runs first, with the activity's current session and application
     * context; only after it returns is the base result returned.
     */
    override fun u(response: l_2): q_2<String> {
        ApiUtils.handleResponse(activity.mSession, response, activity.applicationContext)
        return super.u(response)
    }
}
