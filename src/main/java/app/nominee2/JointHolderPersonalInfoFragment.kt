/*
 * Collects and checks the joint holders' personal details for one onboarding step and hands them
 * to the hosting onboarding activity. onAttach stores that activity and the user session, and
 * onViewCreated relies on both: it picks the broker or investor flow, fetches the saved CAN
 * details and wires the click listeners and per-field watchers. Each validator marks its own
 * TextInputLayout through showFieldError and returns a flag. The group checks call every
 * validator, so all invalid fields are marked at once. submitJointHolderDetails builds the step
 * payload from the form and passes it to saveDetails, while panVerification posts a PAN lookup
 * whose handlers are told which holder it was for.
 */
package app.nominee2

import android.content.Context
import android.content.res.ColorStateList
import android.util.Patterns
import android.view.View
import androidx.core.content.ContextCompat
import app.actions.ClickAction
import app.click.ViewClickHandler
import app.common.AppConstants
import app.databinding.PersonalInfoBrokerMfuBinding
import app.handlers.ShareClickListener
import app.listeners.ClickListener
import app.network.ApiRequestHelper
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.tvs.allwinfinance.R
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.PanInputWatcher
import app.net.UserSession
import app.net.clearError
import app.net.parseDateOrNull
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import app.listeners.StepClickListener

/**
 * Fragment whose binding holds a first holder block and two joint holder blocks (Joint1, Joint2),
 * each with name, PAN, date of birth, mobile and e-mail fields.
 */
class JointHolderPersonalInfoFragment : HiltFragmentWithJoint<PersonalInfoBrokerMfuBinding>() {

    /**
     * Set in onViewCreated: true only for a logged-in broker with an empty client object. It
     * selects the URL and query shape used for the requests here.
     */
    var isBrokerFlow = true
    var requestPayload: JSONObject = JSONObject()

    /**
     * The CAN id taken from the onboarding activity; it is sent as canid in the detail URL, in
     * urlParams and in the saved payload.
     */
    var clientId: String = ""
    /**
     * Holding mode code sent with the payload; the value "SI" makes submitJointHolderDetails skip
     * all holder fields.
     */
    var holdingCode: String = ""
    /**
     * Sent as JH1KYC, while kycJoint2 is sent as JH2KYC only when the second holder's values are
     * sent.
     */
    var kycJoint1: String = ""
    var kycJoint2: String = ""
    var kycJoint3: String = ""

    /**
     * Assigned in onViewCreated from AppConstants; reading either one earlier throws an
     * uninitialized property error.
     */
    lateinit var holdingTypeOptions: Array<String>
    lateinit var mobileRelationOptions: Array<String>

    /**
     * Anchored pattern allowing letters, digits, apostrophe, ampersand, parentheses, dot and
     * space; because of the star, an empty string also matches.
     */
    val panRegex = Regex("^[a-zA-Z0-9'&(). ]*$")
    /**
     * Day-month-year with dashes, the same shape as the DD-MM-YYYY placeholder that validateDob
     * rejects.
     */
    val dobFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
    var onboardingActivity: MfuOnboardingActivity? = null
    @JvmField var session: UserSession? = null
    /** True when the step is opened to edit saved details ("editStep2"): the update path is used. */
    @JvmField var isEditMode = false
    /** Query of the personal details save/update URL: the CAN id, and for a client the investor. */
    @JvmField var urlParams = ""


    /**
     * Passed as isRequired to validatePan for each joint holder, so a well-formed PAN still fails
     * while its flag is false.
     */
    var panRequiredJoint1 = false
    var panRequiredJoint2 = false

    /**
     * Per-field states that all start at INITIAL_STATE (0).
     */
    var nameStatus = INITIAL_STATE
    var panStatus = INITIAL_STATE
    var dobStatus = INITIAL_STATE
    var mobileStatus = INITIAL_STATE
    var emailStatus = INITIAL_STATE

    override fun createBinding(): PersonalInfoBrokerMfuBinding {
        return PersonalInfoBrokerMfuBinding.inflate(layoutInflater)
    }



