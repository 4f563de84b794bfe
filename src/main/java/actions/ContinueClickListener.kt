package actions

import android.app.Dialog
import android.view.View
import app.common.AppConstants
import app.net.ApiUrls
import app.net.ApiUtils
import app.onboarding.DocSubmitCallback
import app.onboarding.DocSubmitErrorDismissHandler
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.tvs.allwinfinance.R
import app.net.UserSession
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.DocSubmitActivity
import lorvabex.common.onboarding.OnBoardingActivity
import org.json.JSONObject

/**
 * Kind 15 (DocSubmitActivity): Submit needs the signature first (a snackbar says so), then sends
 * the documents (NSE or BSE document submit); DocSubmitCallback kind 1 shows the
 * documents-submitted dialog, or the server's error. Kind 10 (OnBoardingActivity, step four prompt): closes the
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
                submitDocuments(activity)
            }
        } else {
            val activity = target as OnBoardingActivity
            dialog?.dismiss()
            activity.mBundle.putString("banks", json.toString())
            activity.session?.setOnboardingStep(4)
            activity.onResult(4, activity.mBundle)
        }
    }

    /**
     * Posts the uploaded cheques (BSE: the latest cheque's image as chequeName), the signature file
     * and the application id with the client's id to the document submit of the user type that
     * chose that id (NSE for "1", BSE otherwise).
     */
    @Suppress("UNCHECKED_CAST")
    private fun submitDocuments(activity: DocSubmitActivity) {
        val session = activity.session ?: return
        if (ApiUtils.isRequestBlocked(activity, session)) return
        val nse = AppConstants.getUserType(session) == "1"
        val url = "https://" + session.domainName + session.hostSuffix + if (nse) ApiUrls.NSE_DOC_SUBMIT else ApiUrls.BSE_DOC_SUBMIT
        val body = JSONObject(activity.documentsJson.toString())
        body.put(if (nse) "nseid" else "bseid", activity.clientId)
        // The BSE submit names the latest uploaded cheque (the NSE one carries the cheques list).
        if (!nse) body.put("chequeName", activity.imagePath)
        body.put("appid", activity.appId)
        body.put("signFile", activity.signFilePath)
        body.put("selectedUser", AppConstants.getSelectedUser(session))
        activity.progressDialog.show(R.drawable.ic_form_submit, activity, "Submitting Documents...")
        val request = object : JsonObjectRequest(Request.Method.POST, url, body, DocSubmitCallback(activity, 1) as Response.Listener<JSONObject>, DocSubmitErrorDismissHandler(activity, 1)) {
            override fun getHeaders(): MutableMap<String, String> = ApiUtils.buildHeaders(session)

            override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
                ApiUtils.handleResponse(session, response, activity.applicationContext)
                return super.parseNetworkResponse(response)
            }
        }
        request.setShouldCache(false)
        AppApplication.requestQueue(activity).add(request)
    }
}
