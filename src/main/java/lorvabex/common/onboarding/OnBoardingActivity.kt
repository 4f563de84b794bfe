/*
 * Runs a five-step onboarding flow in one activity. onCreate reads the step and result JSON from
 * the intent, stores a zero-based step in UserSession, then shows that step's fragment and
 * repaints the step indicator. The step fragments call back into the save methods. Each save
 * checks ApiUtils.isRequestBlocked and the submit status, shows the shared LoadingOverlay, builds
 * a JSON body carrying the selected user and queues a Volley request on the application's queue;
 * the listener objects passed in handle the replies and errors. Every URL joins https, domainName,
 * the session's host suffix and a Config or ApiUrls path, and every request sends headers built
 * from the session. Back navigation reopens earlier steps through onResult, reusing the shared
 * bundle.
 */
package lorvabex.common.onboarding

import app.util.AppUtils
import actions.DoLaterClickListener
import analytics.ActivityLog
import analytics.LogExecutor
import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import base.OnFragmentChangeListener
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.listeners.NomineeFragment
import callbacks.OnBoardingResponseListener
import callbacks.VideoKycResponseListener
import actions.ContinueClickListener
import clicks.ProceedClickListener
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tvs.allwinfinance.R
import app.common.AppConstants
import app.net.UserSession
import core.Config
import core.OnBoardingStepListener
import app.net.ApiUtils
import app.net.ApiUrls
import databinding.ActivityOnBoardingBinding
import handlers.ConfirmClickListener
import handlers.LaterClickListener
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.common.debugmode.db.ApiDataBase
import java.io.UnsupportedEncodingException
import listeners.DismissListener
import nse.NseNomineeFragment
import org.json.JSONException
import org.json.JSONObject
import app.ui.LoadingOverlay
import responses.FatcaResponseListener
import responses.JsonResponseListener
import results.NomineeResponseListener
import steps.BankDetailsFragment
import steps.CanNomineeFragment
import steps.ConfirmDialogKeyListener
import app.onboarding.OnBoardingDialogShowListener
import steps.DefaultNomineeFragment
import app.onboarding.FatcaFragment
import app.onboarding.OnBoardingErrorListener
import steps.PanFragment
import steps.PanResponseListener
import steps.PersonalDetailsFragment
import steps.SaveBankJsonRequest
import steps.SaveBankRetryPolicy
import steps.SaveNomineeJsonRequest
import steps.SaveNomineeRetryPolicy
import steps.SavePanJsonRequest
import steps.SavePanRetryPolicy
import steps.SaveUccBankJsonRequest
import steps.SaveUccBankRetryPolicy
import steps.SubmitErrorListener
import tasks.LogTask

/**
 * Hosts the step fragments in fl_main_container and owns the session, bundle and ids that every
 * save method reads. session is assigned in onCreate and dereferenced with !! elsewhere, so none
 * of these methods may run before onCreate.
 */
class OnBoardingActivity : OnFragmentChangeListener(), OnBoardingStepListener {

    /**
     * Step number from the intent or the result JSON, plus one when bseId is true. It goes into
     * the bundle as stepNo, while the session keeps it minus one.
     */
    @JvmField var currentStep: Int = 0
    @JvmField var session: UserSession? = null
    /**
     * Arguments shared by every step fragment. Back navigation writes actionType into it and
     * requestVideoKyc swaps in the caller's bundle, so later steps see both changes.
     */
    lateinit var mBundle: Bundle
    /**
     * Investor id chosen in onCreate by onboarding type. savePanDetails, saveBankDetailsUcc and
     * saveMfuBankDetails fall back to it when their id argument is empty.
     */
    lateinit var mIInid: String
    /**
     * One overlay shared by every save. It is shown only after the blocked and submit-status
     * checks have passed.
     */
    @JvmField var progressDialog: LoadingOverlay = LoadingOverlay()
    /**
     * The parsed result extra, or an empty object when there is none. saveFatca reads its
     * taxStatusCode.
     */
    lateinit var mJSONObject: JSONObject
    private var previousStatus: String = ""
    private var mpRoute = false
    lateinit var binding: ActivityOnBoardingBinding
    /**
     * Stays true when the bseID extra is absent, which shifts the step number up by one.
     */
    private var bseId = true
    /**
     * Host prefix for every request URL. It is joined directly, with no separator, to the
     * session's host suffix and the path.
     */
    @JvmField var domainName: String = ""
    @JvmField var callerName: String = ""
    /** Opened from the profile ("fromNavigationPoint" profile): sent with the details saves. */
    @JvmField var isManageProfileSection: Boolean = false
    /** KYC status of the investor, set by the PAN/KYC step before its save. */
    @JvmField var kycStatus: String = ""
    /**
     * Holds the fromNavigationPoint extra, or nowhere when it is absent. A value of profile (any
     * case) changes the id taken for type 2 and makes Back on the FATCA step finish the activity.
     */
    private var navigationPoint: String = ""
    /**
     * Holds the text null when the callFrom extra is missing, because toString is called on the
     * nullable result; that text never matches initiateOnboarding.
     */
    private var callFrom: String = "";
    private var database: ApiDataBase? =
        null;


