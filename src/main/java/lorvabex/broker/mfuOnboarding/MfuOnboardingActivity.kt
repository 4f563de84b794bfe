/*
 * Runs a five-step mutual-fund onboarding flow inside one activity, showing each step as a
 * fragment in a single container while a five-button stepper and the toolbar title mark the
 * current step. onCreate reads the intent extras and picks a start: step 4 for an incomplete
 * profile, a server lookup when a canid is known, or step 0 otherwise. It then builds the shared
 * state that every later call reads: userSession, isBroker, domainName, canId and stepBundle. The
 * API methods build URLs from the domain and host suffix and send them through Volley request
 * subclasses that add session headers, passing each reply to a listener object. Back presses walk
 * the steps in reverse by calling onResult again instead of popping the fragment back stack.
 */
package lorvabex.broker.mfuOnboarding

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import app.click.ClickHandler
import app.listeners.DialogClickListener
import app.listeners.OnboardingResponseListener
import app.listeners2.SendMailResponseListener
import app.listeners2.SessionResponseListener
import app.nominee2.CanIdResponseListener
import app.nominee2.DialogCancelListener
import app.nominee2.DialogDismissListener
import app.nominee2.ErrorDelegate
import app.nominee2.FactaDetailsFragment
import app.nominee2.HiltActivityBase
import app.nominee2.JointHolderPersonalInfoFragment
import app.nominee2.MfuBankFragment
import app.nominee2.MfuPanKycFragment
import app.nominee2.NomineeMfuFragment
import app.nominee2.OnboardingErrorListener
import app.databinding.MfuOnboardingBinding

import app.common.AppConstants
import responses.SuccessListener
import app.tasks.EditableUiTask
import app.ui.LoadingOverlay
import logging.ApiLog
import network.RequestExecutor
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.BundleResultListener
import app.net.UserSession

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest

import lorvabex.activity.AppApplication
import lorvabex.client.activity.ClientActivity
import lorvabex.common.debugmode.db.ApiDataBase

import com.tvs.allwinfinance.R

import com.google.android.material.floatingactionbutton.FloatingActionButton

import org.json.JSONObject

/**
 * Implements BundleResultListener, so step fragments and response listeners can move the flow by
 * calling onResult(step, bundle) with the arguments for the next fragment.
 */
class MfuOnboardingActivity : HiltActivityBase(), BundleResultListener {

    companion object {
        /**
         * Index of the first (PAN/KYC) step; navigateToStep also falls back to this value for any
         * step outside 1..4.
         */
        const val DEFAULT_STEP = 0
    }

    lateinit var binding: MfuOnboardingBinding
    lateinit var apiDataBase: ApiDataBase
    /**
     * Set in onCreate from UserSession.getInstance; every request method and request class
     * dereferences it with !!, so none of them may run before onCreate.
     */
    @JvmField
    var userSession: UserSession? = null
    /**
     * Computed once in onCreate. It chooses the broker or client endpoints, decides whether
     * investorUid and selectedUser are added to bodies, and decides whether back presses leave for
     * ClientActivity.
     */
    @JvmField
    var isBroker = true
    /**
     * Step index 0..4, matching the branches of onResult; only onCreate assigns it in the code
     * shown here.
     */
    @JvmField
    var stepNo = DEFAULT_STEP
    /**
     * One bundle shared by onCreate and onBackPressed; keys put into it, such as actionType, stay
     * for every later step shown with it.
     */
    @JvmField
    var stepBundle = Bundle()
    /**
     * Holds "nowhere" when the extra is absent. The value "profileIncomplete" starts the flow at
     * step 4 and makes back from that step finish instead of returning to step 3.
     */
    @JvmField
    var navigationPoint = ""
    /**
     * Host prefix for the save, video KYC and mail URLs; fetchOnboardingDetails reads
     * userSession.domainName instead.
     */
    @JvmField
    var domainName = ""
    @JvmField
    var canId = ""
    @JvmField
    var appJson = JSONObject()
    /**
     * Always assigned in onCreate before use, and holds an empty object when no usable "result"
     * extra was passed.
     */
    lateinit var resultJson: JSONObject
    /**
     * Holds the string "null" when the extra is missing, because toString on a null String? yields
     * that text; onBackPressed compares it to "initiateOnboarding".
     */
    var callFrom = ""
    var secondaryName = ""
    var pendingText = ""
    /**
     * Shown by the request methods before they enqueue; nothing in this class hides it.
     */
    @JvmField
    val loader = LoadingOverlay()

