/*
 * Runs a five-stage onboarding flow in one activity, showing one stage fragment at a time in
 * fl_main_container under a stepper and toolbar that reflect the current stage. onCreate reads the
 * launch extras and the user session, then opens stage 4 directly, asks the server for the IIN
 * status, or starts at stage 0. Every stage change goes through navigateToStep or onBackPressed
 * into onResult, which swaps the fragment and recolours the stepper. The request methods build an
 * https URL from a domain and the session's host suffix, pass it through ApiUtils.prepareUrl, and
 * attach session headers. They queue it on the app's shared Volley queue with caching off, and
 * hand the reply to listener objects built with this activity. sessionManager is set in onCreate
 * and is dereferenced with !! almost everywhere, so no other method may run before onCreate.
 */
package lorvabex.broker.nseOnborading

import app.listeners.DialogClickListener
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import base.BaseActivity
import base.OnboardingDialogClickListener
import app.listeners2.CallbackDispatcher
import callbacks.OnboardingDetailsListener
import app.listeners2.VolleyResponseListener
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tvs.allwinfinance.R
import app.common.AppConstants
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.BundleResultListener
import app.net.ProgressDialogHelper
import app.net.UserSession
import databinding.BrokerNseOnboradingActivityBinding
import dialogs.AlertCancelListener
import dialogs.ItemStore
import iin.IinStatusResponseListener
import lorvabex.activity.AppApplication
import lorvabex.client.activity.ClientActivity
import lorvabex.common.allprofiles.NseProfileActivity
import lorvabex.common.debugmode.db.ApiDataBase
import app.callbacks.ClickDispatcher
import app.ui.LoadingOverlay
import logging.ApiLog
import network.RequestExecutor
import onboarding.ActivityErrorListener
import app.broker.onboarding.BaseSessionFragment
import onboarding.IinStatusFailureListener
import onboarding.NomineeFragment
import onboarding.NomineeSaveRequest
import app.broker.onboarding.NomineeSaveResponseListener
import app.broker.onboarding.NseDialogClickListener
import onboarding.OnboardingClickListener
import app.broker.onboarding.OnboardingErrorListener
import onboarding.OnboardingFragment
import app.broker.onboarding.OnboardingNavClickListener
import onboarding.OnboardingRetryPolicy
import app.broker.onboarding.PersonalInfoFragment
import app.broker.onboarding.SecondOnboardingFragment
import onboarding.VideoKycResponseListener
import org.json.JSONArray
import org.json.JSONObject
import app.callback.SuccessListener
import tasks.LogTask
import app.nominee.DialogActionListener
import java.util.Objects
import kotlin.jvm.internal.Ref

/**
 * Implementing BundleResultListener makes onResult the single place that swaps the stage fragment;
 * navigateToStep and onBackPressed both route through it with a stage index and an arguments
 * bundle.
 */
class BrokerNseOnBoardingActivity : BaseActivity(), BundleResultListener {

    /**
     * Holds 0 when onCreate runs, so at startup only cameFrom can trigger the direct jump to stage
     * 4; onCreate then stores 4 or 0 here, or leaves it at 0 on the IIN-status path.
     */
    @JvmField
    var stepNo = 0

    /**
     * Set in onCreate from the UserSession singleton; request and dialog methods read domain, host
     * suffix, headers and flags from it with !!, so using them earlier throws a
     * NullPointerException.
     */
    @JvmField
    var sessionManager: UserSession? = null

    /**
     * Parsed from the "result" extra, or an empty object when that extra is absent, empty or the
     * text "null"; its "iinid" and "appid" values seed the first stage.
     */
    lateinit var resultJson: JSONObject

    /**
     * Fetched as a singleton with the application context in onCreate.
     */
    @JvmField
    var apiDataBase: ApiDataBase? = null

    lateinit var binding: BrokerNseOnboradingActivityBinding

    /**
     * Becomes true only when the "route" extra equals "mp" exactly; the comparison is
     * case-sensitive, so "MP" leaves it false.
     */
    @JvmField
    var isMpRoute = false

    /**
     * Chooses between broker and client endpoints and decides whether request bodies carry
     * selectedUser. It also controls where back navigation lands and whether the video KYC "later"
     * button shows. onCreate recomputes it from the session.
     */
    @JvmField
    var isBrokerUser = true

    /**
     * True only when the "call_from" extra is exactly "broker_menu"; note that this key differs
     * from the "callFrom" extra read into callFrom.
     */
    @JvmField
    var isBrokerMenu = false

    /**
     * Read with toString(), so a missing "callFrom" extra stores the four-letter text "null";
     * onBackPressed compares it with "initiateOnboarding".
     */
    @JvmField
    var callFrom = ""

    @JvmField
    var domainName = ""

    @JvmField
    var emptyText = ""

    /**
     * Arguments bundle shared across stages: onCreate fills it, and onBackPressed passes the same
     * instance to earlier stages. Every putString overwrites an earlier value under the same key,
     * so a key such as "actionType" stays set for later screens.
     */
    @JvmField
    var resultBundle = Bundle()

