/*
 * Handles the JSON reply of the joint-holder save. Saving ends on every reply. On status 0, the
 * ten holder values captured when the listener was built go into the activity's shared step bundle
 * before the wizard moves on.
 */
package steps

import com.android.volley.Response
import lorvabex.common.onboarding.OnBoardingActivity
import org.json.JSONObject

/**
 * Reply of the joint holder save (step 2). Status 0 keeps the holders' details in the step bundle
 * and opens the nominee step; another status shows the server's message.
 */
class PanResponseListener(
    private val activity: OnBoardingActivity,
    private val jh1Name: String,
    private val jh1Email: String,
    private val jh1Phone: String,
    private val jh1PanNo: String,
    private val jh1Dob: String,
    private val jh2Name: String,
    private val jh2Email: String,
    private val jh2Phone: String,
    private val jh2PanNo: String,
    private val jh2Dob: String
) : Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject) {
        // Runs before the status check, so the dialog closes and touches return on failure too.
        endSaving(activity)
        if (response.optInt("status") != 0) {
            activity.showMessageDialog(response.optString("message"))
            return
        }
        // This is the activity's own bundle, not a copy, so later steps read these exact keys from
        // it.
        val bundle = activity.mBundle
        bundle.putString("JH1Name", jh1Name)
        bundle.putString("JH1Email", jh1Email)
        bundle.putString("JH1MobileNo", jh1Phone)
        bundle.putString("JH1PANNo", jh1PanNo)
        bundle.putString("JH1Dob", jh1Dob)
        bundle.putString("JH2Name", jh2Name)
        bundle.putString("JH2Email", jh2Email)
        bundle.putString("JH2MobileNo", jh2Phone)
        bundle.putString("JH2PANNo", jh2PanNo)
        bundle.putString("JH2Dob", jh2Dob)
        // Recorded before onResult, so the session already holds step 2 when the next step opens.
        activity.session?.setOnboardingStep(2)
        activity.onResult(2, bundle)
    }
}