    /**
     * Retry policy used by fetchOnboardingDetails: retry() rethrows, so Volley makes no second
     * attempt and the first error goes straight to the error listener. The timeout is read in
     * milliseconds, giving 50 seconds.
     */
    class DefaultResponseListener : RetryPolicy {
        override fun retry(error: VolleyError) {
            throw error
        }
        override fun getCurrentTimeout(): Int = 50000
        override fun getCurrentRetryCount(): Int = 50000
    }

    // ------------------------------------------------------------------
    // Navigation
    // ------------------------------------------------------------------

    override fun onResult(step: Int, data: Bundle?) {
        when (step) {
            0 -> {
                // The passed bundle becomes the fragment's arguments as is, so a null data gives
                // the fragment no arguments.
                replaceFragment(MfuPanKycFragment().also { it.arguments = data })
                binding.toolbar.tvTitle.text = getString(R.string.toolBar_title_on_boarding_pan)
                binding.stepper.run {
                    fabStep1.setFabTint(R.color.colorPrimary)
                    lineStep1.setBackgroundColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.colorPrimary))
                    tvStep1.setTextColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.colorWhite))
                    fabStep2.setFabTint(R.color.white)
                    lineStep2.setBackgroundColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.white))
                    tvStep2.setTextColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.colorPrimary))
                    fabStep3.setFabTint(R.color.white)
                    lineStep3.setBackgroundColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.white))
                    tvStep3.setTextColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.colorPrimary))
                    fabStep4.setFabTint(R.color.white)
                    lineStep4.setBackgroundColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.white))
                    tvStep4.setTextColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.colorPrimary))
                    fabStep5.setFabTint(R.color.white)
                    tvStep5.setTextColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.colorPrimary))
                }
            }
            1 -> {
                replaceFragment(JointHolderPersonalInfoFragment().also { it.arguments = data })
                binding.toolbar.tvTitle.text = getString(R.string.toolBar_title_on_boarding_personal)
                binding.stepper.run {
                    fabStep1.setFabTint(R.color.colorPrimary)
                    lineStep1.setBackgroundColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.colorPrimary))
                    tvStep1.setTextColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.colorWhite))
                    fabStep2.setFabTint(R.color.colorPrimary)
                    lineStep2.setBackgroundColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.colorPrimary))
                    tvStep2.setTextColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.white))
                    fabStep3.setFabTint(R.color.white)
                    lineStep3.setBackgroundColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.white))
                    tvStep3.setTextColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.colorPrimary))
                    fabStep4.setFabTint(R.color.white)
                    lineStep4.setBackgroundColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.white))
                    tvStep4.setTextColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.colorPrimary))
                    fabStep5.setFabTint(R.color.white)
                    tvStep5.setTextColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.colorPrimary))
                }
            }
            2 -> {
                replaceFragment(NomineeMfuFragment().also { it.arguments = data })
                binding.toolbar.tvTitle.text = getString(R.string.toolBar_title_on_boarding_nominee_details)
                binding.stepper.run {
                    fabStep1.setFabTint(R.color.colorPrimary)
                    lineStep1.setBackgroundColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.colorPrimary))
                    tvStep1.setTextColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.colorWhite))
                    fabStep2.setFabTint(R.color.colorPrimary)
                    lineStep2.setBackgroundColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.colorPrimary))
                    tvStep2.setTextColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.white))
                    fabStep3.setFabTint(R.color.colorPrimary)
                    lineStep3.setBackgroundColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.colorPrimary))
                    tvStep3.setTextColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.white))
                    fabStep4.setFabTint(R.color.white)
                    lineStep4.setBackgroundColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.white))
                    tvStep4.setTextColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.colorPrimary))
                    fabStep5.setFabTint(R.color.white)
                    tvStep5.setTextColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.colorPrimary))
                }
            }
            3 -> {
                replaceFragment(MfuBankFragment().also { it.arguments = data })
                binding.toolbar.tvTitle.text = getString(R.string.toolBar_title_on_boarding_bank_details)
                binding.stepper.run {
                    fabStep1.setFabTint(R.color.colorPrimary)
                    lineStep1.setBackgroundColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.colorPrimary))
                    tvStep1.setTextColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.colorWhite))
                    fabStep2.setFabTint(R.color.colorPrimary)
                    lineStep2.setBackgroundColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.colorPrimary))
                    tvStep2.setTextColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.white))
                    fabStep3.setFabTint(R.color.colorPrimary)
                    lineStep3.setBackgroundColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.colorPrimary))
                    tvStep3.setTextColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.white))
                    fabStep4.setFabTint(R.color.colorPrimary)
                    lineStep4.setBackgroundColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.colorPrimary))
                    tvStep4.setTextColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.white))
                    fabStep5.setFabTint(R.color.white)
                    tvStep5.setTextColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.colorPrimary))
                }
            }
            4 -> {
                replaceFragment(FactaDetailsFragment().also { it.arguments = data })
                binding.toolbar.tvTitle.text = getString(R.string.toolBar_title_on_boarding_fatca)
                binding.stepper.run {
                    fabStep1.setFabTint(R.color.colorPrimary)
                    lineStep1.setBackgroundColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.colorPrimary))
                    tvStep1.setTextColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.colorWhite))
                    fabStep2.setFabTint(R.color.colorPrimary)
                    lineStep2.setBackgroundColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.colorPrimary))
                    tvStep2.setTextColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.white))
                    fabStep3.setFabTint(R.color.colorPrimary)
                    lineStep3.setBackgroundColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.colorPrimary))
                    tvStep3.setTextColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.white))
                    fabStep4.setFabTint(R.color.colorPrimary)
                    lineStep4.setBackgroundColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.colorPrimary))
                    tvStep4.setTextColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.white))
                    fabStep5.setFabTint(R.color.colorPrimary)
                    tvStep5.setTextColor(ContextCompat.getColor(this@MfuOnboardingActivity, R.color.white))
                }
            }
        }
    }

    // Tints the step button's background with the given color resource
    private fun FloatingActionButton.setFabTint(colorRes: Int) {
        // ColorStateList.valueOf applies the single colour to every view state, so the button does
        // not change tint when pressed or disabled.
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this@MfuOnboardingActivity, colorRes))
    }

    /**
     * Each call adds a back stack entry, but onBackPressed never calls super, so the back key does
     * not pop these entries; it shows the previous step through another replace.
     */
    fun replaceFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fl_main_container, fragment, null)
        transaction.addToBackStack(null)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // commit() schedules the transaction rather than running it at once, so the new fragment
        // is found by findFragmentById only after the main thread has processed it.
        transaction.commit()
    }

    // ------------------------------------------------------------------
    // Lifecycle
    // ------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locks the screen to portrait on every API level except 26 (Android 8.0).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The binding must exist before any onResult call, because each step touches
        // binding.toolbar and binding.stepper.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mfu_onboarding)
        // Both singletons are fetched here and reused by every later request.
        apiDataBase = ApiDataBase.getInstance(applicationContext)
        userSession = UserSession.getInstance(this)
        stepBundle = Bundle()
        // True only when a session is logged in, has the "broker" role and has an empty
        // clientObject. For example, a logged-in broker acting for a selected client has a
        // non-empty clientObject and is treated as a client.
        isBroker = with(userSession) {
            this!!.isLoggedIn &&
            this.hasRole("broker") &&
            userSession!!.clientObject.length == 0
        }

        intent.extras?.let { extras ->
            if (extras.containsKey("call_from")) {
                extras.getString("call_from").equals("broker_menu")
            }
        }
        // An explicit domain_name extra wins over the session's domain; if neither is present, the
        // !! throws.
        domainName = if (intent.hasExtra("domain_name")) intent.getStringExtra("domain_name")!! else userSession!!.domainName!!
        callFrom = intent.getStringExtra("callFrom").toString()
        navigationPoint = if (intent.hasExtra("fromNavigationPoint"))
            intent.getStringExtra("fromNavigationPoint")!!
        else "nowhere"

        if (intent.hasExtra("route")) {
            intent.getStringExtra("route").equals("mp")
        }

        // A missing extra becomes the text "null", and that text or an empty string both give {}.
        // For example, with no "result" extra the value becomes "null" and resultJson becomes {}.
        // Any other text must be valid JSON, or the JSONObject constructor throws JSONException.
        resultJson = if (TextUtils.isEmpty(intent.getStringExtra("result").toString()) ||
            intent.getStringExtra("result").toString().equals("null", ignoreCase = true)
        ) JSONObject()
        else JSONObject(intent.getStringExtra("result").toString())

        // Takes the canid extra first, then the "canid" key of the result; optString returns ""
        // when the key is absent, which sends the flow down the new-application branch below.
        canId = if (intent.hasExtra("canid")) intent.getStringExtra("canid")!! else resultJson.optString("canid")

        // On a fresh instance stepNo is still 0 here, so navigationPoint alone chooses between the
        // normal start and the jump to step 4.
        if (navigationPoint != "profileIncomplete" && stepNo != 4) {
            if (canId.isNotEmpty()) {
                // No fragment is shown on this path until the lookup answers; the reply goes to
                // CanIdResponseListener with shouldProceed = true.
                fetchOnboardingDetails(canId, true)
            } else {
                // A new application starts at step 0 with the domain, the raw result JSON, the
                // origin under the key "cameFrom" and the result's appid.
                stepNo = DEFAULT_STEP
                stepBundle.putString("domain_name", domainName)
                stepBundle.putString("result", resultJson.toString())
                stepBundle.putString("cameFrom", navigationPoint)
                stepBundle.putString("appid", resultJson.optString("appid"))
                stepBundle.putInt("stepNo", stepNo)
                navigateToStep(stepNo, stepBundle)
            }
        } else {
            // The incomplete-profile path opens step 4 directly and passes the origin under
            // "fromNavigationPoint" rather than "cameFrom", together with the canid.
            stepBundle.putString("result", resultJson.toString())
            stepBundle.putString("fromNavigationPoint", navigationPoint)
            stepBundle.putString("canid", canId)
            stepNo = 4
            navigateToStep(stepNo, stepBundle)
        }

        binding.toolbar.ivBack.setOnClickListener(ClickHandler(10, this))
    }

    /**
     * Clamps the step index so onResult always shows a fragment. For example, navigateToStep(7, b)
     * and navigateToStep(-1, b) both show step 0.
     */
    fun navigateToStep(step: Int, bundle: Bundle) {
        when (step) {
            1, 2, 3, 4 -> onResult(step, bundle)
            else -> onResult(0, bundle)
        }
    }

    /**
     * Walks the steps in reverse using the shared stepBundle: step 4 goes to 3 (unless the profile
     * was incomplete), 3 goes to 2, and 2 goes to 1; each of these returns early. Steps 0 and 1
     * may first open ClientActivity and then always reach finish(). Before any fragment is
     * committed, for example while the canid lookup is pending, the fragment is null and back
     * simply finishes.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fl_main_container)
        supportFragmentManager.backStackEntryCount
        when (fragment) {
            is MfuPanKycFragment -> {
                if (!isBroker && callFrom == "initiateOnboarding") {
                    // NEW_TASK with CLEAR_TASK starts ClientActivity in a fresh task and clears
                    // the existing one; finish() below still runs for this activity.
                    startActivity(Intent(applicationContext, ClientActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    })
                }
            }
            is FactaDetailsFragment -> {
                if (navigationPoint != "profileIncomplete") {
                    onResult(3, stepBundle); return
                }
            }
            is JointHolderPersonalInfoFragment -> {
                if (!isBroker) {
                    startActivity(Intent(applicationContext, ClientActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    })
                }
            }
            is NomineeMfuFragment -> { onResult(1, stepBundle); return }
            is MfuBankFragment -> {
                // actionType "editStep3" is written into the shared bundle before step 2 is shown,
                // and it remains there for any later step built from stepBundle.
                stepBundle.putString("actionType", "editStep3"); onResult(2, stepBundle); return
            }
        }
        finish()
    }

    // ------------------------------------------------------------------
    // Dialogs / messages
    // ------------------------------------------------------------------

    fun showMessage(message: String) {
        // Plain message dialog with a single Ok button; the click and cancel handling is done by
        // the passed listener objects.
        val dialog = AlertDialog.Builder(this, R.style.CutShapeTheme)
        dialog.setTitle("Message")
        dialog.setMessage(message)
        dialog.setPositiveButton("Ok", DialogClickListener(1))
        dialog.setOnCancelListener(DialogCancelListener(0))
        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    fun showVideoKycDialog(appid: String, reDirectUrl: String, resultData: String) {
        // Full-screen dialog offering video KYC for the given appid. Proceed forwards the
        // session's email, mobile, uid (as username) and userName (as name), together with the
        // redirect URL and result data, to proceedToVideoKyc.
        val dialog = Dialog(this, R.style.Theme_AppCompat_Light)
        dialog.setContentView(R.layout.dialog_video_kyc)
        val email = dialog.findViewById<TextView>(R.id.TvEmail)
        val mobile = dialog.findViewById<TextView>(R.id.TvMobile)
        val info = dialog.findViewById<TextView>(R.id.info)

        dialog.findViewById<TextView>(R.id.later_btn).visibility = View.GONE

        dialog.findViewById<View>(R.id.later_btn).setOnClickListener {
            dialog.dismiss()
            if (isBroker) {
                finish()
            } else {
                startActivity(Intent(applicationContext, ClientActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                })
            }
        }

        dialog.findViewById<View>(R.id.proceed_btn).setOnClickListener {
            proceedToVideoKyc(
                userSession!!.email,
                userSession!!.mobile,
                appid,
                userSession!!.uid,
                userSession!!.userName,
                reDirectUrl,
                resultData
            )
            dialog.dismiss()
        }

        info.text = "You can also contact ${getString(R.string.app_name)} for KYC at:"
        email.text = userSession?.supportEmail
        mobile.text = userSession?.supportMobile
        // With cancel disabled, neither the back key nor an outside touch closes the dialog, so it
        // ends only through its buttons.
        dialog.setCancelable(false)
        dialog.setOnDismissListener(DialogDismissListener(0))
        dialog.show()
    }

    // ------------------------------------------------------------------
    // API calls
    // ------------------------------------------------------------------

    fun sendVideoKycMail(onboardingId: String, name: String, email: String, phone: String) {
        // Asks the server to mail the video KYC link for one onboarding id through a GET with
        // onboardingId and selectedUser in the query, after ApiUtils.prepareUrl processes the URL.
        // The success listener receives the name, phone and email for its reply handling.
        loader.show(R.drawable.ic_form_submit, this@MfuOnboardingActivity, "Sending Video KYC on Mail...")
        var url = ""
        url = "https://$domainName${userSession!!.hostSuffix}${ApiUrls.VIDEO_KYC_MAIL}onboardingId=$onboardingId" +
            "&selectedUser=${AppConstants.getSelectedUser(userSession)}"
        url = ApiUtils.prepareUrl(userSession!!, url)
        val request = SendKycMailRequest(
            url, this@MfuOnboardingActivity,
            SendMailResponseListener(this@MfuOnboardingActivity, name, phone, email, 1),
            OnboardingErrorListener(this@MfuOnboardingActivity, 2)
        )
        // Volley calls retry() for errors it might repeat. Rethrowing ends the attempts at once,
        // and a 401 also opens the session-expired dialog before the error reaches the error
        // listener. The same policy is repeated in the other request methods below.
        request.setRetryPolicy(object : RetryPolicy {
            override fun retry(error: VolleyError) {
                if (error.networkResponse?.statusCode == 401) {
                    (application as AppApplication).showSessionDialog(
                        this@MfuOnboardingActivity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                throw error
            }
            override fun getCurrentTimeout(): Int = 50000
            override fun getCurrentRetryCount(): Int = 50000
        })
        // SendKycMailRequest overrides only getHeaders, so ApiUtils.handleResponse is not run for
        // this reply, unlike the other request classes.
        AppApplication.requestQueue(this@MfuOnboardingActivity).add(request)
    }

    fun proceedToVideoKyc(
        email: String?,
        phone: String?,
        mAppId: String,
        username: String?,
        name: String?,
        reDirectUrl: String,
        mResultData: String
    ) {
        // Returns without showing the loader when ApiUtils reports the request as blocked for this
        // session.
        if (ApiUtils.isRequestBlocked(this@MfuOnboardingActivity, userSession!!)) return
        loader.show(R.drawable.ic_form_submit, this@MfuOnboardingActivity, "Proceeding to Video KYC...")
        // Brokers post to the broker endpoint. Clients post to the client endpoint and also send
        // investorUid and selectedUser in the body.
        val url = if (isBroker)
            "https://$domainName${userSession!!.hostSuffix}${ApiUrls.BROKER_VIDEO_KYC}"
        else
            "https://$domainName${userSession!!.hostSuffix}${ApiUrls.CLIENT_VIDEO_KYC}"
        try {
            val payload = JSONObject().apply {
                put("email", email)
                put("phone", phone)
                put("appid", mAppId)
                put("username", username)
                put("name", name)
                put("redirectUrl", reDirectUrl)
                if (!isBroker) {
                    put("investorUid", AppConstants.getInvestorUid(userSession))
                    put("selectedUser", AppConstants.getSelectedUser(userSession))
                }
            }
            // The listener receives the URL, payload, result data and redirect URL, so it has what
            // it needs to handle the reply or send the same request again.
            val request = VideoKycPostRequest(
                url, payload, this@MfuOnboardingActivity,
                OnboardingResponseListener(this@MfuOnboardingActivity, url, payload, mResultData, reDirectUrl, 1),
                SessionResponseListener(14, this)
            )
            request.setRetryPolicy(object : RetryPolicy {
                override fun retry(error: VolleyError) {
                    if (error.networkResponse?.statusCode == 401) {
                        (application as AppApplication).showSessionDialog(
                            this@MfuOnboardingActivity,
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                        )
                    }
                    throw error
                }
                override fun getCurrentTimeout(): Int = 50000
                override fun getCurrentRetryCount(): Int = 50000
            })
            AppApplication.requestQueue(this@MfuOnboardingActivity).add(request)
        } catch (_: Exception) { }
    }

    /**
     * Loads an existing application by canid with a GET. Unlike the other calls, it uses the
     * session's own domainName, shows no loader and skips the isRequestBlocked check. Clients also
     * send selectedUser in the query. shouldProceed is passed on to CanIdResponseListener
     * unchanged.
     */
    fun fetchOnboardingDetails(canId: String, shouldProceed: Boolean) {
        var url = ""
        url = if (isBroker) {
            val iinJson = JSONObject().apply { put("componentName", "IINCreation") }
            "https://${userSession?.domainName}${userSession!!.hostSuffix}${ApiUrls.ONBOARDING_DETAILS_BY_CAN}canid=$canId"
        } else {
            "https://${userSession?.domainName}${userSession!!.hostSuffix}${ApiUrls.ONBOARDING_DETAILS_BY_CAN}canid=$canId" +
                "&selectedUser=${AppConstants.getSelectedUser(userSession)}"
        }
        url = ApiUtils.prepareUrl(userSession!!, url)
        val request = CanIdStringRequest(
            url, this,
            CanIdResponseListener(this, shouldProceed, 0),
            OnboardingErrorListener(this, 1)
        )
        request.setRetryPolicy(DefaultResponseListener())
        AppApplication.requestQueue(this).add(request)
    }

    /**
     * Posts the whole application object to the broker or client save endpoint. For clients,
     * investorUid and selectedUser are written into the caller's own appinfo object, so the caller
     * sees those keys afterwards.
     */
    fun saveDetails(appinfo: JSONObject) {
        if (ApiUtils.isRequestBlocked(this, userSession!!)) return
        loader.show(R.drawable.ic_form_submit, this@MfuOnboardingActivity, "Saving your  details...")
        if (!isBroker) {
            appinfo.put("investorUid", AppConstants.getInvestorUid(userSession))
            appinfo.put("selectedUser", AppConstants.getSelectedUser(userSession))
        }
        val url = if (isBroker)
            "https://$domainName${userSession!!.hostSuffix}${ApiUrls.BROKER_ONBOARDING_SAVE}"
        else
            "https://$domainName${userSession!!.hostSuffix}${ApiUrls.CLIENT_ONBOARDING_SAVE}"
        // The same appinfo instance that was posted is handed to SuccessListener, together with
        // the URL.
        val request = OnboardingPostRequest(
            url, appinfo, this@MfuOnboardingActivity,
            SuccessListener(this@MfuOnboardingActivity, url, appinfo, 3),
            ErrorDelegate(this@MfuOnboardingActivity, 1)
        )
        request.setRetryPolicy(object : RetryPolicy {
            override fun retry(error: VolleyError) {
                if (error.networkResponse?.statusCode == 401) {
                    (application as AppApplication).showSessionDialog(
                        this@MfuOnboardingActivity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                throw error
            }
            override fun getCurrentTimeout(): Int = 50000
            override fun getCurrentRetryCount(): Int = 50000
        })
        AppApplication.requestQueue(this@MfuOnboardingActivity).add(request)
    }

    /**
     * Posts the first holder's personal details to [url] (the personal step's save or update path
     * with its query). [canId] is the client's code; an empty [dob] is not sent. The reply is
     * handled like every onboarding save (SuccessListener kind 3).
     */
    fun submitPersonalInfo(name: String, pan: String, canId: String, email: String, mobile: String, url: String, dob: String) {
        // Blocked sessions return before the loader is shown, so the screen does not hang on a
        // spinner that was never dismissed.
        if (ApiUtils.isRequestBlocked(this, userSession!!)) return
        loader.show(R.drawable.ic_form_submit, this@MfuOnboardingActivity, "Saving your  details...")
        val body = JSONObject().apply {
            put("canid", canId)
            // Name, PAN, email and mobile are trimmed before sending; dob and canId are sent as
            // given.
            put("name", name.trim())
            put("panNo", pan.trim())
            put("email", email.trim())
            put("mobileNo", mobile.trim())
            if (dob.isNotEmpty()) put("dob", dob)
        }
        val request = OnboardingPostRequest(
            url, body, this@MfuOnboardingActivity,
            SuccessListener(this@MfuOnboardingActivity, url, body, 3),
            ErrorDelegate(this@MfuOnboardingActivity, 1)
        )
        request.setRetryPolicy(object : RetryPolicy {
            override fun retry(error: VolleyError) {
                if (error.networkResponse?.statusCode == 401) {
                    (application as AppApplication).showSessionDialog(
                        this@MfuOnboardingActivity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                throw error
            }
            override fun getCurrentTimeout(): Int = 50000
            override fun getCurrentRetryCount(): Int = 50000
        })
        AppApplication.requestQueue(this@MfuOnboardingActivity).add(request)
    }

    /**
     * Records one API exchange as an ApiLog and runs EditableUiTask with it on RequestExecutor's
     * executor. The step label is always "Onboarding Step 1", whichever step made the call.
     */
    fun sendOnboardingEvent(componentName: String, componentType: String, url: String, requestBody: String, response: String) {
        val apiLog = ApiLog(componentName, componentType, url, "Onboarding Step 1", requestBody, response)
        RequestExecutor.getInstance().executor.execute(
            EditableUiTask(this, 4, apiLog)
        )
    }

    // ------------------------------------------------------------------
    // Request classes
    // ------------------------------------------------------------------

    class OnboardingPostRequest(
        url: String,
        body: JSONObject,
        private val activity: MfuOnboardingActivity,
        listener: SuccessListener,
        errorListener: ErrorDelegate
    ) : JsonObjectRequest(Request.Method.POST, url, body, listener, errorListener) {
        /**
         * Every request carries headers built from the current session, read when Volley sends the
         * request.
         */
        override fun getHeaders(): Map<String, String> =
            ApiUtils.buildHeaders(activity.userSession!!)
        /**
         * ApiUtils.handleResponse sees the raw response before the default JSON parsing. Volley
         * calls this method on its network thread, not the main thread.
         */
        override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
            ApiUtils.handleResponse(activity.userSession!!, response, activity.applicationContext)
            return super.parseNetworkResponse(response)
        }
    }

    /**
     * Same header and response handling as OnboardingPostRequest; the success listener is passed
     * to Volley as a Response.Listener<JSONObject>.
     */
    class VideoKycPostRequest(
        url: String,
        body: JSONObject,
        private val activity: MfuOnboardingActivity,
        listener: OnboardingResponseListener,
        errorListener: SessionResponseListener
    ) : JsonObjectRequest(Request.Method.POST, url, body, listener as Response.Listener<JSONObject>, errorListener) {
        override fun getHeaders(): Map<String, String> =
            ApiUtils.buildHeaders(activity.userSession!!)
        override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
            ApiUtils.handleResponse(activity.userSession!!, response, activity.applicationContext)
            return super.parseNetworkResponse(response)
        }
    }

    /**
     * GET request whose body is passed to CanIdResponseListener as raw text;
     * ApiUtils.handleResponse sees the raw response first.
     */
    class CanIdStringRequest(
        url: String,
        private val activity: MfuOnboardingActivity,
        listener: CanIdResponseListener?,
        errorListener: OnboardingErrorListener?
    ) : StringRequest(Request.Method.GET, url, listener, errorListener) {
        override fun getHeaders(): Map<String, String> =
            ApiUtils.buildHeaders(activity.userSession!!)
        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            ApiUtils.handleResponse(activity.userSession!!, response, activity.applicationContext)
            return super.parseNetworkResponse(response)
        }
    }

    /**
     * GET request that adds only the session headers; its reply goes to SendMailResponseListener
     * without going through ApiUtils.handleResponse.
     */
    class SendKycMailRequest(
        url: String,
        private val activity: MfuOnboardingActivity,
        listener: SendMailResponseListener,
        errorListener: OnboardingErrorListener
    ) : StringRequest(Request.Method.GET, url, listener, errorListener) {
        override fun getHeaders(): Map<String, String> =
            ApiUtils.buildHeaders(activity.userSession!!)
    }
}