    /**
     * The "fromNavigationPoint" extra, or "nowhere" when absent. The value "profileIncomplete"
     * sends onCreate straight to stage 4 and makes back from that stage simply finish.
     */
    @JvmField
    var cameFrom = ""

    /**
     * Taken from the "iinid" extra, else from resultJson, which gives "" when the key is missing.
     * A non-empty value makes onCreate request the IIN status. saveNominees always sends this
     * field as the iinid.
     */
    @JvmField
    var iinId = ""

    @JvmField
    var pendingMessage = ""

    /**
     * Overlay shown with an icon and text while the video KYC and nominee save requests are in
     * flight.
     */
    @JvmField
    val progressDialog = LoadingOverlay()

    @JvmField
    var emptyJson = JSONObject()

    /**
     * Checked only by onBackPressed on the personal stage: "0", "" or "null" in any letter case
     * leave the flow, and any other value returns to stage 0.
     */
    @JvmField
    var lastResultCode = ""

    /**
     * Reads launch extras and the session into the fields above, then picks the first stage.
     * Fields must be filled before that choice, because the stage bundle and IIN lookup read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked on every API level except exactly 26 (Build.VERSION_CODES.O), where
        // the orientation is left as declared.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.broker_nse_onborading_activity)
        apiDataBase = ApiDataBase.getInstance(applicationContext)
        sessionManager = UserSession.getInstance(this)
        resultBundle = Bundle()
        // A broker flow needs all three conditions: logged in, a userType of "broker", and a
        // client object of zero length. Any one failing makes this a client flow.
        isBrokerUser =
            sessionManager!!.isLoggedIn && sessionManager!!.userType == "broker" && sessionManager!!.clientObject.length == 0
        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            if (extras.containsKey("call_from")) {
                isBrokerMenu = "broker_menu".equals(extras.getString("call_from"), ignoreCase = false)
            }
        }
        // The "domain_name" extra wins over the session domain; both sides use !!, so a
        // present-but-null extra or a null session domain throws here.
        domainName = if (intent.hasExtra("domain_name")) {
            intent.getStringExtra("domain_name")!!
        } else {
            sessionManager!!.domainName!!
        }
        // getStringExtra returns null for a missing key, and toString() turns that into "null",
        // which never matches "initiateOnboarding".
        callFrom = intent.getStringExtra("callFrom").toString()
        cameFrom = if (intent.hasExtra("fromNavigationPoint")) {
            intent.getStringExtra("fromNavigationPoint")!!
        } else {
            "nowhere"
        }
        // The else branch runs only when "route" is absent; a present route other than "mp" leaves
        // isMpRoute at its current value, which is false for a new instance.
        if (intent.hasExtra("route")) {
            if ("mp".equals(intent.getStringExtra("route"), ignoreCase = false)) {
                isMpRoute = true
            }
        } else {
            isMpRoute = false
        }
        // Worked cases: no extra gives null, which toString makes "null", which yields
        // JSONObject(); an extra of "{}" parses to an empty object; a malformed string makes the
        // JSONObject constructor throw JSONException and onCreate fails.
        resultJson =
            if (!TextUtils.isEmpty(intent.getStringExtra("result").toString()) && !"null".equals(
                    intent.getStringExtra("result").toString(),
                    ignoreCase = true
                )
            ) {
                JSONObject(intent.getStringExtra("result").toString())
            } else {
                JSONObject()
            }
        // The "iinid" extra takes precedence; otherwise optString returns the JSON value or ""
        // when resultJson lacks the key.
        iinId = if (intent.hasExtra("iinid")) {
            intent.getStringExtra("iinid")!!
        } else {
            resultJson.optString("iinid")
        }
        // The stage-4 bundle stores cameFrom under "fromNavigationPoint", while the stage-0 bundle
        // below uses "cameFrom"; navigateToStep may still lower 4 to 3 when the session's
        // fatcaFlag is "1".
        if (cameFrom == "profileIncomplete" || stepNo == 4) {
            resultBundle.putString("result", resultJson.toString())
            resultBundle.putString("fromNavigationPoint", cameFrom)
            resultBundle.putString("iinid", iinId)
            stepNo = 4
            navigateToStep(4, resultBundle)
        } else {
            // With a known IIN no fragment is shown here; the status reply goes to
            // IinStatusResponseListener with loadData = true.
            if (iinId.isNotEmpty()) {
                loadIinStatus(iinId, true)
            } else {
                // Fresh onboarding: stage 0 gets the domain, raw result JSON, origin, appid (""
                // when absent) and the stage number.
                stepNo = 0
                resultBundle.putString("domain_name", domainName)
                resultBundle.putString("result", resultJson.toString())
                resultBundle.putString("cameFrom", cameFrom)
                resultBundle.putString("appid", resultJson.optString("appid"))
                resultBundle.putInt("stepNo", stepNo)
                navigateToStep(stepNo, resultBundle)
            }
        }
        // The toolbar back arrow is handled by OnboardingClickListener with code 0, separate from
        // the system back key handled in onBackPressed.
        binding.toolbar.ivBack.setOnClickListener(OnboardingClickListener(this, 0))
    }

    /**
     * Replaces the container with the fragment for the stage index, giving it the bundle as
     * arguments. It sets the toolbar title, then paints stages up to and including the index with
     * colorPrimary fill and line plus white text. Later stages get white fill and primary text.
     * Example: position 2 fills PAN, personal and nominee, and leaves bank and FATCA white.
     * Indexes outside 0..4 change nothing, and every handled index adds a back-stack entry through
     * showFragment.
     */
    override fun onResult(position: Int, bundle: Bundle?) {
        when (position) {
            // Stage 0 highlights only the first circle; its label uses colorWhite, while later
            // stages use the white resource for highlighted labels.
            0 -> {
                val onboardingFragment: Fragment = OnboardingFragment()
                onboardingFragment.arguments = bundle
                showFragment(onboardingFragment)
                binding.toolbar.tvTitle.text = getString(R.string.toolBar_title_on_boarding_pan)
                binding.stepper.fabPan.backgroundTintList = ContextCompat.getColorStateList(this, R.color.colorPrimary)
                binding.stepper.linePan.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.tvPan.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                binding.stepper.fabPersonal.backgroundTintList = ContextCompat.getColorStateList(this, R.color.white)
                binding.stepper.linePersonal.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding.stepper.tvPersonal.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.fabNominee.backgroundTintList = ContextCompat.getColorStateList(this, R.color.white)
                binding.stepper.lineNominee.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding.stepper.tvNominee.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.fabBank.backgroundTintList = ContextCompat.getColorStateList(this, R.color.white)
                binding.stepper.lineBank.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding.stepper.tvBank.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.fabFatca.backgroundTintList = ContextCompat.getColorStateList(this, R.color.white)
                binding.stepper.tvFatca.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            }

            1 -> {
                val personalInfoFragment: Fragment = PersonalInfoFragment()
                personalInfoFragment.arguments = bundle
                showFragment(personalInfoFragment)
                binding.toolbar.tvTitle.text = getString(R.string.toolBar_title_on_boarding_personal)
                binding.stepper.fabPan.backgroundTintList = ContextCompat.getColorStateList(this, R.color.colorPrimary)
                binding.stepper.linePan.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.tvPan.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                binding.stepper.fabPersonal.backgroundTintList = ContextCompat.getColorStateList(this, R.color.colorPrimary)
                binding.stepper.linePersonal.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.tvPersonal.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.stepper.fabNominee.backgroundTintList = ContextCompat.getColorStateList(this, R.color.white)
                binding.stepper.lineNominee.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding.stepper.tvNominee.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.fabBank.backgroundTintList = ContextCompat.getColorStateList(this, R.color.white)
                binding.stepper.lineBank.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding.stepper.tvBank.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.fabFatca.backgroundTintList = ContextCompat.getColorStateList(this, R.color.white)
                binding.stepper.tvFatca.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            }

            2 -> {
                val nomineeFragment: Fragment = NomineeFragment()
                nomineeFragment.arguments = bundle
                showFragment(nomineeFragment)
                binding.toolbar.tvTitle.text = getString(R.string.toolBar_title_on_boarding_nominee_details)
                binding.stepper.fabPan.backgroundTintList = ContextCompat.getColorStateList(this, R.color.colorPrimary)
                binding.stepper.linePan.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.tvPan.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                binding.stepper.fabPersonal.backgroundTintList = ContextCompat.getColorStateList(this, R.color.colorPrimary)
                binding.stepper.linePersonal.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.tvPersonal.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.stepper.fabNominee.backgroundTintList = ContextCompat.getColorStateList(this, R.color.colorPrimary)
                binding.stepper.lineNominee.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.tvNominee.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.stepper.fabBank.backgroundTintList = ContextCompat.getColorStateList(this, R.color.white)
                binding.stepper.lineBank.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding.stepper.tvBank.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.fabFatca.backgroundTintList = ContextCompat.getColorStateList(this, R.color.white)
                binding.stepper.tvFatca.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            }

            3 -> {
                val secondOnboardingFragment: Fragment = SecondOnboardingFragment()
                secondOnboardingFragment.arguments = bundle
                showFragment(secondOnboardingFragment)
                binding.toolbar.tvTitle.text = getString(R.string.toolBar_title_on_boarding_bank_details)
                binding.stepper.fabPan.backgroundTintList = ContextCompat.getColorStateList(this, R.color.colorPrimary)
                binding.stepper.linePan.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.tvPan.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                binding.stepper.fabPersonal.backgroundTintList = ContextCompat.getColorStateList(this, R.color.colorPrimary)
                binding.stepper.linePersonal.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.tvPersonal.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.stepper.fabNominee.backgroundTintList = ContextCompat.getColorStateList(this, R.color.colorPrimary)
                binding.stepper.lineNominee.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.tvNominee.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.stepper.fabBank.backgroundTintList = ContextCompat.getColorStateList(this, R.color.colorPrimary)
                binding.stepper.lineBank.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.tvBank.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.stepper.fabFatca.backgroundTintList = ContextCompat.getColorStateList(this, R.color.white)
                binding.stepper.tvFatca.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            }

            // Last stage: every circle is filled; the FATCA stage has no connector line to
            // recolour.
            4 -> {
                val baseOnboardingFragment: Fragment = BaseSessionFragment()
                baseOnboardingFragment.arguments = bundle
                showFragment(baseOnboardingFragment)
                binding.toolbar.tvTitle.text = getString(R.string.toolBar_title_on_boarding_fatca)
                binding.stepper.fabPan.backgroundTintList = ContextCompat.getColorStateList(this, R.color.colorPrimary)
                binding.stepper.linePan.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.tvPan.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                binding.stepper.fabPersonal.backgroundTintList = ContextCompat.getColorStateList(this, R.color.colorPrimary)
                binding.stepper.linePersonal.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.tvPersonal.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.stepper.fabNominee.backgroundTintList = ContextCompat.getColorStateList(this, R.color.colorPrimary)
                binding.stepper.lineNominee.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.tvNominee.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.stepper.fabBank.backgroundTintList = ContextCompat.getColorStateList(this, R.color.colorPrimary)
                binding.stepper.lineBank.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepper.tvBank.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.stepper.fabFatca.backgroundTintList = ContextCompat.getColorStateList(this, R.color.colorPrimary)
                binding.stepper.tvFatca.setTextColor(ContextCompat.getColor(this, R.color.white))
            }

            else -> {}
        }
    }

