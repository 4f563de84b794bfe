package results

import com.android.volley.Response
import lorvabex.common.onboarding.OnBoardingActivity
import org.json.JSONObject
import steps.endSaving
import steps.logOnboardingCall

/**
 * Kind 6: reply of the nominee save (step 3), logged with its URL and body. Status 0 opens the
 * bank details step; another status shows the server's message.
 */
class NomineeResponseListener(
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
        activity.session?.setOnboardingStep(3)
        activity.onResult(3, activity.mBundle)
    }
}
