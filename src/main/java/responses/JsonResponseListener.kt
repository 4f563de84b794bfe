package responses

import android.content.Intent
import com.android.volley.Response
import lorvabex.common.onboarding.DocSubmitActivity
import lorvabex.common.onboarding.OnBoardingActivity
import org.json.JSONObject
import steps.endSaving
import steps.logOnboardingCall

/**
 * Reply of an onboarding save, logged with its URL and body. Kind 4 (NSE bank, extra = the banks
 * JSON): status 0 shows the step four prompt. Kind 5 (BSE FATCA, extra = the bseid): status 0
 * opens the document step for that bseid. Another status shows the server's message.
 */
class JsonResponseListener(
    private val activity: OnBoardingActivity,
    private val url: String,
    private val body: JSONObject,
    private val extra: Any,
    private val kind: Int
) : Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject) {
        logOnboardingCall(activity, url, body.toString(), response.toString())
        endSaving(activity)
        if (response.optInt("status") != 0) {
            activity.showMessageDialog(response.optString("message"))
            return
        }
        if (kind == 4) {
            activity.showStepFourDialog(response.optString("message"), extra as JSONObject)
        } else {
            val result = JSONObject(activity.mBundle.getString("result") ?: "{}")
            result.put("bseid", extra as String)
            val intent = Intent(activity, DocSubmitActivity::class.java)
            intent.putExtra("result", result.toString())
            // The document step reads the id of an NSE investor ("1") from the nseid extra.
            intent.putExtra("nseid", extra)
            intent.putExtra("appid", result.optString("appid"))
            intent.putExtra("domain_name", activity.mBundle.getString("domain_name"))
            intent.putExtra("comeFrom", "onBoardingActivity")
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