    /**
     * Requests application details for an app id and shows ProgressDialogHelper while it runs. It
     * returns before any spinner or request when ApiUtils.isRequestBlocked reports true. The reply
     * goes to SuccessListener with clickInfo and code 7, and failures go to ActivityErrorListener
     * with code 0.
     */
    fun fetchAppDetails(clientType: String?, mAppId: String, clickInfo: JSONObject?) {
        if (ApiUtils.isRequestBlocked(this, sessionManager!!)) {
            return
        }
        ProgressDialogHelper.show(this)
        // This URL uses the session's domain, not the domainName field, so a "domain_name" extra
        // does not reach this call. mAppId and the selected user are appended as given, without
        // URL encoding.
        var getAppDetailsUrl =
            "https://" + sessionManager?.domainName + sessionManager?.hostSuffix + ApiUrls.APP_DETAILS_URL + "?appid=" + mAppId + "&type=1&selectedUser=" + AppConstants.getSelectedUser(
                sessionManager
            )
        // The final URL is whatever ApiUtils.prepareUrl returns for this session; requests must
        // use its result, not the raw string.
        getAppDetailsUrl = ApiUtils.prepareUrl(sessionManager!!, getAppDetailsUrl)
        val successListener = SuccessListener(clickInfo, 7, this) as Response.Listener<String>
        val request = object : StringRequest(
            Request.Method.GET,
            getAppDetailsUrl, successListener,
            ActivityErrorListener(this, 0)
        ) {
            // Headers are rebuilt from the session each time Volley asks, so they reflect the
            // session at send time rather than at queue time.
            override fun getHeaders(): Map<String, String> {
                val session = sessionManager!!
                applicationContext
                return ApiUtils.buildHeaders(session)
            }

            // The raw reply first goes to ApiUtils.handleResponse on Volley's network thread, then
            // default parsing decodes the body to a String using the reply's charset.
            override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
                ApiUtils.handleResponse(sessionManager!!, response, applicationContext)
                return super.parseNetworkResponse(response)
            }
        }
        // retry() rethrows the error, so Volley makes no second attempt and delivers the first
        // failure to the error listener; each attempt may take up to 50000 ms before timing out.
        request.setRetryPolicy(object : RetryPolicy {
            override fun retry(error: VolleyError) {
                throw error
            }

            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }
        })
        val queue = AppApplication.requestQueue(this)
        // With caching off, Volley neither stores this reply nor answers from a stored one, so
        // each call reaches the server.
        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Loads saved onboarding data by IIN using the domainName field. It does no request-blocked
     * check, shows no progress, and does not pass the raw reply to ApiUtils.handleResponse. appId,
     * dob and panNo are not sent; they go to OnboardingDetailsListener with code 2, and failures
     * to ActivityErrorListener with code 1.
     */
    fun fetchOnboardingDetails(iinId: String?, dob: String?, panNo: String?, appId: String?) {
        var url =
            "https://" + domainName + sessionManager!!.hostSuffix + ApiUrls.ONBOARDING_DETAILS_URL + "onboardingId=" + iinId + "&selectedUser=" + AppConstants.getSelectedUser(
                sessionManager
            )
        url = ApiUtils.prepareUrl(sessionManager!!, url)
        val successListener = OnboardingDetailsListener(this, appId, dob, panNo, 2)
        val request = object : StringRequest(
            Request.Method.GET, url, successListener,
            ActivityErrorListener(this, 1)
        ) {
            override fun getHeaders(): Map<String, String> {
                return ApiUtils.buildHeaders(sessionManager!!)
            }
        }
        request.setRetryPolicy(object : RetryPolicy {
            override fun retry(error: VolleyError) {
                // On HTTP 401 the application shows its session-expired dialog tagged
                // "sessionExpired" before the error is rethrown, so the error listener still runs
                // after the dialog appears.
                if (error.networkResponse?.statusCode == 401) {
                    (application as AppApplication).showSessionDialog(
                        this@BrokerNseOnBoardingActivity, this@BrokerNseOnBoardingActivity.getString(R.string.txt_session_expired),
                        this@BrokerNseOnBoardingActivity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
                }
                throw error
            }

            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }
        })
        val queue = AppApplication.requestQueue(this)
        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Asks the server for the state of an IIN, choosing the broker endpoint or the client
     * endpoint. The client endpoint also carries selectedUser. The reply goes to
     * IinStatusResponseListener with the loadData flag, and failures go to
     * IinStatusFailureListener with code 0.
     */
    fun loadIinStatus(iinId: String?, loadData: Boolean) {
        var iinStatusUrl: String
        if (isBrokerUser) {
            val params = JSONObject()
            params.put("componentName", "IINCreation")
            iinStatusUrl =
                "https://" + sessionManager?.domainName + sessionManager!!.hostSuffix + ApiUrls.BROKER_IIN_STATUS_URL + "iinid=" + iinId
        } else {
            iinStatusUrl =
                "https://" + sessionManager?.domainName + sessionManager!!.hostSuffix + ApiUrls.CLIENT_IIN_STATUS_URL + "iinid=" + iinId + "&selectedUser=" + AppConstants.getSelectedUser(
                    sessionManager
                )
        }
        // prepareUrl's result is typed nullable here; toString() turns a null result into "null".
        val signedUrl: String? = ApiUtils.prepareUrl(sessionManager!!, iinStatusUrl)
        iinStatusUrl = signedUrl.toString()
        val successListener = IinStatusResponseListener(this, loadData)
        val request = object : StringRequest(
            Request.Method.GET, iinStatusUrl,
            successListener, IinStatusFailureListener(this, 0)
        ) {
            override fun getHeaders(): Map<String, String> {
                return ApiUtils.buildHeaders(sessionManager!!)
            }

            override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
                ApiUtils.handleResponse(sessionManager!!, response, applicationContext)
                return super.parseNetworkResponse(response)
            }
        }
        request.setRetryPolicy(object : RetryPolicy {
            override fun retry(error: VolleyError) {
                throw error
            }

            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }
        })
        val queue = AppApplication.requestQueue(this)
        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Searches IINs for the "iin" value of iinObject, or "" when the key is missing. It asks for
     * the first page of up to 100 results sorted by name ascending. The reply goes to
     * VolleyResponseListener with the original object and code 1, and failures to
     * CallbackDispatcher with code 15.
     */
    fun searchIin(iinObject: JSONObject) {
        val iinArray = JSONArray()
        val iinResponseObject = JSONObject()
        val iin = iinObject.optString("iin")
        ProgressDialogHelper.show(this)
        // The search term is concatenated unencoded, so characters such as '&' or spaces in the
        // IIN change the query string.
        var iinStatusUrl =
            "https://" + sessionManager?.domainName + sessionManager!!.hostSuffix + ApiUrls.SEARCH_IIN_URL + "searchFor=" + iin + "&pageSize=100&currentPage=1&orderBy=name&orderByDesc=false"
        iinStatusUrl = ApiUtils.prepareUrl(sessionManager!!, iinStatusUrl)
        val successListener = VolleyResponseListener(iinObject, 1, this) as Response.Listener<String>
        val request = object : StringRequest(
            Request.Method.GET, iinStatusUrl,
            successListener, CallbackDispatcher(15, this)
        ) {
            override fun getHeaders(): Map<String, String> {
                return ApiUtils.buildHeaders(sessionManager!!)
            }

            // Unlike the other requests, this passes the activity itself, not the application
            // context, to ApiUtils.handleResponse.
            override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
                ApiUtils.handleResponse(sessionManager!!, response, this@BrokerNseOnBoardingActivity)
                return super.parseNetworkResponse(response)
            }
        }
        request.setRetryPolicy(object : RetryPolicy {
            override fun retry(error: VolleyError) {
                throw error
            }

            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }
        })
        val queue = AppApplication.requestQueue(this)
        request.setShouldCache(false)
        queue.add(request)
    }

    // Step 4 (FATCA) falls back to step 3 when the session flag is "1"; unknown steps open step 0.
    fun navigateToStep(stepNo: Int, info: Bundle) {
        // Worked cases: 4 with fatcaFlag "1" becomes 3; 7 with fatcaFlag "1" also becomes 3; 7
        // with any other flag stays 7 and falls to stage 0; -1 never reaches the flag check and
        // opens stage 0.
        var newStep = stepNo
        if (newStep >= 4) {
            if (sessionManager!!.fatcaFlag == "1") {
                newStep = 3
            }
        }
        when (newStep) {
            0 -> onResult(0, info)
            1 -> onResult(1, info)
            2 -> onResult(2, info)
            3 -> onResult(3, info)
            4 -> onResult(4, info)
            else -> onResult(0, info)
        }
    }

    /**
     * Chooses the previous stage from the fragment now in the container and never calls super.
     * Back therefore never pops the back stack that showFragment builds; going back pushes a new
     * transaction for the earlier stage through onResult.
     */
    override fun onBackPressed() {
        val currentFrag = supportFragmentManager.findFragmentById(R.id.fl_main_container)
        supportFragmentManager.backStackEntryCount
        var intent: Intent
        // On the first stage a client who started via "initiateOnboarding" is sent to
        // ClientActivity before this screen finishes; every other user just finishes.
        if (currentFrag is OnboardingFragment) {
            if (!isBrokerUser && callFrom == "initiateOnboarding") {
                intent = Intent(applicationContext, ClientActivity::class.java)
                intent.flags = 335642624
                startActivity(intent)
            }
            finish()
            return
        } else if (currentFrag is PersonalInfoFragment) {
            // Example: lastResultCode "", "0" or "NULL" leaves the flow, returning a client to
            // ClientActivity; "1" reopens stage 0 with the shared resultBundle.
            if ("0".equals(lastResultCode,
                    ignoreCase = true) || lastResultCode == "" || "null".equals(
                    lastResultCode,
                    ignoreCase = true
                )
            ) {
                if (!isBrokerUser) {
                    intent = Intent(applicationContext, ClientActivity::class.java)
                    intent.flags = 335642624
                    startActivity(intent)
                }
                finish()
                return
            } else {
                onResult(0, resultBundle)
            }
            return
        } else if (currentFrag is NomineeFragment) {
            onResult(1, resultBundle)
            return
        } else if (currentFrag is SecondOnboardingFragment) {
            // Marks the shared bundle with actionType "editStep3" before reopening the nominee
            // stage; the key stays in resultBundle for later stages.
            resultBundle.putString("actionType", "editStep3")
            onResult(2, resultBundle)
            return
        } else if (currentFrag is BaseSessionFragment) {
            // From the last stage, brokers and users who arrived as "profileIncomplete" just
            // leave; others are sent to NseProfileActivity to show their profile with the
            // onboarding transaction route.
            if ("profileIncomplete" == cameFrom || isBrokerUser) {
                finish()
            } else {
                intent = Intent(this, NseProfileActivity::class.java)
                intent.flags = 335642624
                val bundle = Bundle()
                bundle.putString("type", "showProfile")
                bundle.putString("transactionRoute", "onboarding")
                intent.putExtras(bundle)
                startActivity(intent)
                finish()
            }
            return
        } else {
            // Any other fragment, or an empty container, simply finishes the activity.
            finish()
        }
    }

    /**
     * Replaces whatever is in fl_main_container with a fade and records a back-stack entry each
     * time. commit() only schedules the change on the main thread, so findFragmentById may still
     * return the old fragment right after this call.
     */
    fun showFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fl_main_container, fragment, null)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        fragmentTransaction.commit()
    }

    /**
     * Blocking dialog shown with the given message. "Do it later" goes to OnboardingClickListener
     * with code 1. "Complete profile" goes to OnboardingDialogClickListener, which receives the
     * dialog and clickInfo.
     */
    fun showProfileExistDialog(message: String?, clickInfo: JSONObject?) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val promptsView = inflater.inflate(R.layout.dialog_profile_exist_not_activate, null)
        alertDialogBuilder.setView(promptsView)
        val alertDialog = alertDialogBuilder.create()
        val linerMain = promptsView.findViewById<LinearLayout>(R.id.linerMain)
        val completeProfile = promptsView.findViewById<TextView>(R.id.tvCompleteProfile)
        val doItLater = promptsView.findViewById<TextView>(R.id.tvDoitLater)
        val errorMessage = promptsView.findViewById<TextView>(R.id.tvDescription)
        errorMessage.text = message
        val window = alertDialog.window!!
        // A transparent window background lets only the inset drawable set on linerMain show as
        // the dialog's shape.
        window.setBackgroundDrawable(ColorDrawable(0))
        linerMain.background =
            ContextCompat.getDrawable(this, R.drawable.dialog_background_inset)
        doItLater.setOnClickListener(OnboardingClickListener(this, 1))
        completeProfile.setOnClickListener(OnboardingDialogClickListener(alertDialog, this, clickInfo))
        // Not cancelable, so neither the back key nor a touch outside closes it; only its two
        // buttons act.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Blocking declaration dialog whose Done button is handled by OnboardingNavClickListener with
     * code 1; back key and outside touches do not close it.
     */
    fun showFactaDialog() {
        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val promptsView = inflater.inflate(R.layout.dialog_facta_declaration, null)
        builder.setView(promptsView)
        val alertDialog = builder.create()
        val linerMain = promptsView.findViewById<LinearLayout>(R.id.linerMain)
        val btDone = promptsView.findViewById<TextView>(R.id.btDone)
        Objects.requireNonNull(alertDialog.window)!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        linerMain.background =
            ContextCompat.getDrawable(this, R.drawable.dialog_background_inset)
        btDone.setOnClickListener(OnboardingNavClickListener(this, 1))
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Blocking dialog with a header and message; Done is handled by NseDialogClickListener, which
     * gets the dialog, the nseID and clickInfo.
     */
    fun showLeadDialog(form: String?, message: String, nseID: String, clickInfo: JSONObject?) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val promptsView = inflater.inflate(R.layout.dialog_islead, null)
        alertDialogBuilder.setView(promptsView)
        val alertDialog = alertDialogBuilder.create()
        val linerMain = promptsView.findViewById<LinearLayout>(R.id.linerMain)
        val btDone = promptsView.findViewById<TextView>(R.id.btDone)
        val tvHeader = promptsView.findViewById<TextView>(R.id.tvHeader)
        val tvDescription = promptsView.findViewById<TextView>(R.id.tvDescription)
        tvHeader.text = form
        tvDescription.text = message
        val window = alertDialog.window!!
        window.setBackgroundDrawable(ColorDrawable(0))
        linerMain.background =
            ContextCompat.getDrawable(this, R.drawable.dialog_background_inset)
        btDone.setOnClickListener(NseDialogClickListener(alertDialog, this, nseID, clickInfo))
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Video KYC prompt in a dialog themed Theme_AppCompat_Light. It shows the session's email and
     * mobile as contact details, and the "later" button appears only for brokers. Later goes to
     * ClickDispatcher with the dialog and code 4, and Proceed to DialogActionListener with code 2.
     * Dismissal is reported to ItemStore with code 1.
     */
    @SuppressLint("SetTextI18n")
    fun showVideoKycDialog(appId: String?, accountId: String?, mobile: String?) {
        val dialog = Dialog(this, R.style.Theme_AppCompat_Light)
        dialog.setContentView(R.layout.dialog_video_kyc)
        val tvEmail = dialog.findViewById<TextView>(R.id.TvEmail)
        val tvMobile = dialog.findViewById<TextView>(R.id.TvMobile)
        val tvInfo = dialog.findViewById<TextView>(R.id.info)
        val tvLater = dialog.findViewById<TextView>(R.id.later_btn)
        if (isBrokerUser) {
            tvLater.visibility = View.VISIBLE
        } else {
            tvLater.visibility = View.GONE
        }
        dialog.findViewById<View>(R.id.later_btn)
            .setOnClickListener(ClickDispatcher(dialog, 4, this))
        // The dialog is wrapped in a Ref.ObjectRef for DialogActionListener; note the argument
        // order there is appId, mobile, accountId, unlike this method's parameters.
        dialog.findViewById<View>(R.id.proceed_btn)
            .setOnClickListener(DialogActionListener(Ref.ObjectRef<Dialog>().also { it.element = dialog }, this, appId, mobile, accountId, 2))
        tvInfo.text =
            "You can also contact " + getString(R.string.app_name) + " for KYC at:"
        tvEmail.text = sessionManager?.email
        tvMobile.text = sessionManager?.mobile
        dialog.setCancelable(false)
        dialog.setOnDismissListener(ItemStore(1))
        dialog.show()
    }

    fun showAlert(message: String?) {
        val builder = MaterialAlertDialogBuilder(this, R.style.CutShapeTheme)
        builder.setTitle("Message")
        builder.setMessage(message)
        builder.setPositiveButton("Ok", DialogClickListener(2))
        builder.setOnDismissListener(AlertCancelListener(1))
        builder.show()
    }

    /**
     * Posts the video KYC request and shows the overlay, unless ApiUtils.isRequestBlocked reports
     * true. The JSON body holds email, phone, appid, username (from accountId), name and
     * redirectUrl. It adds selectedUser for clients only. ckycNo is not sent; it goes with the
     * URL, body and redirectUrl to VideoKycResponseListener, and failures go to
     * OnboardingErrorListener with code 2.
     */
    fun submitVideoKyc(
        email: String?,
        mobile: String?,
        appId: String?,
        accountId: String?,
        name: String?,
        redirectUrl: String?,
        ckycNo: String?
    ) {
        if (ApiUtils.isRequestBlocked(this, sessionManager!!)) {
            return
        }
        progressDialog.show(R.drawable.ic_form_submit, this, "Proceeding to Video KYC...")
        var url = ""
        url = if (isBrokerUser) {
            "https://" + domainName + sessionManager!!.hostSuffix + ApiUrls.BROKER_VIDEO_KYC_URL
        } else {
            "https://" + domainName + sessionManager!!.hostSuffix + ApiUrls.CLIENT_VIDEO_KYC_URL
        }
        // An exception while building or queueing the request ends the method silently in the
        // catch below.
        try {
            val kycParams = JSONObject()
            // Android's JSONObject.put removes the key for a null value, so null arguments are
            // left out of the body rather than sent as null.
            kycParams.put("email", email)
            kycParams.put("phone", mobile)
            kycParams.put("appid", appId)
            kycParams.put("username", accountId)
            kycParams.put("name", name)
            kycParams.put("redirectUrl", redirectUrl)
            if (!isBrokerUser) {
                kycParams.put("selectedUser", AppConstants.getSelectedUser(sessionManager))
            }
            val successListener = VideoKycResponseListener(this, url, kycParams, ckycNo, redirectUrl)
            val errorListener = OnboardingErrorListener(this, 2)
            val request = object : JsonObjectRequest(Request.Method.POST, url, kycParams, successListener, errorListener) {
                override fun getHeaders(): Map<String, String> {
                    return ApiUtils.buildHeaders(sessionManager!!)
                }

                // JsonObjectRequest parses the reply body as a JSON object after
                // ApiUtils.handleResponse has seen the raw reply.
                override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
                    ApiUtils.handleResponse(sessionManager!!, response, applicationContext)
                    return super.parseNetworkResponse(response)
                }
            }
            request.setRetryPolicy(object : RetryPolicy {
                override fun retry(error: VolleyError) {
                    // Same handling as fetchOnboardingDetails: a 401 shows the session-expired
                    // dialog, then the rethrown error goes to the error listener without a retry.
                    if (error.networkResponse?.statusCode == 401) {
                        (application as AppApplication).showSessionDialog(
                            this@BrokerNseOnBoardingActivity,
                            this@BrokerNseOnBoardingActivity.getString(R.string.txt_session_expired), this@BrokerNseOnBoardingActivity.getString(
                                R.string.txt_please_login_again_for_continue
                            ), "sessionExpired")
                    }
                    throw error
                }

                override fun getCurrentTimeout(): Int {
                    return 50000
                }

                override fun getCurrentRetryCount(): Int {
                    return 50000
                }
            })
            val queue = AppApplication.requestQueue(this)
            request.setShouldCache(false)
            queue.add(request)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Builds an ApiLog entry whose source is always "Onboarding Step 1", whatever stage calls it.
     * The write is handed as a LogTask with code 8 to RequestExecutor's shared executor, so this
     * method returns without waiting for it.
     */
    fun logOnboardingEvent(
        event: String?,
        status: String?,
        url: String?,
        clickEvent: String?,
        statusCode: String?
    ) {
        val apiLog = ApiLog(event, status, url, "Onboarding Step 1", clickEvent, statusCode)
        RequestExecutor.getInstance().executor.execute(LogTask(this, 8, apiLog))
    }

    /**
     * Saves the nominee list after the request-blocked check and shows the overlay. The body
     * carries stepNo 3, the activity's iinId field, the nominees and, for clients, selectedUser. A
     * null nominees value leaves that key out. It is sent through NomineeSaveRequest with
     * OnboardingRetryPolicy.
     */
    fun saveNominees(iinId: String, nominees: JSONObject?) {
        if (ApiUtils.isRequestBlocked(this, sessionManager!!)) {
            return
        }
        progressDialog.show(R.drawable.ic_form_submit, this, "Saving your nominee details...")
        val url = if (isBrokerUser) {
            "https://" + domainName + sessionManager!!.hostSuffix + ApiUrls.BROKER_SAVE_NOMINEE_URL
        } else {
            "https://" + domainName + sessionManager!!.hostSuffix + ApiUrls.CLIENT_SAVE_NOMINEE_URL
        }
        try {
            val params = JSONObject()
            params.put("stepNo", 3)
            params.put("iinid", this.iinId)
            params.put("nominees", nominees)
            if (!isBrokerUser) {
                params.put("selectedUser", AppConstants.getSelectedUser(sessionManager))
            }
            // The reply listener gets the URL and the nominees with code 0, and failures go to
            // OnboardingErrorListener with code 0.
            val successListener = NomineeSaveResponseListener(this, url, nominees, 0)
            val errorListener = OnboardingErrorListener(this, 0)
            val request: Request<*> = NomineeSaveRequest(url, params, this, successListener, errorListener)
            request.setRetryPolicy(OnboardingRetryPolicy(this))
            val queue = AppApplication.requestQueue(this)
            request.setShouldCache(false)
            queue.add(request)
        } catch (ignored: Exception) {
        }
    }

    /**
     * true hides the stepper and shows a home icon handled by OnboardingNavClickListener with code
     * 0; false brings the stepper back and hides the icon, leaving its listener attached.
     */
    fun setToolbarHomeVisible(visible: Boolean) {
        if (visible) {
            binding.stepper.layoutSteps.visibility = View.GONE
            binding.toolbar.ivHome.visibility = View.VISIBLE
            binding.toolbar.ivHome.setImageResource(R.mipmap.home)
            binding.toolbar.ivHome.setOnClickListener(OnboardingNavClickListener(this, 0))
        } else {
            binding.stepper.layoutSteps.visibility = View.VISIBLE
            binding.toolbar.ivHome.visibility = View.GONE
        }
    }

    /** The application id of the onboarding being saved; the save replies fill it when empty. */
    @JvmField
    var appId = ""

    /** True once the session's lead flag was written for this onboarding. */
    @JvmField
    var isLeadSynced = false

    /**
     * True where a lead reply may be used at once, without first sending the application status.
     */
    @JvmField
    var isDirectFlow = false

    /**
     * A save reply that marks the investor as a lead ends the steps: the lead dialog shows the
     * reply's message, and its Done button leaves the onboarding.
     */
    fun continueWithResult(result: JSONObject) {
        // iinId is passed as the dialog's nseID, and the whole reply as clickInfo for the Done
        // handler.
        showLeadDialog(getString(R.string.app_name), result.optString("message"), iinId, result)
    }

}
