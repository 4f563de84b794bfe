/*
 * Turns the metrics reply into the next screen. Status 0 starts either the onboarding user picker
 * or onboarding itself, and both carry the session's domain name and callFrom factSheet; any other
 * status toasts the server's message. A body that is not valid JSON ends in the empty catch, so
 * nothing opens and nothing is shown.
 */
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
 * Reply of the fact-sheet metrics request. Same routing as FactSheetDetailsCallback, except that
 * with no user the scheme JSON goes to onboarding unchanged.
 */
class FactSheetMetricsCallback(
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
                // Only more than one entry goes to the picker, for example three users; one entry
                // or none goes to onboarding.
                val intent = if (result != null && result.length() > 1) {
                    Intent(activity, SelectOnBoardingUserActivity::class.java)
                        .putExtra("result", json.toString())
                } else {
                    // optJSONArray gives null when result is absent or is not an array, and that
                    // case takes the scheme JSON path just like an empty array.
                    Intent(activity, OnBoardingActivity::class.java).putExtra(
                        "result",
                        if (result != null && result.length() > 0) result.opt(0).toString() else schemeJson.toString()
                    )
                }
                intent.putExtra("domain_name", activity.userSession.getDomainName())
                intent.putExtra("callFrom", "factSheet")
                activity.startActivity(intent)
            } else {
                Toast.makeText(activity, json.optString("message"), Toast.LENGTH_LONG).show()
            }
        } catch (_: JSONException) {
        }
    }
}