    /**
     * Precondition: onAttach must already have set session and onboardingActivity, since both are
     * dereferenced with !! here.
     */
    override fun onViewCreated(view: View) {
        isBrokerFlow = session!!.isLoggedIn() && session!!.userType == "broker" &&
                session!!.clientObject.isEmpty()
        clientId = onboardingActivity!!.canId
        isEditMode = arguments?.getString("actionType") == "editStep2"
        // For a broker with CAN id C1 this is canid=C1; otherwise the investor uid and the
        // selected user are appended as further query parameters.
        urlParams = if (isBrokerFlow) "canid=$clientId" else
            "canid=$clientId&investorUid=${AppConstants.getInvestorUid(session)}&selectedUser=${AppConstants.getSelectedUser(session)}"
        mobileRelationOptions = AppConstants.mobileRelationList
        holdingTypeOptions = AppConstants.holdingTypeList

        val url = if (isBrokerFlow) {
            "https://" + session?.getDomainName() + session!!.getHostSuffix() + ApiUrls.MFU_CAN_DETAILS_BROKER +
                    "canid=" + clientId
        } else {
            // Investor flow: the request also carries the investor uid and the selected user
            "https://" + session?.getDomainName() + session!!.getHostSuffix() + ApiUrls.MFU_CAN_DETAILS_INVESTOR +
                    "canid=" + clientId + "&investorUid=" + AppConstants.getInvestorUid(session) +
                    "&selectedUser=" + AppConstants.getSelectedUser(session)
        }
        // The URL is recorded before the request is sent.
        ApiUtils.saveLastRequestedUrl(session!!, url)

        // Four handlers receive the outcomes of the GET for the CAN details.
        ApiRequestHelper(requireActivity(), session!!).getRequest(
            url,
            CameraPermissionHandler(this),
            DetailsErrorHandler(this),
            DetailsFailureHandler(this),
            SessionExpiredHandler(this)
        )

        binding.etDobJoint1.setOnClickListener(ClickListener(12, this))

        binding.etDobJoint2.setOnClickListener(ShareClickListener(12, this))

        binding.tvPrevious.setOnClickListener(
            ViewClickHandler(
            14,
            this
        )
        )

        binding.tvSkip.setOnClickListener(ClickAction(4, this))

        binding.spinnerHoldingMode.onItemSelectedListener = HoldingTypeSelectionListener(this)

        binding.btnNext.setOnClickListener(StepClickListener(14, this))

        // Only the first joint PAN watcher gets a validity callback; the second gets an empty
        // check and a pattern provider instead.
        binding.etPanJoint1.addTextChangedListener(
            PanInputWatcher(
                requireActivity(),
                binding.etPanJoint1,
                binding.tilPanJoint1,
                OnPanValidityChanged(this)
            )
        )

        binding.etNameJoint1.addTextChangedListener(Joint1NameWatcher(this))
        binding.etDobJoint1.addTextChangedListener(Joint1DobWatcher(this))
        binding.etMobileJoint1.addTextChangedListener(Joint1MobileWatcher(this))
        binding.etEmailJoint1.addTextChangedListener(Joint1EmailWatcher(this))

        binding.etPanJoint2.addTextChangedListener(
            PanInputWatcher(
                requireActivity(),
                binding.etPanJoint2,
                binding.tilPanJoint2,
                PanEmptyCheck(this),
                PanPatternProvider(this)
            )
        )

        binding.etNameJoint2.addTextChangedListener(JointNameWatcher(this))
        binding.etDobJoint2.addTextChangedListener(DobJointWatcher(this))
        binding.etMobileJoint2.addTextChangedListener(MobileJointWatcher(this))
        binding.etEmailJoint2.addTextChangedListener(EmailJointWatcher(this))
    }

    /** The first holder's name, PAN and e-mail, checked before the personal details are sent. */
    fun isInputValid(): Boolean {
        // Each validator is called before && isValid, so it runs and marks its field even after an
        // earlier check failed. With an empty name, PAN and e-mail are still checked and marked.
        var isValid = validateName(binding.etName, binding.tilName, R.string.person_details_error_name)
        isValid = validatePan(binding.etPan, binding.tilPan, true) && isValid
        isValid = validateEmail(binding.etEmail, binding.tilEmail) && isValid
        return isValid
    }

    /**
     * Same pattern as isInputValid, for the first joint holder, with PAN strictness taken from
     * panRequiredJoint1.
     */
    fun validateJoint1Fields(): Boolean {
        var isValid = validateName(
            binding.etNameJoint1,
            binding.tilNameJoint1,
            R.string.person_details_error_name
        )

        isValid = validatePan(
            binding.etPanJoint1,
            binding.tilPanJoint1,
            panRequiredJoint1
        ) && isValid

        isValid = validateDob(
            binding.etDobJoint1,
            binding.tilDobJoint1
        ) && isValid

        isValid = validateMobile(
            binding.etMobileJoint1,
            binding.tilMobileJoint1
        ) && isValid

        isValid = validateEmail(
            binding.etEmailJoint1,
            binding.tilEmailJoint1
        ) && isValid

        return isValid
    }

