/*
 * Records each reply in the API log database before parsing it, then hands a result object with
 * status 0 to populateFactSheet. The shared progress dialog covers the request while it runs.
 */
package factsheet

import app.net.ApiUtils
import app.net.ProgressDialogHelper
import app.net.ResultCallback
import app.util.DateFormatter
import kotlin.jvm.internal.Ref
import logging.ApiLog
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.common.factsheet.FactSheetActivity
import network.RequestExecutor
import org.json.JSONException
import org.json.JSONObject

/**
 * Reply of the scheme fact sheet request. The reply is logged against the requested URL; status
 * 0 fills the screen from "result", any other status shows the server's message.
 */
class FactSheetSchemeCallback(
    private val activity: FactSheetActivity,
    private val url: Ref.ObjectRef<String>
) : ResultCallback {
    override fun setLoading(loading: Boolean) {
        if (loading) ProgressDialogHelper.show(activity) else ProgressDialogHelper.dismissSafely()
    }

    override fun onFailure(response: String) {
        // Built before any parsing, so replies that are not JSON are logged too. The URL is read
        // from the shared holder when the reply arrives.
        val log = ApiLog(
            url.element, "GET REQUEST URL", response, "Fact Sheet",
            DateFormatter.format(System.currentTimeMillis()), "GET"
        )
        val database = ApiDataBase.getInstance(activity.applicationContext)
        // The insert runs on the executor, so the reply is handled without waiting for it.
        RequestExecutor.getInstance().executor.execute { database.insertApiLog(log) }
        try {
            val json = JSONObject(response)
            val result = json.optJSONObject("result")
            // Status 0 without a result object also lands in the snackbar branch.
            if (json.optInt("status") == 0 && result != null) {
                activity.populateFactSheet(result)
            } else {
                ApiUtils.showSnackbar(activity.binding.tvSchemeName, json.optString("message"), activity)
            }
        } catch (_: JSONException) {
        }
    }
}
