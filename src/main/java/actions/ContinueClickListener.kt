package actions

import android.app.Dialog
import android.view.View
import app.net.ApiUtils
import app.net.UserSession
import lorvabex.common.onboarding.DocSubmitActivity
import lorvabex.common.onboarding.OnBoardingActivity
import org.json.JSONObject

/**
 * Kind 15 (DocSubmitActivity): Submit needs the signature first (a snackbar says so), then shows
 * the documents-submitted dialog. Kind 10 (OnBoardingActivity, step four prompt): closes the
 * prompt and opens the FATCA step, with the saved banks in the step bundle.
 */
class ContinueClickListener private constructor(
    private val kind: Int,
    private val target: Any,
    private val json: JSONObject?,
    private val dialog: Dialog?
) : View.OnClickListener {
    constructor(kind: Int, activity: DocSubmitActivity) : this(kind, activity, null, null)

    constructor(activity: OnBoardingActivity, json: JSONObject, dialog: Dialog, kind: Int) : this(kind, activity, json, dialog)

    override fun onClick(v: View) {
        if (kind == 15) {
            val activity = target as DocSubmitActivity
            if (activity.signFilePath.isEmpty() && !UserSession.getInstance(activity).isSignatureUploaded()) {
                ApiUtils.showSnackbar(activity.binding.btnSubmit, "Add Your Signature", activity)
            } else {
                activity.showUploadDialog()
            }
        } else {
            val activity = target as OnBoardingActivity
            dialog?.dismiss()
            activity.mBundle.putString("banks", json.toString())
            activity.session?.setOnboardingStep(4)
            activity.onResult(4, activity.mBundle)
        }
    }
}
