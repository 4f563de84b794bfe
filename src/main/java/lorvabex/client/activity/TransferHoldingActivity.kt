/*
 * Lets a holder move a holding from one scheme to another and submits that transfer to the server.
 * onCreate reads the holder profile and exchange from the intent extras, picks the holder code for
 * that exchange, wires the clicks and loads the ARN list into the picker. A source (request 101)
 * or target (102) scheme picked in the search screen comes back through onActivityResult, which
 * stores it, calls fetchHoldingData and requests the scheme's details. Submit builds a JSON body
 * from the fields these steps filled. For exchange "2", a successful first post opens an OTP popup
 * whose callback posts again with the provisional order id and the OTP.
 */
package lorvabex.client.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import com.tvs.allwinfinance.R
import app.common.AppConstants
import app.databinding.ActivityTransferHoldingBinding
import dialogs.FullScreenPopup
import lorvabex.activity.AppApplication
import app.logging.Logger
import app.network.ApiRequestHelper
import org.json.JSONArray
import org.json.JSONObject
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.ProgressDialogHelper
import app.net.UserSession
import app.net.showToast
import app.requests.AllowedTypesResponseHandler

class TransferHoldingActivity : BaseActivity() {
    /**
     * Null until onCreate inflates the layout, so every view access goes through safe calls.
     */
    @JvmField
    var binding: ActivityTransferHoldingBinding? = null
    /**
     * onCreate sets this to an empty object before reading extras, so lookups on it return empty
     * strings when no profileData was passed; the OTP popup receives it as a string.
     */
    lateinit var nseProfile: JSONObject
    /**
     * Assigned in onCreate before any request is made; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var session: UserSession

    /** The signed-in session this screen sends its requests with. */
    fun getAppSession(): UserSession = session

    /**
     * Raw position in the ARN picker, where 0 is the "Select ARN" placeholder. Submit sends an
     * empty arnid for 0 and otherwise arnList[index - 1]; for example, position 2 sends the arnid
     * of arnList[1].
     */
    var selectedArnIndex: Int = 0
    /**
     * Filled only from the ARN list reply, in the same order as the picker entries after the
     * placeholder.
     */
    var arnList: ArrayList<JSONObject>? = null
    /**
     * Created anew by showFullScreenPopup each time the OTP step opens.
     */
    lateinit var popup: FullScreenPopup
    /**
     * Set in onCreate from the profile key that belongs to the exchange, and sent under iinNo,
     * uccNumber or mfuid.
     */
    var holderCode = ""
    var holderName = ""
    var holderPan = ""
    var holderEmail = ""
    var schemeId = ""
    var targetSchemeName = ""
    var schemeName = ""
    var targetSchemeId: String = ""
    @JvmField
    var folioNumber: String = ""
    var arnId: String = ""
    /**
     * "1" and "2" choose the NSE and BSE paths in URLs and request keys; any other value takes the
     * MFU path.
     */
    var exchangeType = ""
    var investmentType = "" // sell scheme investment type
    var targetInvestmentType = "" // purchase scheme investment type
    /**
     * Toggled between "SWO" and "SWI" by the switch button, and sent as subType in every request
     * on this screen.
     */
    var purchaseType: String = "SWO"
    var rtaCode: String = ""
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /** The ARN rows of the ARN list reply (ArnListResponseHandler). */
    @JvmField
    var arnObjects: ArrayList<JSONObject>? = null

    /** The option ("G") checked for the source scheme and for the target scheme (AllowedTypesResponseHandler). */
    @JvmField
    var primaryOption = ""

    @JvmField
    var secondaryOption = ""

    /** The exchange the order goes to; "2" may answer a provisional order that needs an OTP. */
    @JvmField
    var requestType = ""

