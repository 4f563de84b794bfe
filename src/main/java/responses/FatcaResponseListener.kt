package responses

import android.content.Intent
import com.android.volley.Response
import lorvabex.common.onboarding.DocSubmitActivity
import lorvabex.common.onboarding.OnBoardingActivity
import org.json.JSONObject
import steps.endSaving
import steps.logOnboardingCall

/**
 * Kind 6: reply of the NSE FATCA save, logged with its URL and body. Status 0 opens the document
 * step for the saved nseid; another status shows the server's message.
 */
class FatcaResponseListener(
    private val activity: OnBoardingActivity,
    private val url: String,
    private val body: JSONObject,
    private val kind: Int
) : Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject) {
        logOnboardingCall(activity, url, body.toString(), response.toString())
        endSaving(activity)
        if (response.optInt("status") != 0) {
            activity.showMessageDialog(response.optString("message"))
            return
        }
        val result = activity.mBundle.getString("result") ?: "{}"
        val intent = Intent(activity, DocSubmitActivity::class.java)
        intent.putExtra("result", result)
        intent.putExtra("nseid", body.optString("nseid"))
        intent.putExtra("appid", JSONObject(result).optString("appid"))
        intent.putExtra("domain_name", activity.mBundle.getString("domain_name"))
        intent.putExtra("comeFrom", "onBoardingActivity")
        activity.startActivity(intent)
        activity.finish()
    }
}