    /**
     * Reads the intent, derives the step and the ids, fills the shared bundle, stores the
     * zero-based step in the session and opens that step. This order matters because openStep is
     * given the stored step read back from the session.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Portrait is locked on every API level except O (26), where the manifest or default
        // orientation applies.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_on_boarding)
        database = ApiDataBase.getInstance(applicationContext)

        session = UserSession.getInstance(this)
        mBundle = Bundle()
        val intents = intent
        // Uses the domain_name extra when present, otherwise the session's domain. The !! throws
        // if the chosen value is null.
        domainName =
            (if (intents != null && intents.hasExtra("domain_name")) intents.getStringExtra("domain_name")
            else session!!.getDomainName())!!

        callFrom = intents.getStringExtra("callFrom").toString();

        mpRoute =
            if (intents.hasExtra("route")) intents.getStringExtra("route")
                .equals("mp", ignoreCase = false) else false
        navigationPoint =
            if (intents.hasExtra("fromNavigationPoint")) intents.getStringExtra("fromNavigationPoint")!!
            else "nowhere"
        isManageProfileSection = navigationPoint.equals("profile", ignoreCase = true)
        // getStringExtra returns null when result is absent, and toString turns that into the text
        // null. The check below treats that text like an empty string and leaves an empty
        // JSONObject. A non-empty value that is not valid JSON makes the JSONObject constructor
        // throw, and nothing here catches it.
        val mSecondJsonObject: String = intents.getStringExtra("result").toString()
        mJSONObject = if (!TextUtils.isEmpty(mSecondJsonObject) && !mSecondJsonObject.equals(
                "null",
                true
            )
        ) JSONObject(mSecondJsonObject) else JSONObject()
        // The default passed to getBooleanExtra only applies if the extra holds a non-boolean
        // value, since hasExtra is checked first.
        if (intents.hasExtra("bseID")) bseId = intents.getBooleanExtra(
            "bseID",
            true
        )

        // With a stepNo extra the intent wins, and its default of 5 applies only to a non-int
        // value. Otherwise optInt gives 0 when the result JSON has no numeric stepNo.
        val stepNo = if (intents.hasExtra("stepNo")) intents.getIntExtra(
            "stepNo",
            5
        ) else mJSONObject.optInt("stepNo")
        currentStep = stepNo
        // Example: stepNo 2 with bseId true gives currentStep 3 and a stored step of 2. With bseId
        // false it gives currentStep 2 and a stored step of 1.
        if (bseId) {
            currentStep = stepNo + 1
        }

        // the stored step is zero based
        if (currentStep >= 1) {
            session?.setOnboardingStep(currentStep - 1)

        } else {
            // Zero and negative steps are stored unchanged; a stored -1 is reset to 0 below.
            session?.setOnboardingStep(currentStep)
        }
        // Type 1 takes iinid; type 2 takes bseid when opened from the profile and uccid otherwise;
        // any other type takes canid. optString yields an empty string when the key is absent.
        mIInid = if (AppConstants.getOnboardingType(session) == "1") {
            mJSONObject.optString("iinid")
        } else if (AppConstants.getOnboardingType(session) == "2") {
            if (navigationPoint.equals("profile",ignoreCase = true))
                mJSONObject.optString("bseid") else mJSONObject.optString(
                "uccid"
            )
        } else {
            mJSONObject.optString("canid")
        }

        mBundle.putString(
            "domain_name",
            domainName
        )

        mBundle.putString("result", mJSONObject.toString())
        mBundle.putString("cameFrom", navigationPoint)
        // For type 1 the bundle's iinid falls back to nseid when iinid is empty, while mIInid
        // keeps the plain iinid value. Types 2 and 3 only reassign mIInid to the value already
        // chosen above and put no iinid into the bundle.
        if (AppConstants.getOnboardingType(session) == "1") {
            mBundle.putString(
                "iinid",
                if (mJSONObject.optString("iinid").length > 0) mJSONObject.optString("iinid") else mJSONObject.optString(
                    "nseid"
                )
            )
        } else if (AppConstants.getOnboardingType(session) == "2") {
            mIInid = if (navigationPoint.equals("profile",ignoreCase = true))
                mJSONObject.optString("bseid") else mJSONObject.optString(
                "uccid"
            )
        } else if (AppConstants.getOnboardingType(session) == "3") {
            mIInid = mJSONObject.optString("canid")
        }
        // appid is an empty string when the result JSON has none.
        mBundle.putString("appid",mJSONObject.optString("appid"))

        // The bundle carries the one-based currentStep, not the zero-based value kept in the
        // session.
        mBundle.putInt("stepNo", currentStep)


        // Catches a stored -1, for example stepNo -1 with bseId false or stepNo -2 with bseId
        // true, so that openStep starts at the PAN step.
        if (session != null && session!!.getOnboardingStep() == -1) {
            session?.setOnboardingStep(0)
        }

        // Opens the stored step. openStep maps it to a fragment and may send steps 4 and above to
        // the bank step.
        if (session != null) openStep(session!!.getOnboardingStep(), mBundle)

        // NSE onboarding reopened on the PAN step with a saved iinid: the status check loads the
        // saved details and its confirmation moves on to personal details.
        val savedIin = mBundle.getString("iinid").orEmpty()
        // Both arguments are the same id. The first goes into the nseid query and the second is
        // handed only to the response listener.
        if (session != null && AppConstants.getOnboardingType(session) == "1" && session!!.getOnboardingStep() == 0 && savedIin.isNotEmpty()) {
            fetchOnboardingStatus(savedIin, savedIin)
        }

        // The toolbar back icon finishes the activity directly and skips the step-by-step routing
        // in onBackPressed.
        binding.toolbarOnBoard.ivBackOnBoard.setOnClickListener {

            finish()
        }
    }

    /**
     * Shows the fragment for step 0 to 4 with the given arguments and repaints the five-circle
     * indicator. Step i fills circles 1 to i+1 (primary tint, primary line, white label) and
     * leaves the rest white with a primary label. Any other value of i changes nothing.
     */
    override fun onResult(i: Int, bundle: Bundle?) {
        when (i) {
            0 -> {
                // PAN step: only circle 1 is filled.
                val fragment = PanFragment()
                fragment.arguments = bundle
                replaceFragment(fragment)
                binding.toolbarOnBoard.tvToolbarTitle.text = getString(R.string.toolBar_title_on_boarding_pan);
                AppUtils.setFabTint(this, R.color.colorPrimary, binding.layoutSteps.stepsIndicator.fabStep1);
                binding.layoutSteps.stepsIndicator.lineStep1.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                binding.layoutSteps.stepsIndicator.tvStep1.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                AppUtils.setFabTint(this, R.color.white, binding.layoutSteps.stepsIndicator.fabStep2);
                binding.layoutSteps.stepsIndicator.lineStep2.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.layoutSteps.stepsIndicator.tvStep2.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                AppUtils.setFabTint(this, R.color.white, binding.layoutSteps.stepsIndicator.fabStep3);
                binding.layoutSteps.stepsIndicator.lineStep3.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.layoutSteps.stepsIndicator.tvStep3.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                AppUtils.setFabTint(this, R.color.white, binding.layoutSteps.stepsIndicator.fabStep4);
                binding.layoutSteps.stepsIndicator.lineStep4.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.layoutSteps.stepsIndicator.tvStep4.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                AppUtils.setFabTint(this, R.color.white, binding.layoutSteps.stepsIndicator.fabStep5);
                binding.layoutSteps.stepsIndicator.tvStep5.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));


            }
            1 -> {
                // Personal details step: circles 1 and 2 are filled.
                val fragment = PersonalDetailsFragment()
                fragment.arguments = bundle
                replaceFragment(fragment)
                binding.toolbarOnBoard.tvToolbarTitle.text = getString(R.string.toolBar_title_on_boarding_personal);
                AppUtils.setFabTint(this, R.color.colorPrimary, binding.layoutSteps.stepsIndicator.fabStep1);
                binding.layoutSteps.stepsIndicator.lineStep1.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                binding.layoutSteps.stepsIndicator.tvStep1.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                AppUtils.setFabTint(this, R.color.colorPrimary, binding.layoutSteps.stepsIndicator.fabStep2);
                binding.layoutSteps.stepsIndicator.lineStep2.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                binding.layoutSteps.stepsIndicator.tvStep2.setTextColor(ContextCompat.getColor(this, R.color.white));
                AppUtils.setFabTint(this, R.color.white, binding.layoutSteps.stepsIndicator.fabStep3);
                binding.layoutSteps.stepsIndicator.lineStep3.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.layoutSteps.stepsIndicator.tvStep3.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                AppUtils.setFabTint(this, R.color.white, binding.layoutSteps.stepsIndicator.fabStep4);
                binding.layoutSteps.stepsIndicator.lineStep4.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.layoutSteps.stepsIndicator.tvStep4.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                AppUtils.setFabTint(this, R.color.white, binding.layoutSteps.stepsIndicator.fabStep5);
                binding.layoutSteps.stepsIndicator.tvStep5.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));


            }
            2 -> {
                // The nominee fragment depends on the onboarding type: types 1, 2 and 3 each get
                // their own fragment, and any other value gets the default one.
                val fragment = when {
                    AppConstants.getOnboardingType(session) == "1" ->
                        NseNomineeFragment()
                    AppConstants.getOnboardingType(session) == "2" ->
                        NomineeFragment()
                    AppConstants.getOnboardingType(session) == "3" ->
                        CanNomineeFragment()
                    else ->
                        DefaultNomineeFragment()
                }
                fragment.arguments = bundle
                replaceFragment(fragment)
                // Fills circles 1 to 3 and sets the nominee title.
                styleNomineeToolbar()


            }
            3 -> {
                // Bank details step: circles 1 to 4 are filled.
                val fragment = BankDetailsFragment()
                fragment.arguments = bundle
                replaceFragment(fragment)
                binding.toolbarOnBoard.tvToolbarTitle.text =
                    getString(R.string.toolBar_title_on_boarding_bank_details)
                AppUtils.setFabTint(this, R.color.colorPrimary, binding.layoutSteps.stepsIndicator.fabStep1);
                binding.layoutSteps.stepsIndicator.lineStep1.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                binding.layoutSteps.stepsIndicator.tvStep1.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                AppUtils.setFabTint(this, R.color.colorPrimary, binding.layoutSteps.stepsIndicator.fabStep2);
                binding.layoutSteps.stepsIndicator.lineStep2.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                binding.layoutSteps.stepsIndicator.tvStep2.setTextColor(ContextCompat.getColor(this, R.color.white));
                AppUtils.setFabTint(this, R.color.colorPrimary, binding.layoutSteps.stepsIndicator.fabStep3);
                binding.layoutSteps.stepsIndicator.lineStep3.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                binding.layoutSteps.stepsIndicator.tvStep3.setTextColor(ContextCompat.getColor(this, R.color.white));
                AppUtils.setFabTint(this, R.color.colorPrimary, binding.layoutSteps.stepsIndicator.fabStep4);
                binding.layoutSteps.stepsIndicator.lineStep4.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                binding.layoutSteps.stepsIndicator.tvStep4.setTextColor(ContextCompat.getColor(this, R.color.white));
                AppUtils.setFabTint(this, R.color.white, binding.layoutSteps.stepsIndicator.fabStep5);
                binding.layoutSteps.stepsIndicator.tvStep5.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));


            }
            4 -> {
                // FATCA step: all five circles are filled. Circle 5 has no connecting line to
                // recolour.
                val fragment = FatcaFragment()
                fragment.arguments = bundle
                replaceFragment(fragment)
                binding.toolbarOnBoard.tvToolbarTitle.text =
                    getString(R.string.toolBar_title_on_boarding_fatca);
                AppUtils.setFabTint(this, R.color.colorPrimary, binding.layoutSteps.stepsIndicator.fabStep1);
                binding.layoutSteps.stepsIndicator.lineStep1.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                binding.layoutSteps.stepsIndicator.tvStep1.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                AppUtils.setFabTint(this, R.color.colorPrimary, binding.layoutSteps.stepsIndicator.fabStep2);
                binding.layoutSteps.stepsIndicator.lineStep2.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                binding.layoutSteps.stepsIndicator.tvStep2.setTextColor(ContextCompat.getColor(this, R.color.white));
                AppUtils.setFabTint(this, R.color.colorPrimary, binding.layoutSteps.stepsIndicator.fabStep3);
                binding.layoutSteps.stepsIndicator.lineStep3.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                binding.layoutSteps.stepsIndicator.tvStep3.setTextColor(ContextCompat.getColor(this, R.color.white));
                AppUtils.setFabTint(this, R.color.colorPrimary, binding.layoutSteps.stepsIndicator.fabStep4);
                binding.layoutSteps.stepsIndicator.lineStep4.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                binding.layoutSteps.stepsIndicator.tvStep4.setTextColor(ContextCompat.getColor(this, R.color.white));
                AppUtils.setFabTint(this, R.color.colorPrimary, binding.layoutSteps.stepsIndicator.fabStep5);
                binding.layoutSteps.stepsIndicator.tvStep5.setTextColor(ContextCompat.getColor(this, R.color.white));


            }
        }
    }

    /**
     * Sends a GET with the id and the selected user. Unlike the save methods, it has no
     * submit-status check and shows no progress overlay. The reply goes to
     * OnBoardingResponseListener together with both ids and the prepared URL.
     */
    fun fetchOnboardingStatus(bseid: String, bseid1: String) {
        // Returns without sending anything when ApiUtils.isRequestBlocked is true for this
        // session.
        if (ApiUtils.isRequestBlocked(
                this,
                session!!
            )
        )
            return

        var mString: String
        val mDomainName = domainName
        val mCloudName = session!!.getHostSuffix()
        val mValue = Config.NSE_STATUS_URL
        val mJsonObject = JSONObject()
        try {
            val profile1: String
            val profile2: String?
            if (session!!.hasSelectedUser() && (session?.getUserType() == "broker")) {
                profile1 =
                    ApiUtils.getClientObject(session!!)
                        .optString("uid")
                profile2 =
                    ApiUtils.getClientObject(session!!)
                        .optString("levelNo")
            } else {
                profile1 = session!!.getUid()
                profile2 = session!!.getLevelNo()
            }
            mJsonObject.put(
                "uid",
                profile1
            )
            mJsonObject.put(
                "levelNo",
                profile2
            )
        } catch (e: UnsupportedEncodingException) {

        } catch (e1: JSONException) {

        }
        // The selected user is appended as raw JSON text. prepareUrl, which escapes it, has to run
        // before the request is built, because VolleyParamsStringRequest sends the URL exactly as
        // given.
        mString =
            "https://" + mDomainName + mCloudName + mValue + "?nseid=" + bseid + "&selectedUser=" + mJsonObject

        mString = ApiUtils.prepareUrl(session!!, mString)

        val mPostParamsResponseListener =
            OnBoardingResponseListener(this, mString, bseid1, bseid, 5)
        val mPostParamsErrorListener = OnBoardingErrorListener(this, 4)
        val request =
            VolleyParamsStringRequest(
                mString,
                this,
                mPostParamsResponseListener,
                mPostParamsErrorListener
            )
        // This inline policy never retries. Volley calls retry after a failed attempt it could
        // repeat, and rethrowing hands the error to the error listener at once. On a 401 the
        // application's session-expired dialog is shown first.
        request.setRetryPolicy(object : RetryPolicy {
            override fun retry(volleyError: VolleyError) {
                if (volleyError.networkResponse?.statusCode == 401) {
                    (application as AppApplication).showSessionDialog(
                        this@OnBoardingActivity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )

                }
                throw volleyError
            }

            override fun getCurrentTimeout(): Int {
                // Volley uses this as the request timeout in milliseconds, so each attempt may
                // take up to 50 seconds.
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                // Since retry always rethrows, this count never leads to another attempt.
                return 50000
            }
        })
        val queue = AppApplication.requestQueue(this)
        // Caching is off so every status check reaches the server.
        request.setShouldCache(false)

        queue.add(request)
    }

    /**
     * Saves the holding code and the joint holders as step 2 to the joint-holder URL, and passes
     * the holder values to PanResponseListener for use with the reply. Headers and retry behaviour
     * come from SavePanJsonRequest and SavePanRetryPolicy.
     */
    fun savePanDetails(
        mUccId: String,
        mJh1PanNo: String,
        mJh1Phone: String,
        mJh1PhoneRelation: String,
        mJh1Email: String,
        mJh1EmailRelation: String,
        mHoldingCode: String,
        mJh1Kyc: String,
        mJh1Dob: String,
        mJh2Name: String,
        mJh2Kyc: String,
        MJh2Dob: String,
        mJh1Name: String,
        mJh2PanNo: String,
        mJh2Phone: String,
        mJh2PhoneRelation: String,
        mJh2Email: String,
        mJh2EmailRelation: String
    ) {
        if (ApiUtils.isRequestBlocked(
                this,
                session!!
            )
        )
            return
        // A submit status of 1 also stops the save. Both checks run before the overlay, so a
        // refused save shows nothing.
        if (AppConstants.getSubmitStatus(
                session
            ) == "1"
        )
            return

        progressDialog.show(
            R.drawable.ic_form_submit,
            this@OnBoardingActivity,
            "Saving your  details...",
            )

        val mDomainName = domainName
        val mCloudName = session!!.getHostSuffix()
        val mValue = "https://" + mDomainName + mCloudName + Config.JOINT_HOLDER_URL

        val mJsonObject: JSONObject
        val isMultipleStarute: Boolean
        try {
            mJsonObject = JSONObject()
            mJsonObject.put("stepNo", 2)

            // An empty mUccId falls back to mIInid, so the id sent is empty only when both are
            // empty.
            val mIIn = if (mUccId.isNotEmpty()) mUccId else mIInid
            mJsonObject.put("canid", mIIn)
            mJsonObject.put("holdingCode", mHoldingCode)

            // a single joint holder is sent when the second PAN is empty
            isMultipleStarute = mJh2PanNo.isEmpty()
            // Example: JH1 PAN set and JH2 PAN empty sends JH1 only; both set sends JH1 and JH2.
            // An empty JH1 PAN sends no holder fields at all, even when JH2 has a PAN.
            if (isMultipleStarute && mJh1PanNo.isNotEmpty()) {
                mJsonObject.put("JH1Name", mJh1Name)
                mJsonObject.put("JH1PANNo", mJh1PanNo)
                mJsonObject.put("JH1KYC", mJh1Kyc)
                mJsonObject.put("JH1Dob", mJh1Dob)
                mJsonObject.put("JH1MobileNo", mJh1Phone)
                mJsonObject.put("JH1MobileRelation", mJh1PhoneRelation)
                mJsonObject.put("JH1Email", mJh1Email)
                mJsonObject.put("JH1EmailRelation", mJh1EmailRelation)
            } else if (mJh1PanNo.isNotEmpty() && mJh2PanNo.isNotEmpty()) {
                mJsonObject.put("JH1Name", mJh1Name)
                mJsonObject.put("JH1PANNo", mJh1PanNo)
                mJsonObject.put("JH1KYC", mJh1Kyc)
                mJsonObject.put("JH1Dob", mJh1Dob)
                mJsonObject.put("JH1MobileNo", mJh1Phone)
                mJsonObject.put("JH1MobileRelation", mJh1PhoneRelation)
                mJsonObject.put("JH1Email", mJh1Email)
                mJsonObject.put("JH1EmailRelation", mJh1EmailRelation)
                mJsonObject.put("JH2Name", mJh2Name)
                mJsonObject.put("JH2PANNo", mJh2PanNo)
                mJsonObject.put("JH2KYC", mJh2Kyc)
                mJsonObject.put("JH2Dob", MJh2Dob)
                mJsonObject.put("JH2MobileNo", mJh2Phone)
                mJsonObject.put("JH2MobileRelation", mJh2PhoneRelation)
                mJsonObject.put("JH2Email", mJh2Email)
                mJsonObject.put("JH2EmailRelation", mJh2EmailRelation)
            }
        } catch (e: Exception) {
            return
        }

        try {
            // selectedUser is added after the holder fields. Any failure from here on is swallowed
            // and nothing is queued.
            mJsonObject.put(
                "selectedUser",
                AppConstants.getSelectedUser(session)
            )
            val mResponseListener = PanResponseListener(
                this,
                mJh1Name,
                mJh1Email,
                mJh1Phone,
                mJh1PanNo,
                mJh1Dob,
                mJh2Name,
                mJh2Email,
                mJh2Phone,
                mJh2PanNo,
                MJh2Dob
            )
            val mErrorListener = OnBoardingErrorListener(
                this, 3
            )


            val request = SavePanJsonRequest(
                mValue, mJsonObject, this@OnBoardingActivity, mResponseListener, mErrorListener
            )
            request.setRetryPolicy(SavePanRetryPolicy(this))
            val queue = AppApplication.requestQueue(this)
            request.setShouldCache(false)

            queue.add(request)
        } catch (_: Exception) {

        }

    }

    /**
     * NSE form of the bank save. The body carries stepNo 4 and iinid exactly as given, with no
     * fallback to mIInid, and the banks object nested unchanged. Replies go to
     * JsonResponseListener and failures to SubmitErrorListener.
     */
    fun saveBankDetails(
        mIinId: String,
        mJsonObject: JSONObject
    ) {
        if (ApiUtils.isRequestBlocked(
                this,
                session!!
            )
        )
            return
        if (AppConstants.getSubmitStatus(
                session
            ) == "1"
        )
            return
        progressDialog.show(
            R.drawable.ic_form_submit,
            this@OnBoardingActivity,
            "Saving your Bank details...",
            )


        val mDomainName = domainName
        val mCloudName = session!!.getHostSuffix()
        val mValue = "https://" + mDomainName + mCloudName + Config.NSE_BANK_URL

        try {
            val mBankObject = JSONObject()
            mBankObject.put("stepNo", 4)
            mBankObject.put("iinid", mIinId)
            mBankObject.put("banks", mJsonObject)
            mBankObject.put(
                "selectedUser",
                AppConstants.getSelectedUser(session)
            )
            val mResponseListener =
                JsonResponseListener(this, mValue, mBankObject, mJsonObject, 4)
            val mErrorListener = SubmitErrorListener(
                this, 1
            )
            val request = SaveBankJsonRequest(
                mValue, mBankObject, this@OnBoardingActivity, mResponseListener, mErrorListener
            )
            request.setRetryPolicy(SaveBankRetryPolicy(this))
            val queue = AppApplication.requestQueue(this)
            request.setShouldCache(false)

            queue.add(request)

        } catch (_: Exception) {

        }
    }

    /**
     * UCC form of the bank save, sent to the UCC update URL. The id goes under uccid and falls
     * back to mIInid when empty. Unlike saveBankDetails, replies go to OnBoardingResponseListener
     * and failures to OnBoardingErrorListener.
     */
    fun saveBankDetailsUcc(
        mUccId: String,
        mJsonObject: JSONObject
    ) {
        if (ApiUtils.isRequestBlocked(
                this,
                session!!
            )
        )
            return
        if (AppConstants.getSubmitStatus(
                session
            ) == "1"
        )
            return
        progressDialog.show(
            R.drawable.ic_form_submit,
            this@OnBoardingActivity,
            "Saving your Bank details...",
            )


        val mDomainName = domainName
        val mCloudName = session!!.getHostSuffix()
        val mValue = "https://" + mDomainName + mCloudName + Config.UCC_UPDATE_URL

        try {
            val mBankObject = JSONObject()
            mBankObject.put("stepNo", 4)
            val mIIn = if (mUccId.isNotEmpty()) mUccId else mIInid
            mBankObject.put("uccid", mIIn)
            mBankObject.put("banks", mJsonObject)
            mBankObject.put(
                "selectedUser",
                AppConstants.getSelectedUser(session)
            )
            val mResponseListener =
                OnBoardingResponseListener(this, mValue, mBankObject, mJsonObject, 4)
            val mErrorListener = OnBoardingErrorListener(
                this, 0
            )
            val request = SaveUccBankJsonRequest(
                mValue, mBankObject, this@OnBoardingActivity, mResponseListener, mErrorListener
            )
            request.setRetryPolicy(SaveUccBankRetryPolicy(this))
            val queue = AppApplication.requestQueue(this)
            request.setShouldCache(false)

            queue.add(request)

        } catch (_: Exception) {

        }
    }

    /**
     * MFU form of the bank save: stepNo 4 to the MFU step path, the banks nested as given, the id
     * under canid with the same fallback to mIInid.
     */
    fun saveMfuBankDetails(
        mCanId: String,
        mJsonObject: JSONObject
    ) {
        // Same guards as the other saves: a blocked request or a submit status of 1 returns before
        // the overlay is shown.
        if (ApiUtils.isRequestBlocked(this, session!!))
            return
        if (AppConstants.getSubmitStatus(session) == "1")
            return
        progressDialog.show(
            R.drawable.ic_form_submit,
            this@OnBoardingActivity,
            "Saving your Bank details...",
        )
        val mValue = "https://" + domainName + session!!.getHostSuffix() + ApiUrls.MFU_SAVE_PERSONAL_INFO + "4"
        try {
            val mBankObject = JSONObject()
            mBankObject.put("stepNo", 4)
            mBankObject.put("canid", if (mCanId.isNotEmpty()) mCanId else mIInid)
            mBankObject.put("banks", mJsonObject)
            mBankObject.put("selectedUser", AppConstants.getSelectedUser(session))
            // Reuses the UCC request and retry classes, so MFU bank replies follow the same
            // listener path as saveBankDetailsUcc.
            val request = SaveUccBankJsonRequest(
                mValue, mBankObject, this@OnBoardingActivity,
                OnBoardingResponseListener(this, mValue, mBankObject, mJsonObject, 4),
                OnBoardingErrorListener(this, 0)
            )
            request.setRetryPolicy(SaveUccBankRetryPolicy(this))
            request.setShouldCache(false)
            AppApplication.requestQueue(this).add(request)
        } catch (_: Exception) {
        }
    }

    /**
     * Sends the caller's nominee JSON to the UCC update URL as step 3. It first writes stepNo,
     * taxStatusCode, uccid and selectedUser into that same object, so the caller's object holds
     * these keys afterwards.
     */
    fun saveNominee(taxStatusCode: String, mUccId: String, mJsonObject: JSONObject) {
        // An empty tax status code becomes 01. Any other value, including one made of blanks, is
        // sent as given.
        val mTaxStstus = if (taxStatusCode == "") "01" else taxStatusCode
        if (ApiUtils.isRequestBlocked(
                this,
                session!!
            )
        )
            return
        if (AppConstants.getSubmitStatus(
                session
            ) == "1"
        )
            return
        progressDialog.show(
            R.drawable.ic_form_submit,
            this@OnBoardingActivity,
            "Saving your nominee details...",
            
        )


        val mDomainName = domainName
        val mCloudName = session!!.getHostSuffix()
        val mValue = "https://" + mDomainName + mCloudName + Config.UCC_UPDATE_URL

        try {

            mJsonObject.put("stepNo", 3)
            mJsonObject.put("taxStatusCode", mTaxStstus)
            // uccid is taken as given; there is no fallback to mIInid here.
            mJsonObject.put("uccid", mUccId)
            mJsonObject.put(
                "selectedUser",
                AppConstants.getSelectedUser(session)
            )
            val mResponseListener =
                NomineeResponseListener(
                    this,
                    mValue,
                    mJsonObject,
                    6
                )
            val mErrorListener =
                OnBoardingErrorListener(this, 1)
            val mNomineeStringRequest = SaveNomineeJsonRequest(
                mValue, mJsonObject, this@OnBoardingActivity, mResponseListener, mErrorListener
            )
            mNomineeStringRequest.setRetryPolicy(SaveNomineeRetryPolicy(this))
            val queue = AppApplication.requestQueue(this)
            mNomineeStringRequest.setShouldCache(false)

            queue.add(mNomineeStringRequest)

        } catch (_: Exception) {

        }
    }

    /**
     * Builds the BSE FATCA body and posts it with an inline JsonObjectRequest. Replies go to
     * JsonResponseListener together with the BSE id, and failures go to SubmitErrorListener.
     */
    fun saveFatca(
        mBseId: String,
        mAddressTye: String,
        mPlaceOfBirth: String,
        mCountryBirth: String,
        mIncomeCode: String,
        mPoliticallyExposed: String,
        mInvestorName: String,
        mPan: String,
        mWs: String,
        mTaxResidency: String,
        mOcc: String,
        mJsonCountry: JSONObject
    ) {
        if (ApiUtils.isRequestBlocked(
                this,
                session!!
            )
        )
            return
        if (AppConstants.getSubmitStatus(
                session
            ) == "1"
        )
            return

        progressDialog.show(
            R.drawable.ic_form_submit,
            this@OnBoardingActivity,
            "Saving your FATCA details...",
            )


        val mDomainName = domainName
        val mCloudName = session!!.getHostSuffix()
        val mValue = "https://" + mDomainName + mCloudName + Config.BSE_FATCA_URL

        try {
            val mRequestObject = JSONObject()
            // All spaces are removed before trimming, so "New Delhi " becomes NewDelhi. trim then
            // strips only other leading or trailing whitespace.
            val pob = mPlaceOfBirth.replace(" ", "").trim()

            // The two branches differ only in otherCountryReferences, which is sent only when tax
            // residency is Y in either case.
            if (mTaxResidency.equals("Y", ignoreCase = true)) {
                mRequestObject.put("bseid", mBseId)
                mRequestObject.put("addressType", mAddressTye)
                mRequestObject.put("placeOfBirth", pob)
                mRequestObject.put("countryOfBirth", mCountryBirth)
                mRequestObject.put("incomeSlab", mIncomeCode)
                mRequestObject.put("politicallyExposed", mPoliticallyExposed)
                mRequestObject.put("name", mInvestorName)
                mRequestObject.put("pan", mPan)
                mRequestObject.put("occupationCode", mOcc)
                mRequestObject.put("wealthSource", mWs)
                mRequestObject.put("otherCountryReferences", mJsonCountry)
                // The tax status code comes from the intent's result JSON, not from an argument,
                // and is 01 when that key is absent.
                val mTaxCode =
                    if (mJSONObject.has("taxStatusCode")) mJSONObject.optString("taxStatusCode") else "01"
                mRequestObject.put("taxStatusCode", mTaxCode)
            } else {
                mRequestObject.put("bseid", mBseId)
                mRequestObject.put("addressType", mAddressTye)
                mRequestObject.put("placeOfBirth", pob)
                mRequestObject.put("countryOfBirth", mCountryBirth)
                mRequestObject.put("incomeSlab", mIncomeCode)
                mRequestObject.put("politicallyExposed", mPoliticallyExposed)
                mRequestObject.put("name", mInvestorName)
                mRequestObject.put("pan", mPan)
                mRequestObject.put("occupationCode", mOcc)
                mRequestObject.put("wealthSource", mWs)
                val mTaxCode =
                    if (mJSONObject.has("taxStatusCode")) mJSONObject.optString("taxStatusCode") else "01"
                mRequestObject.put("taxStatusCode", mTaxCode)
            }
            mRequestObject.put(
                "selectedUser",
                AppConstants.getSelectedUser(session)
            )
            val mResponseListener =
                JsonResponseListener(this, mValue, mRequestObject, mBseId, 5)


            val mErrorListener = SubmitErrorListener(
                this, 4
            )

            val request = object : JsonObjectRequest(
                Request.Method.POST,
                mValue,
                mRequestObject,
                mResponseListener,
                mErrorListener
            ) {
                // Headers are built when Volley sends the request, so session must still be set at
                // that time.
                override fun getHeaders(): Map<String, String> {
                    return ApiUtils.buildHeaders(
                        session!!
                    )
                }

                override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
                    return super.parseNetworkResponse(response)
                }
            }

            // Same no-retry policy as the status check: a 401 shows the session dialog, then the
            // error goes straight to SubmitErrorListener.
            request.setRetryPolicy(object : RetryPolicy {
                override fun retry(volleyError: VolleyError) {
                    if (volleyError.networkResponse?.statusCode == 401) {
                        (application as AppApplication).showSessionDialog(
                            this@OnBoardingActivity,
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                        )

                    }
                    throw volleyError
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

        } catch (_: Exception) {
        }

    }

    /**
     * NSE form of the FATCA save, using NSE field names. Unlike saveFatca, place of birth is sent
     * unaltered, and replies go to FatcaResponseListener.
     */
    fun saveFatcaIin(
        mIinId: String,
        mAddressTye: String,
        mPlaceOfBirth: String,
        mCountryBirth: String,
        mIncomeCode: String,
        mPoliticallyExposed: String,
        mInvestorName: String,
        mPan: String,
        mDob: String,
        mEmail: String,
        mTaxResidency: String,
        mJsonCountry: JSONObject
    ) {
        if (ApiUtils.isRequestBlocked(
                this,
                session!!
            )
        )
            return
        if (AppConstants.getSubmitStatus(
                session
            ) == "1"
        )
            return

        progressDialog.show(
            R.drawable.ic_form_submit,
            this@OnBoardingActivity,
            "Saving your FATCA details...",
            )


        val mDomainName = domainName
        val mCloudName = session!!.getHostSuffix()
        val mValue = "https://" + mDomainName + mCloudName + Config.NSE_FATCA_URL

        try {
            val mRequestObject = JSONObject()
            // selectedUser is added before the branch, so both shapes of the body carry it.
            mRequestObject.put("selectedUser", AppConstants.getSelectedUser(session))
            // fatcaType is always Y and taxResidency is sent as received. Only the Y branch adds
            // otherCountryReferences.
            if (mTaxResidency.equals("Y", ignoreCase = true)) {
                mRequestObject.put("nseid", mIinId)
                mRequestObject.put("addrType", mAddressTye)
                mRequestObject.put("placeBirth", mPlaceOfBirth)
                mRequestObject.put("countryOfBirth", mCountryBirth)
                mRequestObject.put("appIncomeCode", mIncomeCode)
                mRequestObject.put("pep", mPoliticallyExposed)
                mRequestObject.put("investorName", mInvestorName)
                mRequestObject.put("pan", mPan)
                mRequestObject.put("email", mEmail)
                mRequestObject.put("dob", mDob)
                mRequestObject.put("fatcaType", "Y")
                mRequestObject.put("taxResidency", mTaxResidency)
                mRequestObject.put("otherCountryReferences", mJsonCountry)

            } else {
                mRequestObject.put("nseid", mIinId)
                mRequestObject.put("addrType", mAddressTye)
                mRequestObject.put("placeBirth", mPlaceOfBirth)
                mRequestObject.put("countryOfBirth", mCountryBirth)
                mRequestObject.put("appIncomeCode", mIncomeCode)
                mRequestObject.put("pep", mPoliticallyExposed)
                mRequestObject.put("investorName", mInvestorName)
                mRequestObject.put("pan", mPan)
                mRequestObject.put("email", mEmail)
                mRequestObject.put("dob", mDob)
                mRequestObject.put("fatcaType", "Y")
                mRequestObject.put("taxResidency", mTaxResidency)
            }
            val url = mValue
            val mResponseListener =
                FatcaResponseListener(this, url, mRequestObject, 6)


            val mErrorListener = SubmitErrorListener(
                this, 0
            )

            val request = object : JsonObjectRequest(
                Request.Method.POST,
                url,
                mRequestObject,
                mResponseListener,
                mErrorListener
            ) {
                override fun getHeaders(): Map<String, String> {
                    return ApiUtils.buildHeaders(
                        session!!
                    )
                }

                override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
                    return super.parseNetworkResponse(response)
                }
            }

            // No-retry policy as in the other requests: a 401 opens the session dialog before the
            // error is passed on.
            request.setRetryPolicy(object : RetryPolicy {
                override fun retry(volleyError: VolleyError) {
                    if (volleyError.networkResponse?.statusCode == 401) {
                        (application as AppApplication).showSessionDialog(
                            this@OnBoardingActivity,
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                        )

                    }
                    throw volleyError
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

        } catch (_: Exception) {
        }

    }

    /**
     * Asks the server to start video KYC for the given contact and app id. The reply goes to
     * VideoKycResponseListener together with the redirect URL and the result data.
     */
    fun requestVideoKyc(
        mEmail: String,
        mPhone: String,
        mAppId: String,
        mUserName: String,
        mName: String,
        reDirectUrl: String,
        mResultData: String,
        mBundle: Bundle
    ) {
        if (ApiUtils.isRequestBlocked(
                this,
                session!!
            )
        )
            return
        if (AppConstants.getSubmitStatus(
                session
            ) == "1"
        )
            return


        // Replaces the shared bundle once the guards pass. getBundle and any later step or Back
        // navigation then use the caller's bundle, even if the request fails.
        this.mBundle = mBundle

        progressDialog.show(
            R.drawable.ic_form_submit,
            this@OnBoardingActivity,
            "Proceeding to Video KYC...",
            )

        val mDomainName = domainName
        val mCloudName = session!!.getHostSuffix()
        val mValue = "https://" + mDomainName + mCloudName + Config.VIDEO_KYC_URL
        try {
            val mJsonObject = JSONObject()
            mJsonObject.put("email", mEmail)
            // Every +91 in the phone is removed, so +911234567890 becomes 1234567890; other
            // prefixes are kept.
            mJsonObject.put("phone", mPhone.replace("+91", ""))
            mJsonObject.put("appid", mAppId)
            mJsonObject.put("username", mUserName)
            mJsonObject.put("name", mName)
            mJsonObject.put("redirectUrl", reDirectUrl)
            mJsonObject.put(
                "selectedUser",
                AppConstants.getSelectedUser(session)
            )
            val mResponseListener =
                VideoKycResponseListener(
                    this,
                    mValue,
                    mJsonObject,
                    reDirectUrl,
                    mResultData
                )
            val mErrorListener =
                SubmitErrorListener(this, 5)

            // VideoKycJsonRequest adds the session headers when the request is sent.
            val request = VideoKycJsonRequest(
                mValue,
                mJsonObject,
                this@OnBoardingActivity,
                mResponseListener,
                mErrorListener
            )

            // Replaces Volley's default policy, so no attempt is repeated and a 401 first opens
            // the session dialog.
            request.setRetryPolicy(object : RetryPolicy {
                override fun retry(volleyError: VolleyError) {
                    if (volleyError.networkResponse?.statusCode == 401) {
                        (application as AppApplication).showSessionDialog(
                            this@OnBoardingActivity,
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                        )

                    }
                    throw volleyError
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

        } catch (e: Exception) {

        }
    }

    /**
     * Records an activity log entry titled Onboarding Step 1 whatever the current step is. It
     * queues a LogTask on the shared LogExecutor's executor, so the write does not run inline.
     */
    fun logOnboardingStep(
        uid: String,
        lvl: String,
        levelNo: String,
        logType: String,
        logDescription: String
    ) {
        val log = ActivityLog(
            uid,
            lvl,
            levelNo,
            "Onboarding Step 1",
            logType,
            logDescription
        )
        val analyticsDB: LogExecutor = LogExecutor.getInstance()
        analyticsDB.executor.execute(LogTask(this, 9, log))

    }

    /**
     * Swaps the container's fragment and pushes the transaction onto the back stack, so every step
     * change adds one entry. commit throws IllegalStateException if called after the activity has
     * saved its state.
     */
    fun replaceFragment(fragment: Fragment) {
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.fl_main_container,
            fragment,
            null
        )
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        fragmentTransaction.commit()

    }


    /**
     * Sets the nominee title, fills indicator circles 1 to 3 and leaves circles 4 and 5 white.
     * onResult uses it for step 2.
     */
    fun styleNomineeToolbar() {

        binding.toolbarOnBoard.tvToolbarTitle.text =
            getString(R.string.toolBar_title_on_boarding_nominee_details);
        AppUtils.setFabTint(this, R.color.colorPrimary, binding.layoutSteps.stepsIndicator.fabStep1);
        binding.layoutSteps.stepsIndicator.lineStep1.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        binding.layoutSteps.stepsIndicator.tvStep1.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        AppUtils.setFabTint(this, R.color.colorPrimary, binding.layoutSteps.stepsIndicator.fabStep2);
        binding.layoutSteps.stepsIndicator.lineStep2.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        binding.layoutSteps.stepsIndicator.tvStep2.setTextColor(ContextCompat.getColor(this, R.color.white));
        AppUtils.setFabTint(this, R.color.colorPrimary, binding.layoutSteps.stepsIndicator.fabStep3);
        binding.layoutSteps.stepsIndicator.lineStep3.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        binding.layoutSteps.stepsIndicator.tvStep3.setTextColor(ContextCompat.getColor(this, R.color.white));
        AppUtils.setFabTint(this, R.color.white, binding.layoutSteps.stepsIndicator.fabStep4);
        binding.layoutSteps.stepsIndicator.lineStep4.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        binding.layoutSteps.stepsIndicator.tvStep4.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        AppUtils.setFabTint(this, R.color.white, binding.layoutSteps.stepsIndicator.fabStep5);
        binding.layoutSteps.stepsIndicator.tvStep5.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));


    }

    /**
     * Loads onboarding details for an id with a GET. The status, title and message are handed
     * unchanged to OnBoardingResponseListener for use with the reply.
     */
    fun fetchOnboardingDetails(bseid: String, title: String, message: String, onboardingStatus: String) {
        if (ApiUtils.isRequestBlocked(
                this,
                session!!
            )
        )
            return
        if (AppConstants.getSubmitStatus(
                session
            ) == "1"
        )
            return


        val mString: String
        val mDomainName = domainName
        val mCloudName = session!!.getHostSuffix()
        val mValue = Config.ONBOARDING_DETAILS_URL
        val mJsonObject = AppConstants.getSelectedUser(session)
        // The URL is left raw here because OnboardingIdStringRequest passes it through
        // ApiUtils.prepareUrl in its constructor; preparing it here as well would apply that step
        // twice.
        mString =
            "https://" + mDomainName + mCloudName + mValue + "onboardingId=" + bseid + "&selectedUser=" + mJsonObject

        val mPostParamsResponseListener = OnBoardingResponseListener(
            this, onboardingStatus, title, message, 6
        )
        val mPostParamsErrorListener = OnBoardingErrorListener(
            this, 5
        )
        val request =
            OnboardingIdStringRequest(
                mString,
                this,
                mPostParamsResponseListener,
                mPostParamsErrorListener
            )
        // Same no-retry policy as the other requests: a 401 opens the session dialog before
        // OnBoardingErrorListener gets the error.
        request.setRetryPolicy(object : RetryPolicy {
            override fun retry(volleyError: VolleyError) {
                if (volleyError.networkResponse?.statusCode == 401) {
                    (application as AppApplication).showSessionDialog(
                        this@OnBoardingActivity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )

                }
                throw volleyError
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
     * A simple Ok dialog. The empty button handler still closes it, because AlertDialog buttons
     * dismiss the dialog by default.
     */
    fun showMessageDialog(mMessage: String) {

        val builder =
            MaterialAlertDialogBuilder(
                this,
                R.style.CutShapeTheme
            )
        builder.setTitle("Message")
        builder.setMessage(mMessage)
        builder.setPositiveButton("Ok") { dialog, which -> }
        builder.setOnDismissListener { }

        builder.show()
    }

    @SuppressLint("SetTextI18n")
    fun showVideoKycDialog(
        reDirectUrl: String,
        mAppId: String,
        mResult: String
    ) {
        val mDialog = Dialog(this, R.style.Theme_AppCompat_Light)
        mDialog.setContentView(R.layout.dialog_video_kyc)
        val mTvEmail = mDialog.findViewById<TextView>(R.id.TvEmail)
        val mTvMobile = mDialog.findViewById<TextView>(R.id.TvMobile)
        mTvEmail.text = session?.getSupportEmail()
        mTvMobile.text = session?.getSupportMobile()

        val mInfo = mDialog.findViewById<TextView>(R.id.info)
        // Onboarding type 3 hides the later button. Its click listener is still attached but
        // cannot be reached while the button is hidden.
        if (AppConstants.getOnboardingType(
                session
            ) == "3"
        ) {
            mDialog.findViewById<View>(R.id.later_btn).visibility = View.GONE
        }
        mDialog.findViewById<View>(R.id.later_btn)
            .setOnClickListener(LaterClickListener(mDialog, 17,this))
        mDialog.findViewById<View>(R.id.proceed_btn)
            .setOnClickListener(ProceedClickListener(mDialog, this, reDirectUrl, mResult, mAppId, 4))
        mInfo.text =
            "You can also contact " + this.getString(R.string.app_name) + " for KYC at:"

        // Cancelable, so Back dismisses the dialog and DismissListener runs.
        mDialog.setCancelable(true)
        mDialog.setOnDismissListener(DismissListener(3))
        mDialog.show()
    }

    /** The bundle handed to every step: the onboarding result, ids, KYC status and step number. */
    fun getBundle(): Bundle = mBundle

    /**
     * Maps a zero-based step to onResult. Any value outside 0 to 4 opens the PAN step.
     */
    fun openStep(i: Int, bundle: Bundle?) {

        var i = i
        // With profile status 1, steps 4 and above become the bank step unless the onboarding type
        // is 3. Examples: step 4 with profile 1 and type 2 opens bank details; the same with type
        // 3 opens FATCA; step 7 with profile 0 opens PAN.
        if (i >= 4 && session!!.getProfileStatus().equals("1", ignoreCase = false)) {
            if (!AppConstants.getOnboardingType(session)
                    .equals("3", ignoreCase = false)
            ) i = 3
        }

        when (i) {

            0 -> onResult(0, bundle)

            1 -> onResult(1, bundle)

            2 -> onResult(2, bundle)

            3 -> onResult(3, bundle)

            4 -> onResult(4, bundle)

            else -> onResult(0, bundle)

        }
    }

    /** A shown dialog's view is revealed (OnBoardingDialogShowListener). */
    fun onDialogShown(dialog: View) = revealDialog(dialog)

    /**
     * Animates the dialog's inner view with a circular reveal centred just below the floating
     * button, growing to the view's diagonal.
     */
    fun revealDialog(dialog: View) {
        val myView = dialog.findViewById<View>(R.id.dialog)
        // Example: a 300 by 400 view gives a radius of 500. A view that has not been measured has
        // size 0, so the radius is 0.
        val finalRadius = Math.hypot(myView.width.toDouble(), myView.height.toDouble()).toInt()
        val x2 = binding.fabOnBoard.getX().toInt() + binding.fabOnBoard.width / 2
        val y2 = binding.fabOnBoard.getY().toInt()

        // fixed offset added below the anchor view
        val navHeight: Int = 56

        // The centre's y is the button's bottom plus navHeight, and navHeight is in raw pixels,
        // not scaled by screen density.
        val anim: Animator =
            ViewAnimationUtils.createCircularReveal(
                myView, x2,
                y2 + binding.fabOnBoard.height + navHeight, 0f, finalRadius.toFloat()
            )
        // The view is made visible before the animation starts so that the reveal is drawn; the
        // reveal lasts 700 ms.
        myView.visibility = View.VISIBLE
        anim.duration = 700
        anim.start()

    }

    /**
     * Routes Back by the fragment in the container. Step fragments reopen an earlier step through
     * onResult, which pushes a new back stack entry instead of popping one. Only fragments not
     * listed fall through to the default handling.
     */
    override fun onBackPressed() {


        val fragment = supportFragmentManager.findFragmentById(R.id.fl_main_container)
        val backCount: Int = supportFragmentManager.backStackEntryCount

            when (fragment) {
                is PanFragment -> {
                    // From initiateOnboarding, a broker with no selected user returns to
                    // BrokerActivity with the selected name cleared; everyone else goes to
                    // ClientActivity. Both intents clear the task first.
                    if (callFrom == "initiateOnboarding") {
                        if (session!!.getLoginType().equals(
                                "broker"
                            ) && session!!.getSelectedUserId().equals("")
                        ) {
                            session!!.setSelectedUserName("")
                            val intent = Intent(this, BrokerActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                            startActivity(intent)
                            finish()
                            return
                        } else {
                            val intent = Intent(applicationContext, ClientActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                            startActivity(intent)
                        }


                    }
                    // Reached for any other callFrom and after ClientActivity is started, so every
                    // path from the PAN step closes the activity.
                    finish()
                }
                is PersonalDetailsFragment -> {



                    // A status of 0, an empty status or the text null (any case) sends the user to
                    // ClientActivity; any other value reopens the PAN step.
                    if (previousStatus.equals("0", ignoreCase = true) || previousStatus == "" || previousStatus.equals("null", true) ) {
                        val intent = Intent(applicationContext, ClientActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                        startActivity(intent)
                        finish()
                    } else {
                        onResult(0, mBundle)
                    }
                }
                is NseNomineeFragment, is NomineeFragment, is DefaultNomineeFragment -> goBackToPersonalDetails()
                is CanNomineeFragment -> {
                    // actionType editStep3 is written into the shared bundle and stays there for
                    // later steps.
                    mBundle.putString("actionType", "editStep3")
                    onResult(1, mBundle)
                }
                is BankDetailsFragment -> {
                    // With profile status 0, Back on the bank step only shows a snackbar and stays
                    // put; otherwise it reopens the nominee step in edit mode.
                    if (session?.getProfileStatus().equals("0", true)) {
                        ApiUtils.showSnackbar(binding.toolbarOnBoard.ivBackOnBoard,"You profile is already created.Please proceed further", this)
                    }else {
                        mBundle.putString("actionType", "editStep3")
                        onResult(2, mBundle)
                    }
                }
                is FatcaFragment ->
                    if (navigationPoint.equals("profile",ignoreCase = true)) {
                        // Opened from the profile, Back on FATCA closes the activity; otherwise it
                        // reopens bank details.
                        finish()
                    } else {
                        onResult(3, mBundle)
                    }
                else -> {
                    // For any other fragment, the last back stack entry finishes the activity
                    // instead of leaving an empty container.
                    if (backCount == 1) {
                        finish()
                    } else {

                        super.onBackPressed()

                    }
                }

            }
    }

    /**
     * Reuses the shared bundle as it is, so an actionType left by an earlier Back stays set.
     */
    private fun goBackToPersonalDetails() {
        onResult(1, mBundle)
    }

    /**
     * Shows the account confirmation message in a no-title window with a transparent background,
     * so only the inflated layout is drawn. Showing, Back and OK are handled by
     * OnBoardingDialogShowListener, ConfirmDialogKeyListener and ConfirmClickListener.
     */
    fun showAccountConfirmDialog(mMessage: String) {

        val accountConfirmationDialog = View.inflate(this, R.layout.dialog_account_confirm, null)
        val mDialog =
            Dialog(this, R.style.MyAlertDialogStyle)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(accountConfirmationDialog)
        (mDialog.findViewById<View>(R.id.iv_back_conf_profile) as ImageView)
            .visibility= View.GONE
        val mTvMessage = mDialog.findViewById<View>(R.id.textView23) as TextView
        mTvMessage.text = mMessage
        val ok = mDialog.findViewById<View>(R.id.button2) as Button
        mDialog.setOnShowListener(OnBoardingDialogShowListener(this,accountConfirmationDialog,mDialog))

        mDialog.setOnKeyListener(ConfirmDialogKeyListener(this, mTvMessage))
        ok.setOnClickListener(
            ConfirmClickListener(this, accountConfirmationDialog, mDialog,3)
        )
        mDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mDialog.show()

    }

    /**
     * Uses the same frame as the confirmation dialog with the step four layout. It has a do-later
     * button and a continue button, and the continue button gets the JSON object and the dialog.
     */
    fun showStepFourDialog(mMessage: String, jsonObject: JSONObject) {
        val accountConfirmationDialog = View.inflate(this, R.layout.dialog_step_four, null)
        val mDialog =
            Dialog(this, R.style.MyAlertDialogStyle)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(accountConfirmationDialog)
        (mDialog.findViewById<View>(R.id.iv_back_conf_profile) as ImageView)
            .visibility=  View.GONE
        val mTvMessage = mDialog.findViewById<View>(R.id.textView23) as TextView
        mTvMessage.text = mMessage
        val ok = mDialog.findViewById<View>(R.id.btn_do_later) as Button
        val update = mDialog.findViewById<View>(R.id.btn_continue) as Button
        mDialog.setOnShowListener(OnBoardingDialogShowListener(this,accountConfirmationDialog,mDialog))
        mDialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Back is consumed on both key down and key up. On key up, a profile status of 0
                // shows a snackbar; otherwise the activity's onBackPressed routes by the current
                // fragment, and this handler does not dismiss the dialog. Other keys return false
                // and get the default handling.
                return when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        if (event?.action != KeyEvent.ACTION_UP) {
                            // Back is handled once, on its key up.
                        } else if (session?.getProfileStatus().equals("0",true)) {
                            ApiUtils.showSnackbar(mTvMessage,"You profile is already created.Please proceed further", this@OnBoardingActivity)
                        }else {
                            onBackPressed()
                        }
                        true
                    }
                    else -> false
                }
            }
        })
        ok.setOnClickListener(DoLaterClickListener(
            21,
            this
        ))
        update.setOnClickListener(ContinueClickListener(this, jsonObject, mDialog,10))
        mDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mDialog.show()

    }

    companion object {

        const val zero = 0
    }

}