    /**
     * A scheme picked in SearchTransferSchemeActivity: request code 101 is the source scheme, 102
     * the target. It is shown, its holding data is loaded (fetchHoldingData) and its allowed
     * investment options are shown (AllowedTypesResponseHandler).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, results without data and other request codes are ignored.
        if (resultCode != RESULT_OK || data == null || (requestCode != 101 && requestCode != 102)) return
        // "1" marks the source scheme and "2" the target; the same value goes to fetchHoldingData
        // and to the details handler.
        val type = if (requestCode == 101) "1" else "2"
        // Missing extras become empty strings, and those still go into the request URLs.
        val schid = data.getStringExtra("schid") ?: ""
        val name = data.getStringExtra("schemeName") ?: ""
        if (type == "1") {
            schemeId = schid
            schemeName = name
            (binding?.layoutSourceScheme as? TextView)?.text = name
        } else {
            targetSchemeId = schid
            targetSchemeName = name
            (binding?.layoutTargetScheme as? TextView)?.text = name
        }
        // Passes the investment type of the side being picked, as checked at this moment; it is
        // empty if no radio button has been checked yet.
        fetchHoldingData(if (type == "1") investmentType else targetInvestmentType, data.getStringExtra("schemeGroupId") ?: "", type)
        // The cast is unchecked: a handler that is not a Function1 fails here with
        // ClassCastException before any request is sent.
        @Suppress("UNCHECKED_CAST")
        ApiRequestHelper(this, session).getRequest(
            "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.SCHEME_DETAILS_PATH + "?schemeCode=" + schid + "&subType=" + purchaseType,
            { isLoading -> if (isLoading) ProgressDialogHelper.show(this) else ProgressDialogHelper.dismissSafely() },
            AllowedTypesResponseHandler(this, type) as (String) -> Unit,
            { error -> ApiUtils.handleError(error, session, this, "") },
            { }
        )
    }

    /**
     * exchangeCode is not an exchange. "1" writes the first returned scheme to the source fields
     * and any other value writes it to the target fields.
     */
    fun fetchHoldingData(
        investmentType: String,
        schemeGroupId: String,
        exchangeCode: String
    ) {

        // The flag comes from the screen's exchangeType, not from the exchangeCode parameter. For
        // example, exchangeType "2" adds hasBSECode=true.
        val exchangeFlag = when (exchangeType) {
            "1" -> "&hasNSECode=true"
            "2" -> "&hasBSECode=true"
            else -> "&hasMFUCode=true"
        }

        // Brokers use their own endpoint. Only other users add selectedUser to the query.
        val url = if (session.isLoggedIn() && session.getUserType() == "broker") {
            "https://${session.getDomainName()}${session.getHostSuffix()}" + ApiUrls.brokerTransferSchemeUrl + "subType=" + purchaseType +
                    "&schemeGroupId=" + schemeGroupId +
                    "&investmentType=" + investmentType + exchangeFlag
        } else {

            "https://${session.getDomainName()}${session.getHostSuffix()}" + ApiUrls.transferSchemeUrl + "subType=" + purchaseType +
                    "&schemeGroupId=" + schemeGroupId + "&investmentType=" + investmentType +
                    exchangeFlag + "&selectedUser=" + AppConstants.getSelectedUser(session)
        }

        // Shown at once. The request's loading callback dismisses it when the call ends.
        ProgressDialogHelper.show(this)

        ApiRequestHelper(this, session).getRequest(
            url,
            { isLoading ->
                if (isLoading) ProgressDialogHelper.show(this) else ProgressDialogHelper.dismissSafely()
            },
            { response ->
                try {
                    val res = JSONObject(response)
                    // Status 0 means success; any other status shows the server's message.
                    if (res.optInt("status") == 0) {
                        val result = res.optJSONObject("result")
                        var array = JSONArray()
                        if (result != null) {
                            // A result without a data array throws here. The empty catch below
                            // swallows it, so no field changes and no message appears.
                            array = result.optJSONArray("data")!!
                        }
                        if (array.length() > 0) {
                            // Only the first row is used, and it replaces the id and name the
                            // search screen just stored for that side.
                            val data = array.get(0) as JSONObject
                            // "1" selects the source scheme, anything else the target scheme
                            if (exchangeCode == "1") {
                                schemeId = data.optString("schid")
                                schemeName = data.optString("name")
                            } else {
                                targetSchemeId = data.optString("schid")
                                targetSchemeName = data.optString("name")
                            }
                        }
                    } else {
                        showToast(this, res.optString("message"))
                    }
                } catch (_: Exception) {
                }
            },
            { error -> ApiUtils.handleError(error, session, this, "") },
            { code ->
                if (code == 401) {
                    // Only 401 gets special handling: a session-expired dialog. Other codes do
                    // nothing here.
                    val appApplication = application as AppApplication
                    appApplication.showSessionDialog(
                        this,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
            }
        )
    }

    /** The option chosen for the scheme: "G" growth, "DP" dividend payout, "DR" reinvestment. */
    @JvmField
    var optionType = ""

    /** The code of the scheme being transferred. */
    @JvmField
    var schemeCode = ""

    /**
     * Submits the transfer of [folio] in [scheme] again (transaction type [type]) after the option
     * changed: the first step goes out as the submit button sends it.
     */
    fun submitTransfer(folio: String, scheme: String, type: String) {
        // The folio, scheme and type arguments are not read. This always starts a first step with
        // an empty order id and OTP.
        submitTransfer("", "", false)
    }

    /**
     * Two steps. A first step (isOtpStep false) sends the full transfer. For exchange "2", the
     * popup's callback then calls this again with isOtpStep true.
     */
    fun submitTransfer(provisionalOrderId: String, otp: String, isOtpStep: Boolean) {
        ProgressDialogHelper.show(this)
        val url = if (session.isLoggedIn() && session.getUserType() == "broker") {
            "https://${session.getDomainName()}${session.getHostSuffix()}${ApiUrls.brokerTransferHoldingUrl}"
        } else
            "https://${session.getDomainName()}${session.getHostSuffix()}${ApiUrls.transferHoldingUrl}"

        val params = JSONObject()
        try {
            // Only exchange "2" with isOtpStep true sends the short OTP body. Other exchanges
            // rebuild the full body even when isOtpStep is true.
            if (exchangeType == "2" && isOtpStep) {
                params.put("provisionalOrderid", provisionalOrderId)
                params.put("otp", otp)
            } else {
                // A non-numeric exchangeType throws here, and the catch stops the submit.
                params.put("exchange", exchangeType.toInt())
                // The holder code goes under a key that depends on the exchange: "1" uses iinNo,
                // "2" uccNumber and anything else mfuid.
                params.put(
                    when (exchangeType) {
                        "1" -> "iinNo"
                        "2" -> "uccNumber"
                        else -> "mfuid"
                    },
                    holderCode
                )
                // Both branches send the same arnid; only non-broker users add selectedUser. An
                // index above 0 exists only after the picker is filled, and arnList is set just
                // before that, so arnList!! has a value on this path.
                if (session.isLoggedIn() && session.getUserType() == "broker") {
                    params.put(
                        "arnid",
                        if (selectedArnIndex == 0) "" else arnList!![selectedArnIndex - 1].optString(
                            "arnid"
                        )
                    )
                } else {
                    params.put("arnid", if (selectedArnIndex == 0) "" else arnList!![selectedArnIndex - 1].optString("arnid"))
                    params.put("selectedUser", AppConstants.getSelectedUser(session))
                }
                params.put("investmentType", investmentType)
                // The folio is read from the text field at submit time, not from folioNumber.
                params.put("folioNo", binding?.etFolioNo?.text.toString())
                params.put("targetInvestmentType", targetInvestmentType)
                params.put("schemeName", schemeName)
                params.put("schid", schemeId)
                params.put("targetSchemeName", targetSchemeName)
                params.put("targetSchid", targetSchemeId)
                params.put("rta", rtaCode)
                params.put("subType", purchaseType)
            }
        } catch (e: Exception) {
            // Any failure while building the body is logged, the progress dialog is closed, a
            // generic message is shown and no request is sent.
            Logger.log(e)
            ProgressDialogHelper.dismissSafely()
            showToast(this, getString(R.string.txt_something_wrong_try_again_later))
            return
        }

        ApiRequestHelper(this, session).postRequest(
            url,
            params,
            { isLoading ->
                if (isLoading) ProgressDialogHelper.show(this) else ProgressDialogHelper.dismissSafely()
            },
            { response ->
                try {
                    // The response is parsed from its string form, whatever type the helper
                    // delivers.
                    val res = JSONObject(response.toString())
                    if (res.optInt("status") == 0) {
                        // BSE orders need an OTP confirmation before they are placed
                        if (exchangeType == "2" && !isOtpStep) {
                            // A reply without a provisional order id still opens the popup, with
                            // an empty id.
                            showFullScreenPopup(
                                this,
                                res.optJSONObject("result")?.optString("provisionalOrderid") ?: ""
                            )
                        } else {
                            // Finished orders, and OTP confirmations, close the screen after
                            // showing the server's message.
                            showToast(this, res.optString("message"))
                            finish()
                        }
                    } else {
                        showToast(this, res.optString("message"))
                    }
                } catch (e: Exception) {
                    Logger.log(e)
                    // A reply that can't be parsed may follow an accepted order, so the message
                    // asks the user to check the status instead of saying it failed.
                    showToast(this, "Could not confirm the transfer. Please check its status.")
                }
            },
            { error -> ApiUtils.handleError(error, session, this, "") },
            { code ->
                if (code == 401) {
                    val appApplication = application as AppApplication
                    appApplication.showSessionDialog(
                        this,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
            }
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first, because everything below reads views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_holding)
        session = UserSession(this)

        nseProfile = JSONObject()
        val intent = intent.extras
        if (intent != null) {
            try {
                if (intent.containsKey("profileSelected")) {
                    intent.getBoolean("profileSelected")
                }

                // An explicit "exchange" extra wins over the session's default exchange.
                exchangeType = if (intent.containsKey("exchange")) {
                    intent.getString("exchange").toString()
                } else {
                    // This throws when there is no default exchange, and the catch closes the
                    // screen.
                    session.getExchangeType()!!
                }
                if (intent.containsKey("profileData")) {
                    nseProfile = JSONObject(intent.getString("profileData"))
                    // Uses investorName when it is non-empty, otherwise name.
                    holderName = nseProfile.optString("investorName").takeIf { it.isNotEmpty() }
                        ?: nseProfile.optString("name")
                }
                if (nseProfile.has("nseid")) {
                    nseProfile.optString("nseid")
                }

                // Each exchange tries its primary key and then a fallback key. For example,
                // exchange "2" with only uccNumber in the profile uses that value; with neither
                // key the code is empty.
                if (exchangeType == "1") {
                    holderCode = if (nseProfile.has("iinNo")) {
                        nseProfile.optString("iinNo")
                    } else nseProfile.optString("customerid")

                } else if (exchangeType == "2") {
                    holderCode = if (nseProfile.has("ucc")) {
                        nseProfile.optString("ucc")
                    } else nseProfile.optString("uccNumber")

                } else {
                    holderCode = if (nseProfile.has("can")) {
                        nseProfile.optString("can")
                    } else nseProfile.optString("canNumber")
                }
                binding?.tvInvestorName?.text = holderName
                binding?.tvInvestorCode?.text = holderCode
            } catch (e: Exception) {
                Logger.log(e)
                showToast(this, getString(R.string.txt_something_wrong_try_again_later))
                finish()
                return
            }
        }

        binding?.toolbar?.tvTitle?.text = getString(R.string.transfer_holding)

        binding?.toolbar?.ivBack?.setOnClickListener {
            finish()
        }

        // Every option radio button starts hidden. In onCreate, only the switch button makes one
        // visible again (rbDividend, when returning to SWO).
        binding?.apply {
            rbGrouth.visibility = View.GONE
            rbGrouthToScheme.visibility = View.GONE
            rbDividend.visibility = View.GONE
            rbDividendReInvest.visibility = View.GONE
            rbDividendToScheme.visibility = View.GONE
            rbDividendReInvestToScheme.visibility = View.GONE
        }
        // Request codes 101 and 102 must match the ones onActivityResult accepts.
        binding?.layoutSourceScheme?.setOnClickListener {
            SearchTransferSchemeActivity.searchScheme(
                this, "1", exchangeType, 101
            )
        }
        binding?.layoutTargetScheme?.setOnClickListener {
            SearchTransferSchemeActivity.searchScheme(
                this, "2", exchangeType, 102
            )
        }
        // The submit button always starts the first step.
        binding?.btnSubmit?.setOnClickListener {
            submitTransfer("", "", false)
        }

        binding?.layoutContent?.visibility = View.VISIBLE
        ProgressDialogHelper.show(this)

        // Same broker and non-broker split as the other requests; only non-brokers send
        // selectedUser.
        val requestUrl: String = if (session.isLoggedIn() && session.getUserType() == "broker") {
            "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.brokerArnListUrl + "exchange=" + exchangeType
        } else {
            "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.arnListUrl + "exchange=" + exchangeType + "&selectedUser=" + AppConstants.getSelectedUser(
                session
            )
        }
        ApiRequestHelper(this, session).getRequest(
            requestUrl,
            { isLoading ->
                if (isLoading) ProgressDialogHelper.show(this) else ProgressDialogHelper.dismissSafely()
            },
            { response ->
                try {
                    val res = JSONObject(response)
                    if (res.optInt("status") == 0) {
                        // A missing result or data array counts as an empty list, so the picker
                        // shows only the placeholder.
                        val data = res.optJSONObject("result")?.optJSONArray("data") ?: JSONArray()
                        val arns = ArrayList<JSONObject>()
                        val arnNames = ArrayList<String>()
                        for (i in 0 until data.length()) {
                            // Non-object rows are skipped from both lists together, so arnList and
                            // the picker names stay aligned index for index.
                            val item = data.optJSONObject(i) ?: continue
                            arns.add(item)
                            arnNames.add(item.optString("arnid"))
                        }
                        // Assigned before the picker is filled, so no ARN can be selected while
                        // arnList is still null.
                        arnList = arns
                        populateArnSpinner(this, arnNames)
                    } else {
                        showToast(this, res.optString("message"))
                    }
                } catch (_: Exception) {
                }
            },
            { error -> ApiUtils.handleError(error, session, this, "") },
            { code ->
                if (code == 401) {
                    val appApplication = application as AppApplication
                    appApplication.showSessionDialog(
                        this,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
            }
        )
        // The investment type is the checked button's label text. A cleared group (no button
        // found) gives an empty string.
        binding?.rgInvestmentType?.setOnCheckedChangeListener { group, checkedId ->
            investmentType = group.findViewById<RadioButton>(checkedId)?.text?.toString() ?: ""
        }
        binding?.rgTargetInvestmentType?.setOnCheckedChangeListener { group, checkedId ->
            targetInvestmentType = group.findViewById<RadioButton>(checkedId)?.text?.toString() ?: ""
        }
        // Switching to SWI hides rbDividend and clears the folio field; switching back shows
        // rbDividend. Chosen schemes and investment types are kept.
        binding?.ivSwitch?.setOnClickListener {
            if (purchaseType == "SWO") {
                purchaseType = "SWI"
                binding?.rbDividend?.visibility = View.GONE
                binding?.etFolioNo?.setText("")
            } else {
                purchaseType = "SWO"
                binding?.rbDividend?.visibility = View.VISIBLE
            }
        }
    }

    companion object {

        /**
         * Any earlier popup is replaced. funname uses the target scheme name and falls back to the
         * source name when the target is empty. The OTP callback reposts with the same provisional
         * order id.
         */
        fun showFullScreenPopup(activity: TransferHoldingActivity, provisionalOrderId: String) {
            activity.popup = FullScreenPopup()
            val arguments = Bundle().apply {
                putString("profileData", activity.nseProfile.toString())
                putString("purchaseType", activity.purchaseType)
                putString(
                    "funname",
                    activity.targetSchemeName.ifEmpty { activity.schemeName })
                putBoolean("ispurchase", false)
                putString("mode", "")
                putString("mProvisionalOrderid", provisionalOrderId)
            }
            activity.popup.arguments = arguments
            activity.popup.onOtpEntered = { otp ->
                activity.submitTransfer(provisionalOrderId, otp, true)
            }
            activity.popup.show(activity.supportFragmentManager, "FullScreenPopup")
        }

        /** The OTP step of a provisional order (OrderStatusResponseHandler). */
        @JvmStatic
        fun openProvisionalOrder(activity: TransferHoldingActivity, provisionalOrderId: String) =
            showFullScreenPopup(activity, provisionalOrderId)

        /** The ARN numbers of ArnListResponseHandler, as the ARN picker shows them. */
        @JvmStatic
        fun showArnList(activity: TransferHoldingActivity, arnList: ArrayList<String>) = populateArnSpinner(activity, arnList)

        fun populateArnSpinner(activity: TransferHoldingActivity, arnList: ArrayList<String>) {
            try {
                // The placeholder is inserted into the caller's list at index 0. This one-place
                // shift is why submit subtracts 1 from selectedArnIndex.
                arnList.add(0, "Select ARN")
                val arnAdapter = ArrayAdapter(activity, R.layout.spinner_view, arnList)
                arnAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown)

                activity.binding?.let { binding ->
                    binding.actvArn?.apply {
                        // Removing the key listener stops typing, so only list entries can be
                        // chosen.
                        setKeyListener(null)
                        setAdapter(arnAdapter)
                        // Stores the raw position, placeholder included, for submitTransfer to map
                        // back to arnList.
                        setOnItemClickListener { _, _, position, _ ->
                            activity.selectedArnIndex = position
                        }
                    }

                }
            } catch (_: Exception) {
            }
        }

        const val DEFAULT_INDEX = 0
    }
}
