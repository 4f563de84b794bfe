package lorvabex.common.alltransactions

import callbacks.BseJsonSuccessCallback
import errors.ErrorListenerBody
import h3.l_2
import h3.q_2
import i3.g_2
import app.net.ApiUtils
import org.json.JSONObject

/**
 * Takes a JSONObject body and passes 1 as the first base argument where the string requests pass
 * 0; results are typed JSONObject.
 */
class BseSessionJsonRequest(url: String, body: JSONObject, private val activity: BseTransactionActivity, listener: BseJsonSuccessCallback, errorListener: ErrorListenerBody) : g_2(1, url, body, listener, errorListener) {

    override fun n(): Map<String, String> {
        val session = activity.mSession
        activity.applicationContext
        return ApiUtils.buildParams(session)
    }

    override fun u(response: l_2): q_2<JSONObject> {
        ApiUtils.handleResponse(activity.mSession, response, activity.applicationContext)
        return super.u(response)
    }
}
