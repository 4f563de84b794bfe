package lorvabex.common.alltransactions

import transaction.callbacks.NseTransactionCallbacks
import h3.l_2
import h3.q_2
import i3.g_2
import app.net.ApiUtils
import org.json.JSONObject
import app.listeners2.VolleyResponseListener

class NseSessionJsonRequest(url: String, body: JSONObject, private val activity: NseTransactionActivity, listener: VolleyResponseListener, errorListener: NseTransactionCallbacks) : g_2(1, url, body, listener, errorListener) {

    override fun n(): Map<String, String> {
        val session = activity.session!!
        activity.applicationContext
        return ApiUtils.buildParams(session)
    }

    override fun u(response: l_2): q_2<JSONObject> {
        // The only Nse request calling handleResponse; session!! throws if the session becomes
        // null before the response arrives.
        ApiUtils.handleResponse(activity.session!!, response, activity.applicationContext)
        return super.u(response)
    }
}