    /**
     * Same checks for the second joint holder, with PAN strictness taken from panRequiredJoint2;
     * submitJointHolderDetails calls it only when that holder's PAN has text.
     */
    fun validateJoint2Fields(): Boolean {
        var isValid = validateName(
            binding.etNameJoint2,
            binding.tilNameJoint2,
            R.string.person_details_error_name
        )

        isValid = validatePan(
            binding.etPanJoint2,
            binding.tilPanJoint2,
            panRequiredJoint2
        ) && isValid

        isValid = validateDob(
            binding.etDobJoint2,
            binding.tilDobJoint2
        ) && isValid

        isValid = validateMobile(
            binding.etMobileJoint2,
            binding.tilMobileJoint2
        ) && isValid

        isValid = validateEmail(
            binding.etEmailJoint2,
            binding.tilEmailJoint2
        ) && isValid

        return isValid
    }

    // The name error text is always shown, whatever errorResId is passed
    fun validateName(
        view: TextInputEditText,
        layout: TextInputLayout,
        errorResId: Int
    ): Boolean {
        // Null text counts as empty; any non-empty text passes, even spaces only, and success
        // leaves an earlier error in place.
        val valid = view.text?.isNotEmpty() ?: false
        if (!valid) {
            layout.error = resources.getString(R.string.person_details_error_name)
            layout.setErrorEnabled(true)
        }
        return valid
    }

    // Once the format checks pass, the result is the given PAN flag
    fun validatePan(
        view: TextInputEditText,
        layout: TextInputLayout,
        isRequired: Boolean
    ): Boolean {
        val valid = when {
            view.text.isNullOrEmpty() -> {
                showFieldError(layout, R.string.person_details_error_pan)
                false
            }

            // Only the length is checked here: a 9-character entry fails, and 10 or more
            // characters go on to the isRequired result.
            view.text.toString().length < 10 -> {
                showFieldError(layout, R.string.person_details_error_pan_invalid)
                false
            }

            else -> isRequired
        }

        return valid
    }

    fun validateDob(
        view: TextInputEditText,
        layout: TextInputLayout
    ): Boolean {
        val valid = when {
            // equals is called with ignoreCase true, so a left-over placeholder in any letter
            // case, such as dd-mm-yyyy, counts as no date.
            view.text.isNullOrEmpty() || view.text.toString().equals(
                "DD-MM-YYYY",
                true
            ) -> {
                showFieldError(
                    layout,
                    R.string.personal_form_error_invalid_date
                )
                false
            }

            else -> true
        }

        return valid
    }

    fun validateMobile(
        view: TextInputEditText,
        layout: TextInputLayout
    ): Boolean {
        val valid = when {
            view.text.isNullOrEmpty() -> {
                showFieldError(layout, R.string.person_details_error_mobile)
                false
            }

            (view.text?.length ?: 0) < 10 -> {
                showFieldError(layout, R.string.person_details_error_mobile_invalid)
                false
            }

            else -> true
        }

        return valid
    }

    fun validateEmail(
        view: TextInputEditText,
        layout: TextInputLayout
    ): Boolean {
        val valid = when {
            view.text.isNullOrEmpty() -> {
                showFieldError(layout, R.string.person_details_error_email)
                false
            }

            // The whole text must match the platform e-mail pattern, so extra text after a valid
            // address fails.
            !Patterns.EMAIL_ADDRESS.matcher(view.text.toString()).matches() -> {
                showFieldError(layout, R.string.person_details_error_email_invalid)
                false
            }

            else -> true
        }

        return valid
    }

