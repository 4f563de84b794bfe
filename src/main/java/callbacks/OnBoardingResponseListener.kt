package callbacks

import com.android.volley.Response
import lorvabex.common.onboarding.OnBoardingActivity
import org.json.JSONException
import org.json.JSONObject
import steps.endSaving
import steps.logOnboardingCall

/**
 * String replies of OnBoardingActivity's requests, by kind:
 * - 4 (first = URL, second = the request body, third = the banks JSON): the UCC bank save;
 *   status 0 shows the step four prompt.
 * - 5 (first = URL, second = the onboarding id, third = the nseid): the NSE status; status 0
 *   loads the onboarding details with the reply's title, message and onboardingStatus.
 * - 6 (first = onboarding status, second = title, third = message): the onboarding details;
 *   status 0 keeps the reply's result as the steps' "result" and asks for the account
 *   confirmation.
 * Another status shows the server's message.
 */
class OnBoardingResponseListener(
    private val activity: OnBoardingActivity,
    private val first: String,
    private val second: Any,
    private val third: Any,
    private val kind: Int
) : Response.Listener<String> {
    override fun onResponse(response: String) {
        val json = try {
            JSONObject(response)
        } catch (_: JSONException) {
            return
        }
        when (kind) {
            4 -> {
                logOnboardingCall(activity, first, second.toString(), response)
                endSaving(activity)
                if (json.optInt("status") == 0) {
                    activity.showStepFourDialog(json.optString("message"), third as JSONObject)
                } else {
                    activity.showMessageDialog(json.optString("message"))
                }
            }
            5 -> {
                if (json.optInt("status") == 0) {
                    val result = json.optJSONObject("result") ?: JSONObject()
                    activity.fetchOnboardingDetails(
                        second as String,
                        result.optString("title"),
                        json.optString("message"),
                        result.optString("onboardingStatus")
                    )
                } else {
                    activity.showMessageDialog(json.optString("message"))
                }
            }
            else -> {
                if (json.optInt("status") == 0) {
                    json.optJSONObject("result")?.let { activity.mBundle.putString("result", it.toString()) }
                    val title = second as String
                    val message = third as String
                    activity.showAccountConfirmDialog(if (title.isEmpty()) message else title + "\n" + message)
                } else {
                    activity.showMessageDialog(json.optString("message"))
                }
            }
        }
    }
}
