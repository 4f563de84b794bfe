package factsheet

import android.app.Dialog
import android.widget.Toast
import com.tvs.allwinfinance.R
import app.net.ResultCallback
import lorvabex.common.factsheet.FactSheetActivity
import org.json.JSONException
import org.json.JSONObject

/**
 * Reply of the BSE investor profile request. Status 0 with a "result" object stores its appid in
 * the session and goes on by the session's flow type: "1" looks up onboarding users, "2" fetches
 * the scheme details, anything else the scheme metrics. Another status shows the server message.
 * The progress dialog the fact sheet showed for the request closes when the request ends.
 */
class FactSheetProfileCallback(private val activity: FactSheetActivity, private val dialog: Dialog) : ResultCallback {
    override fun setLoading(loading: Boolean) {
        if (!loading) dialog.dismiss()
    }

    override fun onFailure(response: String) {
        try {
            val json = JSONObject(response)
            val result = json.optJSONObject("result")
            if (json.optInt("status") == 0) {
                if (result != null) {
                    val appId = result.optString("appid")
                    activity.userSession.setAppId(appId)
                    when (activity.userSession.getFlowType()) {
                        "1" -> activity.openOnBoarding(appId, result)
                        "2" -> activity.fetchSchemeDetails(result)
                        else -> activity.fetchSchemeMetrics(result)
                    }
                }
            } else {
                Toast.makeText(activity, json.optString("message"), Toast.LENGTH_LONG).show()
            }
        } catch (_: JSONException) {
            Toast.makeText(activity, R.string.txt_something_wrong_try_again_later, Toast.LENGTH_LONG).show()
        }
    }
}
