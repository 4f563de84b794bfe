package factsheet

import app.net.ApiUtils
import app.net.ResultCallback
import lorvabex.common.factsheet.FactSheetActivity
import org.json.JSONException
import org.json.JSONObject

/**
 * Reply of the NAV history request. Status 0 keeps the rows (result.data, or result itself when
 * it is the list) in navHistory and draws the chart for the five years the request covered.
 */
class FactSheetHistoryCallback(private val activity: FactSheetActivity) : ResultCallback {
    override fun setLoading(loading: Boolean) {
        if (loading) activity.binding.toolbar.loader.startLoading() else activity.binding.toolbar.loader.stopLoading()
    }

    override fun onFailure(response: String) {
        try {
            val json = JSONObject(response)
            if (json.optInt("status") == 0) {
                val rows = json.optJSONArray("result") ?: json.optJSONObject("result")?.optJSONArray("data")
                if (rows != null) {
                    activity.navHistory = rows
                    activity.loadNavHistory(60)
                }
            } else {
                ApiUtils.showSnackbar(activity.binding.navChart, json.optString("message"), activity)
            }
        } catch (_: JSONException) {
        }
    }
}
