/*
 * Routes Volley success and error callbacks and date-picker results to the screen that started the
 * request. Each instance carries a target, a type code and an extra, and every callback switches
 * on the type code and casts target and extra to the concrete classes that branch expects. The
 * caller must pair each type with matching target and extra objects, or the cast throws
 * ClassCastException. Most response branches parse a JSON body, check a status field, optionally
 * log the call, then write results into the target's fields and views or start another screen.
 */
package app.callback

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.android.volley.Response
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import logging.ApiLog
import apilog.AppExecutors
import app.account.ArnSelectFragment
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.ProgressDialogHelper
import app.net.addToDate
import databinding.FragmentArnSelectBinding
import datefilter.DateFilterFragment
import db.DetailFragment
import funds.FundShareFragment
import app.callbacks.PopularFundsFragment
import lorvabex.activity.ForgotPasswordActivity
import lorvabex.activity.ShareDeepLinkActivity
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity
import lorvabex.client.activity.NomineeAuthBseActivity
import lorvabex.client.bank.AddBankActivity
import lorvabex.client.fragments.mandate.BseUploadMandateActivity
import lorvabex.client.fragments.mandate.MfuMandateFormActivity
import lorvabex.client.fragments.mandate.NseUploadMandateActivity
import lorvabex.common.alltransactions.BseTransactionActivity
import lorvabex.common.alltransactions.MfuTransactionActivity
import lorvabex.common.onboarding.DocSuccessActivity
import lorvabex.common.velvozo.ManageFundPickActivity
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Ref
import kyc.KycFragment
import app.listeners.BsePersonalInfoFragment
import app.broker.onboarding.PersonalInfoFragment
import org.json.JSONException
import org.json.JSONObject
import app.ui.LoadingOverlay
import schemes.FundSchemesFragment
import tasks.ApiLogRunnable

/**
 * Shared callback: handles API responses, API errors and date selections,
 * dispatching on [type] to the screen held in [target].
 */
