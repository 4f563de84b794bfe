package lorvabex.common.alltransactions

import callbacks.ToggleListener
import h3.l_2
import h3.q_2
import handlers.SuccessListener
import i3.k_2
import app.net.ApiUtils

class NseSessionRequest(url: String, private val activity: NseTransactionActivity, listener: SuccessListener, errorListener: ToggleListener) : k_2(0, url, listener, errorListener) {

    /**
     * session!! throws NullPointerException if the activity has no session when params are built.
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
