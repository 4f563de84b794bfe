package clicks

import android.app.Dialog
import android.view.View
import lorvabex.common.onboarding.OnBoardingActivity
import org.json.JSONException
import org.json.JSONObject

/**
 * Kind 4: "Proceed" on the video KYC dialog closes it and requests video KYC for the application,
 * with the investor's email, mobile, user name and name from the onboarding result.
 */
class ProceedClickListener(
    private val dialog: Dialog,
    private val activity: OnBoardingActivity,
    private val reDirectUrl: String,
    private val result: String,
    private val appId: String,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        val investor = try {
            JSONObject(result)
        } catch (_: JSONException) {
            JSONObject()
        }
        activity.requestVideoKyc(
            investor.optString("email"),
            investor.optString("mobile"),
            appId,
            investor.optString("username"),
            investor.optString("name"),
            reDirectUrl,
            result,
            activity.mBundle
        )
    }
}