@Suppress("UNCHECKED_CAST")
class ResponseHandler(val target: Any?, val type: Int, val extra: Any?) :
    Response.ErrorListener, Response.Listener<Any?>, DatePickerDialog.OnDateSetListener {

    /**
     * For kinds whose only argument is the screen: 28 the personal details GET of the NSE
     * personal step.
     */
    constructor(type: Int, target: Any?) : this(target, type, null)

    /**
     * Every branch pads month and day to two digits, stores the start date as year-month-day and
     * shows it day-month-year. It then asks addToDate for a later date in the extra's format,
     * shows that as the end date and stores it with its three parts reversed. Example: year 2023,
     * month 0, day 5 gives startDate "2023-01-05" and the label "05-01-2023".
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, month: Int, dayOfMonth: Int) {
        when (type) {
            14 -> {
                val fragment = target as FundSchemesFragment
                val dateFormat = extra as SimpleDateFormat
                // DecimalFormat("00") pads single digits, so 5 becomes "05". The picker's month is
                // zero-based, which is why 1 is added.
                val format: NumberFormat = DecimalFormat("00")
                val monthText = format.format(month + 1)
                val dayText = format.format(dayOfMonth)
                fragment.startDate = "$year-$monthText-$dayText"
                val displayDate = "$dayText-$monthText-$year"
                fragment.binding.tvStartDate.text = displayDate
                // The extra SimpleDateFormat is passed as both input and output format, so the end
                // date comes back in the same day-month-year shape as displayDate.
                val endDisplayDate = addToDate(displayDate, dateFormat, dateFormat, years = 40)
                val parts = Regex("-").split(endDisplayDate, 0).toTypedArray()
                // Reordering parts turns the dashed display date back into year-month-day for the
                // stored field. The result must contain at least three dash-separated parts, or
                // indexing parts[2] throws.
                fragment.endDate = parts[2] + "-" + parts[1] + "-" + parts[0]
                fragment.binding.tvEndDate.text = endDisplayDate
            }
            16 -> {
                val fragment = target as DateFilterFragment
                val dateFormat = extra as SimpleDateFormat
                val format: NumberFormat = DecimalFormat("00")
                val monthText = format.format(month + 1)
                val dayText = format.format(dayOfMonth)
                fragment.startDate = "$year-$monthText-$dayText"
                val displayDate = "$dayText-$monthText-$year"
                fragment.tvStartDate.text = displayDate
                // Passes 0, 0, 40 positionally, where the other two branches use the named
                // argument years = 40.
                val endDisplayDate = addToDate(displayDate, dateFormat, dateFormat, 0, 0, 40)
                // String.split with a literal "-" gives the same parts as the Regex split used in
                // the other branches.
                val parts = endDisplayDate.split("-")
                fragment.endDate = parts[2] + "-" + parts[1] + "-" + parts[0]
                fragment.tvEndDate.text = endDisplayDate
            }
            else -> {
                // This branch runs for every type other than 14 and 16, so any other date-picker
                // user must supply a BseTransactionActivity and a SimpleDateFormat.
                val activity = target as BseTransactionActivity
                val dateFormat = extra as SimpleDateFormat
                val format: NumberFormat = DecimalFormat("00")
                val monthText = format.format(month + 1)
                val dayText = format.format(dayOfMonth)
                activity.startDate = "$year-$monthText-$dayText"
                val displayDate = "$dayText-$monthText-$year"
                activity.binding.tvStartDate.text = displayDate
                val endDisplayDate = addToDate(displayDate, dateFormat, dateFormat, years = 40)
                val parts = Regex("-").split(endDisplayDate, 0).toTypedArray()
                activity.endDate = parts[2] + "-" + parts[1] + "-" + parts[0]
                activity.binding.tvEndDate.text = endDisplayDate
            }
        }
    }

    /**
     * The runtime type of response depends on the request behind each type code. Types 2 and 12
     * receive a JSONObject, type 8 a NetworkResponse, and the remaining branches a raw String that
     * they parse themselves.
     */
    override fun onResponse(response: Any?) {
        when (type) {
            2 -> {
                val activity = target as BrokerBse_DocSubmitActivity
                val url = extra as String
                val json = response as JSONObject
                // The progress dialog is dismissed and the session refreshed before the status is
                // checked, so both happen on success and failure alike.
                activity.progressBar.dialog.dismiss()
                ApiUtils.refreshSession(activity.session!!)
                try {
                    if (json.optInt("status") == 0) {
                        // Only a status 0 reply is logged here, and it is logged before the
                        // success screen starts.
                        activity.saveApiLog(
                            url,
                            "GET API has REQ in URL",
                            json.toString(),
                            System.currentTimeMillis().toString(),
                            ApiUrls.POST_SUBMIT_DOCS_API
                        )
                        val intent = Intent(activity, DocSuccessActivity::class.java)
                        // The message travels under the key "resonse_message", so
                        // DocSuccessActivity has to read that exact key. The activity's own bundle
                        // is then merged into the same intent.
                        intent.putExtra("resonse_message", json.optString("message"))
                        intent.putExtras(activity.mBundle)
                        activity.startActivity(intent)
                    } else {
                        // On a non-zero status the "error" field is shown, not "message".
                        ApiUtils.showSnackbar(activity.binding.rvCheque, json.optString("error"), activity)
                    }
                } catch (e: Exception) {
                }
            }
            // Unlike most branches, target here is the loading overlay and extra is the fragment.
            3 -> {
                val progressBar = target as LoadingOverlay
                val fragment = extra as BsePersonalInfoFragment
                val body = response as String
                progressBar.dialog.dismiss()
                try {
                    val json = JSONObject(body)
                    if (json.optInt("status") == 0) {
                        // onDetailsSaved runs before the returned result is copied into the form
                        // and stored in the fragment's bundle as a string.
                        fragment.onDetailsSaved()
                        val result = json.optJSONObject("result")!!
                        fragment.fillFormFromJson(result)
                        fragment.bundle?.putString("result", result.toString())
                    } else {
                        ApiUtils.showSnackbar(
                            fragment.binding.btnNextPersonal,
                            json.optString("message"),
                            fragment.brokerActivity!!
                        )
                    }
                } catch (e: JSONException) {
                }
            }
            // No progress indicator is dismissed in this branch. Every body that parses as JSON is
            // logged, whatever its status.
            4 -> {
                val fragment = target as PopularFundsFragment
                val finalUrl = extra as String
                val body = response as String
                try {
                    val json = JSONObject(body)
                    fragment.saveApiLog(
                        finalUrl,
                        "GET API CONTAINS REQUEST IN URL",
                        body,
                        System.currentTimeMillis().toString(),
                        ApiUrls.DEEP_LINKING_SHORT_URL
                    )
                    if (json.optInt("status") == 0) {
                        val result = json.optJSONObject("result")
                        if (result != null) {
                            // On status 0, a missing result object is ignored silently. Only a
                            // present result is handed to the fragment.
                            fragment.onShortUrlReceived(result)
                        }
                    } else {
                        ApiUtils.showSnackbar(
                            fragment.binding.content.rvPopularFunds,
                            json.optString("message"),
                            fragment.requireActivity()
                        )
                    }
                } catch (e: Exception) {
                }
            }
            5 -> {
                val fragment = target as FundShareFragment
                val url = extra as String
                val body = response as String
                ProgressDialogHelper.dismissSafely()
                try {
                    val json = JSONObject(body)
                    fragment.saveApiLog(
                        url,
                        "GET API CONTAINS REQUEST IN URL",
                        body,
                        System.currentTimeMillis().toString(),
                        ApiUrls.DEEP_LINKING_SHORT_URL
                    )
                    // This endpoint's success is signalled by statusCode 200 rather than status 0.
                    // Any other code leaves the screen unchanged after logging.
                    if (json.optInt("statusCode") == 200) {
                        val shortUrl = json.optString("shorturl")!!
                        // The intent's context is the fragment's activity when set and otherwise
                        // its stored context. In both cases the fragment itself starts the
                        // activity.
                        val intent = if (fragment.mActivity != null) {
                            Intent(fragment.mActivity, ShareDeepLinkActivity::class.java)
                        } else {
                            Intent(fragment.mContext, ShareDeepLinkActivity::class.java)
                        }
                        intent.putExtra("url", shortUrl)
                        fragment.startActivity(intent)
                    }
                } catch (e: Exception) {
                }
            }
            7 -> {
                val activity = target as NomineeAuthBseActivity
                // The URL arrives wrapped in a Ref.ObjectRef, so its element is read only when the
                // response comes in, not when the handler was built.
                val url = extra as Ref.ObjectRef<String>
                val body = response as String
                val logEntry = ApiLog(
                    url.element,
                    "GET API CONTAINS REQUEST IN URL",
                    body,
                    "Investment Profile",
                    System.currentTimeMillis().toString(),
                    ApiUrls.GET_NOMINEE_AUTH_DATA
                )
                // The log entry is queued on the background executor before the body is parsed, so
                // even an unparseable reply is logged. A parse failure then returns without
                // touching the views.
                AppExecutors.getInstance().executor.execute(ApiLogRunnable(activity, 11, logEntry))
                val json = try { JSONObject(body) } catch (e: JSONException) { return }
                if (json.optInt("status") == 0) {
                    val result = json.optJSONObject("result")
                    activity.nomineeData = result
                    try {
                        // Each of the three nominee rows is filled only when its name, relation
                        // and percent are all non-empty. They must also not equal the text "null",
                        // which is what optString returns for a JSON null; otherwise the row's
                        // three views are hidden.
                        if (result.optString("nominee1Name") != "null" && result.optString("nominee1Name") != ""
                            && result.optString("nominee1Relation") != "null" && result.optString("nominee1Relation") != ""
                            && result.optString("nominee1Percent") != "null" && result.optString("nominee1Percent") != ""
                        ) {
                            activity.binding.tvNominee1Name.text = result.optString("nominee1Name")
                            activity.binding.tvNominee1Relation.text = result.optString("nominee1Relation")
                            activity.binding.tvNominee1Percent.text = result.optString("nominee1Percent")
                            // hasNominee is only ever set to true in this branch, never reset. A
                            // row that fails the check leaves any earlier true value in place.
                            activity.hasNominee = true
                        } else {
                            activity.binding.tvNominee1Name.visibility = View.GONE
                            activity.binding.tvNominee1Relation.visibility = View.GONE
                            activity.binding.tvNominee1Percent.visibility = View.GONE
                        }
                        if (result.optString("nominee2Name") != "null" && result.optString("nominee2Name") != ""
                            && result.optString("nominee2Relation") != "null" && result.optString("nominee2Relation") != ""
                            && result.optString("nominee2Percent") != "null" && result.optString("nominee2Percent") != ""
                        ) {
                            activity.binding.tvNominee2Name.text = result.optString("nominee2Name")
                            activity.binding.tvNominee2Relation.text = result.optString("nominee2Relation")
                            activity.binding.tvNominee2Percent.text = result.optString("nominee2Percent")
                            activity.hasNominee = true
                        } else {
                            activity.binding.tvNominee2Name.visibility = View.GONE
                            activity.binding.tvNominee2Relation.visibility = View.GONE
                            activity.binding.tvNominee2Percent.visibility = View.GONE
                        }
                        if (result.optString("nominee3Name") != "null" && result.optString("nominee3Name") != ""
                            && result.optString("nominee3Relation") != "null" && result.optString("nominee3Relation") != ""
                            && result.optString("nominee3Percent") != "null" && result.optString("nominee3Percent") != ""
                        ) {
                            activity.binding.tvNominee3Name.text = result.optString("nominee3Name")
                            activity.binding.tvNominee3Relation.text = result.optString("nominee3Relation")
                            activity.binding.tvNominee3Percent.text = result.optString("nominee3Percent")
                            activity.hasNominee = true
                        } else {
                            activity.binding.tvNominee3Name.visibility = View.GONE
                            activity.binding.tvNominee3Relation.visibility = View.GONE
                            activity.binding.tvNominee3Percent.visibility = View.GONE
                        }
                        // The main card is hidden on both the success and the error path.
                        activity.binding.cardMain.visibility = View.GONE
                        // The yes or no radio button is pre-selected from whether at least one
                        // nominee row was filled.
                        val button = if (activity.hasNominee) {
                            activity.binding.rbNomineeYes
                        } else {
                            activity.binding.rbNomineeNo
                        }
                        button.isChecked = true
                        // A non-empty first joint holder name reveals the second-holder section.
                        // Its views and listeners are set up before the name label is written.
                        if (result.optString("JH1Name") != "null" && result.optString("JH1Name") != "") {
                            activity.binding.layoutSecondHolder.visibility = View.VISIBLE
                            activity.initSecondHolderViews()
                            activity.initSecondHolderListeners()
                            activity.binding.tvSecondHolderName.text =
                                "Second holder name: " + result.optString("JH1Name")
                        } else {
                            activity.binding.layoutSecondHolder.visibility = View.GONE
                        }
                        // The third-holder section follows the same rule, keyed on JH2Name.
                        if (result.optString("JH2Name") != "null" && result.optString("JH2Name") != "") {
                            activity.binding.layoutThirdHolder.visibility = View.VISIBLE
                            activity.initThirdHolderViews()
                            activity.initThirdHolderListeners()
                            activity.binding.tvThirdHolderName.text =
                                "Third holder name: " + result.optString("JH2Name")
                        } else {
                            activity.binding.layoutThirdHolder.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    activity.binding.cardMain.visibility = View.GONE
                    activity.showError(json.optString("message"))
                }
            }
            8 -> {
                val activity = target as AddBankActivity
                val progressBar = extra as LoadingOverlay
                // Type 8 receives the raw NetworkResponse, and its bytes are decoded as UTF-8
                // before JSON parsing.
                val networkResponse = response as com.android.volley.NetworkResponse?
                try {
                    ApiUtils.refreshSession(activity.session!!)
                    progressBar.dialog.dismiss()
                    val body = networkResponse?.data?.let { String(it, Charsets.UTF_8) }
                    val json = JSONObject(body)
                    if (json.optInt("status") == 0) {
                        val result = json.optJSONObject("result")
                        // Only a status 0 reply that carries a result object shows the returned
                        // file name. It returns right away, skipping the dismiss call below.
                        if (result != null) {
                            val fileName = result.optString("filename")
                            activity.binding.layoutFileName.visibility = View.VISIBLE
                            activity.binding.tvFileName.text = fileName
                            return
                        }
                    }
                    progressBar.dialog.dismiss()
                } catch (e: JSONException) {
                }
            }
            10 -> handleMandateUpload(response)
            12 -> {
                val activity = target as NseUploadMandateActivity
                val dialog = extra as Dialog
                // On status 0 the toast shows the "result" field, otherwise the "error" field. The
                // screen then finishes in both cases.
                val json = response as JSONObject
                ApiUtils.refreshSession(activity.session!!)
                try {
                    Toast.makeText(
                        activity,
                        if (json.optInt("status") == 0) json.optString("result") else json.optString("error"),
                        Toast.LENGTH_LONG
                    ).show()
                    activity.finish()
                } catch (e: Exception) {
                } finally {
                    // The finally block hides the dialog whether or not the toast or finish threw.
                    dialog.hide()
                }
            }
            13 -> handleFundSchemes(response)
            15 -> handleArnList(response)
            18 -> handleFolioList(response)
            else -> handleFundPicks(response)
        }
    }

    /**
     * Error dispatch uses its own set of type codes, which do not line up with the response codes
     * above. A type that appears in both means a different screen here.
     */
    override fun onErrorResponse(error: com.android.volley.VolleyError?) {
        when (type) {
            1 -> {
                val progressDialog = target as ProgressDialog
                val activity = extra as ForgotPasswordActivity
                progressDialog.dismiss()
                // The error, the session and the activity's user name and host suffix are passed
                // to the shared error handler after the dialog closes. Both error and session must
                // be non-null, or the !! throws.
                ApiUtils.handleError(
                    error!!,
                    activity.session!!,
                    activity.applicationContext,
                    activity.userName,
                    activity.session!!.hostSuffix
                )
            }
            6 -> {
                // Here target is a string that selects the row. "jh1" picks the first joint-holder
                // controls, and any other value picks the second.
                val kycView = target as String
                val fragment = extra as KycFragment
                val button: View
                if (kycView == "jh1") {
                    fragment.binding.pbJh1.visibility = View.GONE
                    button = fragment.binding.btnJh1
                } else {
                    fragment.binding.pbJh2.visibility = View.GONE
                    button = fragment.binding.btnJh2
                }
                // The chosen button is re-enabled and its spinner hidden, so the user can retry
                // that row.
                button.isEnabled = true
                ApiUtils.handleError(error!!, fragment.session!!, fragment.requireActivity(), "")
            }
            9 -> {
                val fragment = target as DetailFragment
                val progressDialog = extra as ProgressDialog?
                progressDialog?.dismiss()
                // The snackbar shows error?.message converted with toString, which displays the
                // text "null" when the error or its message is null.
                ApiUtils.showSnackbar(fragment.mView, error?.message.toString(), fragment.getActivity())
            }
            28 -> {
                val fragment = target as PersonalInfoFragment
                // A reply that never came leaves the state spinner empty; the error is reported
                // only while the screen is still shown.
                if (fragment.isAdded) {
                    ApiUtils.handleError(error!!, fragment.clientSession!!, fragment.requireActivity(), "")
                }
            }
            else -> {
                // Every error type not listed above must carry a Dialog as target and an
                // MfuMandateFormActivity as extra.
                val dialog = target as Dialog
                val activity = extra as MfuMandateFormActivity
                dialog.dismiss()
                ApiUtils.handleError(error!!, activity.session!!, activity.applicationContext, "")
            }
        }
    }

    /**
     * Shows "message" on status 0 and "error" otherwise, then finishes the upload screen. The
     * dialog is hidden in finally, so it closes even when parsing fails and the screen stays open.
     */
    private fun handleMandateUpload(response: Any?) {
        val activity = target as BseUploadMandateActivity
        val dialog = extra as Dialog
        val body = response as String
        try {
            val json = JSONObject(body)
            val message: String
            if (json.optInt("status") == 0) {
                json.optJSONObject("result").optString("ResponseString")
                message = json.optString("message")
            } else {
                message = json.optString("error")
            }
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
            activity.finish()
        } catch (e: Exception) {
        } finally {
            dialog.hide()
        }
    }

    /**
     * The body is logged before it is parsed, so every reply is recorded. A null body fails the !!
     * before logging.
     */
    private fun handleFundSchemes(response: Any?) {
        val fragment = target as FundSchemesFragment
        val finalUrl = extra as String
        val body = response as String?
        fragment.saveApiLog(
            finalUrl,
            "GET REQ CONTAINS URL IN REQ",
            body!!,
            System.currentTimeMillis().toString(),
            ApiUrls.GET_FUND_SCHEAMES
        )
        ProgressDialogHelper.dismissSafely()
        try {
            val json = JSONObject(body)
            if (json.optInt("status") == 0) {
                val result = json.optJSONObject("result")!!
                val data = result.getJSONArray("data")
                val length = data.length()
                // Items are appended to schemeList, which is not cleared here, so repeated
                // responses add to the existing list. Only after the loop is the list redrawn
                // once.
                for (i in 0 until length) {
                    fragment.schemeList.add(data.optJSONObject(i))
                }
                fragment.refreshSchemeList()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * arnList is replaced with a new empty list before parsing, so a failed or non-zero reply
     * leaves it empty. arnNumbers and arnList are filled in lockstep, so spinner position i
     * matches arnList[i].
     */
    private fun handleArnList(response: Any?) {
        val progressDialog = target as ProgressDialog
        val fragment = extra as ArnSelectFragment
        val body = response as String
        progressDialog.dismiss()
        fragment.arnList = ArrayList()
        val arnNumbers = ArrayList<String>()
        try {
            val json = JSONObject(body)
            if (json.optInt("status") == 0) {
                val data = json.optJSONObject("result").optJSONArray("data")
                val length = data.length()
                for (i in 0 until length) {
                    val item = data.getJSONObject(i)
                    arnNumbers.add(item.optString("arnNo"))
                    fragment.arnList!!.add(item)
                }
            } else if (json.optInt("status") == -1) {
                // Status -1 shows the server message. Any other non-zero status passes silently.
                Toast.makeText(fragment.getActivity(), json.optString("message"), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
        } finally {
            // The ARN picker is only shown when there is more than one ARN to choose from.
            if (fragment.arnList!!.size > 1) {
                (fragment.binding as FragmentArnSelectBinding).layoutArn.visibility = View.VISIBLE
                // The finally block runs even after a parse failure. With 0 or 1 entries the
                // picker stays hidden; with 2 entries it is shown and filled with both ARN
                // numbers.
                fragment.setArnSpinner(arnNumbers)
            } else {
                (fragment.binding as FragmentArnSelectBinding).layoutArn.visibility = View.GONE
            }
        }
    }

    private fun handleFolioList(response: Any?) {
        val activity = target as MfuTransactionActivity
        val url = extra as Ref.ObjectRef<String>
        val body = response as String
        // folioList is reset first, so the spinner never shows folios from an earlier response.
        activity.folioList = ArrayList()
        val folioNumbers = ArrayList<String>()
        try {
            val json = JSONObject(body)
            val requestUrl = url.element
            // The log entry is written only when the wrapped URL has been set.
            if (requestUrl != null) {
                activity.saveApiLog(
                    requestUrl,
                    "GET REQUEST URL",
                    json.toString(),
                    System.currentTimeMillis().toString(),
                    ApiUrls.GET_FOLIO_LIST_NSE
                )
            }
            if (json.optInt("status") == 0) {
                val data = json.optJSONObject("result").optJSONArray("data")
                val length = data.length()
                for (i in 0 until length) {
                    val item = data.getJSONObject(i)
                    // Folio numbers and JSON items are added at the same index, keeping spinner
                    // positions aligned with folioList.
                    folioNumbers.add(item.optString("folioNo"))
                    (activity.folioList as ArrayList<JSONObject?>).add(item)
                }
            } else if (json.optInt("status") == -1) {
                Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
        } finally {
            activity.binding.content.loader.visibility = View.GONE
            // The loader is hidden and the spinner set in finally, so it happens even with an
            // empty list after a failure.
            activity.setFolioSpinner(folioNumbers)
        }
    }

    private fun handleFundPicks(response: Any?) {
        val activity = target as ManageFundPickActivity
        val url = extra as Ref.ObjectRef<String>
        val body = response as String
        // The progress dialog closes before parsing, so it also closes when the body is not valid
        // JSON.
        activity.progressBar.dialog.dismiss()
        try {
            // The body is parsed twice. The outer object drives logging and the snackbar, and the
            // inner one fills the scheme arrays inside its own try.
            val json = JSONObject(body)
            activity.saveApiLog(
                url.element,
                "GET REQUEST URL",
                json.toString(),
                System.currentTimeMillis().toString(),
                ApiUrls.GET_TOP_SCHEME_DATA
            )
            val schemeNames = ArrayList<String>()
            try {
                val schemeJson = JSONObject(body)
                if (schemeJson.optInt("status") == 0) {
                    val data = schemeJson.optJSONObject("result").optJSONArray("data")
                    // Both arrays are sized to the data length, so mSchemeId[i], mSchemeGroupId[i]
                    // and schemeNames[i] describe the same item.
                    activity.mSchemeId = arrayOfNulls(data.length())
                    activity.mSchemeGroupId = arrayOfNulls(data.length())
                    val length = data.length()
                    for (i in 0 until length) {
                        val item = data.getJSONObject(i)
                        // getString throws when a key is missing. That stops the loop, but the
                        // finally below still shows the names collected so far.
                        activity.mSchemeId[i] = item.getString("schemeid")
                        activity.mSchemeGroupId[i] = item.getString("schemeGroupId")
                        schemeNames.add(item.optString("schemeGroupName"))
                    }
                } else if (schemeJson.optInt("status") == -1) {
                    Toast.makeText(activity, schemeJson.optString("message"), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
            } finally {
                // The picks are shown and the favourite-fund layout revealed in finally, whether
                // or not the inner parse succeeded.
                activity.showFundPicks(schemeNames)
                activity.binding.content.layoutFavFund.visibility = View.VISIBLE
            }
            if (json.optInt("status") == 0) {
                json.optJSONObject("result")
            } else {
                // A non-zero status shows the message in a snackbar. A status of -1 has already
                // shown the same message as a toast above.
                ApiUtils.showSnackbar(activity.binding.content.rvFavFund, json.optString("message"), activity)
            }
        } catch (e: JSONException) {
        }
    }
}
