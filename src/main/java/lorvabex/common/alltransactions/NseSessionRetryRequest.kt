package lorvabex.common.alltransactions

import callbacks.NseSuccessListener
import transaction.callbacks.NseTransactionCallbacks
import h3.l_2
import h3.q_2
import i3.k_2
import app.net.ApiUtils

class NseSessionRetryRequest(url: String, private val activity: NseTransactionActivity, listener: NseSuccessListener, errorListener: NseTransactionCallbacks) : k_2(0, url, listener, errorListener) {

    override fun n(): Map<String, String> {
        val session = activity.session!!
        activity.applicationContext
        return ApiUtils.buildParams(session)
    }

    /**
     * No handleResponse call here, unlike NseSessionJsonRequest; the response goes straight to the
     * base class unchanged.
     */
    override fun u(response: l_2): q_2<String> {
        return super.u(response)
    }
}
