package factsheet

import android.content.Intent
import android.widget.Toast
import app.net.ProgressDialogHelper
import app.net.ResultCallback
import lorvabex.common.factsheet.FactSheetActivity
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.common.onboarding.SelectOnBoardingUserActivity
import org.json.JSONException
import org.json.JSONObject

/**
 * Reply of the fact-sheet details request. Status 0 with several users opens the user picker with
 * the whole reply; otherwise onboarding opens with the one user, or with the scheme JSON (without
 * stepNo, bseID false) when there is none. Another status shows the server message.
 */
class FactSheetDetailsCallback(
    private val activity: FactSheetActivity,
    private val schemeJson: JSONObject
) : ResultCallback {
    override fun setLoading(loading: Boolean) {
        if (loading) ProgressDialogHelper.show(activity) else ProgressDialogHelper.dismissSafely()
    }

    override fun onFailure(response: String) {
        try {
            val json = JSONObject(response)
            val result = json.optJSONArray("result")
            if (json.optInt("status") == 0) {
                if (result != null && result.length() > 1) {
                    val intent = Intent(activity, SelectOnBoardingUserActivity::class.java)
                    intent.putExtra("result", json.toString())
                    intent.putExtra("domain_name", activity.userSession.getDomainName())
                    activity.startActivity(intent)
                } else {
                    val intent = Intent(activity, OnBoardingActivity::class.java)
                    if (result != null && result.length() > 0) {
                        intent.putExtra("result", result.opt(0).toString())
                    } else {
                        schemeJson.remove("stepNo")
                        intent.putExtra("result", schemeJson.toString())
                        intent.putExtra("bseID", false)
                    }
                    intent.putExtra("domain_name", activity.userSession.getDomainName())
                    intent.putExtra("callFrom", "factSheet")
                    activity.startActivity(intent)
                }
            } else {
                Toast.makeText(activity, json.optString("message"), Toast.LENGTH_LONG).show()
            }
        } catch (_: JSONException) {
        }
    }
}
