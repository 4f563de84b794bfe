package lorvabex.common.alltransactions

import callbacks.NseSuccessListener
import transaction.callbacks.NseTransactionCallbacks
import h3.l_2
import h3.q_2
import i3.k_2
import app.net.ApiUtils

class NseSessionBodyRequest(url: String, private val activity: NseTransactionActivity, listener: NseSuccessListener, errorListener: NseTransactionCallbacks) : k_2(0, url, listener, errorListener) {

    override fun n(): Map<String, String> {
        val session = activity.session!!
        activity.applicationContext
        return ApiUtils.buildParams(session)
    }

    /**
     * Response passes straight to the base class without handleResponse, unlike
     * NseSessionJsonRequest.
     */
    override fun u(response: l_2): q_2<String> {
        return super.u(response)
    }
}