    fun showFieldError(
        layout: TextInputLayout,
        messageResId: Int
    ) {
        // Needs the fragment attached, since requireActivity throws otherwise; the error text is
        // then colored red_for_dashboard.
        layout.setErrorEnabled(true)
        layout.setError(resources.getString(messageResId))
        layout.setErrorTextColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.red_for_dashboard
                )
            )
        )
    }

    fun submitJointHolderDetails() {
        // stepNo 2, canid and holdingCode are the part sent for every holding mode.
        val jobj = JSONObject().apply {
            put("stepNo", 2)
            put("canid", clientId)
            put("holdingCode", holdingCode)
        }

        if (holdingCode == "SI") {
            onboardingActivity?.saveDetails(jobj)
            return
        }

        // Spinner positions are used as direct indexes, so the items of each relation spinner must
        // line up one to one with relationCodes.
        val relationCodes = AppConstants.relationCodes
        val mobileRelationJoint1 = relationCodes[binding.spinnerMobileRelationJoint1.selectedItemPosition]
        val mobileRelationJoint2 = relationCodes[binding.spinnerMobileRelationJoint2.selectedItemPosition]
        val emailRelationJoint1 = relationCodes[binding.spinnerEmailRelationJoint1.selectedItemPosition]
        val emailRelationJoint2 = relationCodes[binding.spinnerEmailRelationJoint2.selectedItemPosition]

        // Values are trimmed, and the first joint holder's fields are sent without being validated
        // here.
        jobj.put("JH1Name", binding.etNameJoint1.text.toString().trim())
        jobj.put("JH1PANNo", binding.etPanJoint1.text.toString().trim())
        jobj.put("JH1Dob", parseDateOrNull(binding.etDobJoint1.text.toString().trim()))
        jobj.put("JH1MobileNo", binding.etMobileJoint1.text.toString().trim())
        jobj.put("JH1Email", binding.etEmailJoint1.text.toString().trim())
        jobj.put("JH1MobileRelation", mobileRelationJoint1)
        jobj.put("JH1EmailRelation", emailRelationJoint1)

        jobj.put("JH1KYC", kycJoint1)

        // Short-circuit: validateJoint2Fields, and the error messages it sets, run only when the
        // second PAN field has text. An empty PAN sends every JH2 key as JSON null.
        val hasJointData =
            binding.etPanJoint2.text.toString().isNotEmpty() &&
                    validateJoint2Fields()

        // Second holder values are sent only when that holder is filled in and valid
        jobj.put(
            "JH2Name",
            binding.etNameJoint2.text.toString().trim().takeIf { hasJointData } ?: JSONObject.NULL
        )

        jobj.put(
            "JH2PANNo",
            binding.etPanJoint2.text.toString().trim().takeIf { hasJointData } ?: JSONObject.NULL
        )

        // A null result from parseDateOrNull also ends as JSON null for this key.
        jobj.put(
            "JH2Dob",
            parseDateOrNull(binding.etDobJoint2.text.toString().trim()).takeIf { hasJointData } ?: JSONObject.NULL
        )

        jobj.put(
            "JH2MobileNo",
            binding.etMobileJoint2.text.toString().trim().takeIf { hasJointData } ?: JSONObject.NULL
        )

        jobj.put(
            "JH2Email",
            binding.etEmailJoint2.text.toString().trim().takeIf { hasJointData } ?: JSONObject.NULL
        )

        jobj.put(
            "JH2MobileRelation",
            mobileRelationJoint2.takeIf { hasJointData } ?: JSONObject.NULL
        )

        jobj.put(
            "JH2EmailRelation",
            emailRelationJoint2.takeIf { hasJointData } ?: JSONObject.NULL
        )

        jobj.put(
            "JH2KYC",
            kycJoint2.takeIf { hasJointData } ?: JSONObject.NULL
        )

        // Safe call: nothing is saved if no onboarding activity was attached.
        onboardingActivity?.saveDetails(jobj)
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both fields are set only when the host is MfuOnboardingActivity; with any other host
        // they stay null and onViewCreated fails on !!.
        if (context is MfuOnboardingActivity) {
            onboardingActivity = context
            session = UserSession.getInstance(context)
        }
    }

    fun panVerification(panNo: String, panIndex: String) {
        // Returns without a request when the fragment is not added or ApiUtils reports requests as
        // blocked.
        if (!isAdded || ApiUtils.isRequestBlocked(requireActivity(), session!!)) {
            return
        }
        val url = "https://" + session?.getDomainName() + session!!.getHostSuffix() + ApiUrls.PAN_DETAILS
        val array = JSONArray()
        // The single PAN becomes a one-element JSON array, giving a body like
        // {"panNo":["X"],"selectedUser":...}.
        for (pan in setOf(panNo)) {
            array.put(pan)
        }
        val payload = JSONObject().apply {
            putOpt("panNo", array)
            put("selectedUser", AppConstants.getSelectedUser(session))
        }
        // panIndex is handed to the first two handlers so they know which holder's fields the
        // result belongs to.
        ApiRequestHelper(requireContext(), session!!).postRequest(
            url,
            payload,
            PanResponseHandler(this, panIndex),
            KycResponseHandler2(this, panIndex),
            VolleyErrorDialogHandler(this),
            SessionExpiredHandler4(this)
        )
    }

    /** KYC status ("0" verified, "-1" not) of the holder whose PAN was looked up last. */
    var pendingStatus = ""

    /** The binding of owner's view (KycResponseHandler2 reads the holders' fields through it). */
    @JvmName("ownerBinding")
    fun bindingOf(owner: JointHolderPersonalInfoFragment): PersonalInfoBrokerMfuBinding = owner.binding

    companion object {
        /**
         * Starting value of the five status fields.
         */
        const val INITIAL_STATE = 0

        /** The binding of owner's view, for the Java listeners (holding mode spinner). */
        @JvmStatic
        fun bindingOf(owner: JointHolderPersonalInfoFragment): PersonalInfoBrokerMfuBinding = owner.binding
        @JvmStatic
        fun JointHolderPersonalInfoFragment.clearJointErrors() {
            clearError(binding.tilPanJoint2)
            clearError(binding.tilNameJoint2)
            clearError(binding.tilDobJoint2)
            clearError(binding.tilMobileJoint2)
            clearError(binding.tilEmailJoint2)
            binding.etNameJoint2.isEnabled = true
        }
    }
}
