/*
 * Runs an onboarding form that collects name, email, mobile, date of birth and PAN, checks each
 * field as it is typed and can send the PAN off for verification. onAttach must run first: it
 * takes the host activity and session, and every session-dependent step later skips itself when
 * they are missing. onViewCreated attaches the text watchers before it prefills the fields from
 * the "result" argument JSON or session preferences, so prefilled text passes through the same
 * checks and can start a verification call. validateInputs is the final gate before moving on and
 * reports only the first failing field.
 */
package app.onboarding

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.utils.BaseFragment
import lorvabex.utils.OnFragmentChangeListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import com.tvs.allwinfinance.R
import app.databinding.KycFormBinding
import app.net.UserSession
import app.net.ApiUrls
import app.net.panPattern
import app.common.AppConstants
import app.mandate.ErrorHandler
import events.DobClickListener
import actions.NextClickListener
import app.listeners.NomineeDobListener
import app.listeners.RadioCheckedListener
import transaction.callbacks.ClickDispatcher
import app.broker.scheme.SearchSchemeErrorListener
import app.family.UpperAlphanumericFilter as PanInputFilter

class PanKycFragment : BaseFragment() {

    /**
     * Set only in onAttach, and only when the host is an OnBoardingActivity.
     */
    private var context: Context? = null
    private var listener: OnFragmentChangeListener? = null
    private var arguments: Bundle? = null
    private var activity: OnBoardingActivity? = null
    /**
     * Stays null when the host is not an OnBoardingActivity, so prefill, the KYC status lookup and
     * the client-type check all fall through.
     */
    private var sessionManager: UserSession? = null
    /**
     * Built in onViewCreated only when arguments exist; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var kycJson: JSONObject
    lateinit var binding: KycFormBinding
    private var domainName: String = ""
    private var pendingText: String = ""
    @JvmField var gender = "M"
    @JvmField val dobCalendar: Calendar = Calendar.getInstance()
    /** The host, session, step bundle and KYC status as transaction.callbacks.ClickDispatcher reads them. */
    @JvmField var onBoardingActivity: OnBoardingActivity? = null
    @JvmField var mainActivity: OnBoardingActivity? = null
    @JvmField var session: UserSession? = null
    @JvmField var stepArgument: Bundle? = null
    @JvmField var mKycStatus: String = ""

    private var panFilter = PanInputFilter()


    /**
     * Rechecks the date of birth after every edit; the whole field must read as a real dd-MM-yyyy
     * date earlier than today.
     */
    private val dobWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Clears every error label, not just the date one, so afterTextChanged starts from a
            // blank state and sets only the date error.
            clearErrorViews(this@PanKycFragment)
        }

        override fun afterTextChanged(s: Editable) {
            // Anything other than exactly 10 characters after trimming, such as a partly typed
            // "12-05-19", counts as invalid.
            if (binding.etDob.text.toString().trim().length == 10) {

                if (!binding.etDob.text.toString().equals("DD-MM-YYYY", true)) {
                    // Today's date is formatted and parsed back so that the time of day is dropped
                    // and only the calendar date is compared.
                    val currentDate =
                        SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())
                    val dob = binding.etDob.text.toString().trim()

                    val formatter = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
                    // A string that does not parse becomes null here and is reported as invalid
                    // instead of throwing.
                    val dobDate = try { formatter.parse(dob) } catch (pe: ParseException) { null }
                    val cuDate = formatter.parse(currentDate)


                    // Three outcomes: a future or unparseable date shows the error, an earlier
                    // date clears it, and today's own date reaches the final else and also shows
                    // the error. Example: on 10-06-2024, "09-06-2024" passes while "10-06-2024"
                    // fails.
                    if (dobDate == null || dobDate > cuDate) {
                        binding.tvDobError.text = getString(R.string.ivalid_dob)
                        binding.tvDobError.visibility = View.VISIBLE
                    } else if (dobDate < cuDate) {
                        binding.tvDobError.text = ""
                        binding.tvDobError.visibility = View.INVISIBLE
                    } else {
                        binding.tvDobError.text = getString(R.string.ivalid_dob)
                        binding.tvDobError.visibility = View.VISIBLE
                    }

                } else {
                    binding.tvDobError.text = getString(R.string.ivalid_dob)
                    binding.tvDobError.visibility = View.VISIBLE
                }
            } else {
                binding.tvDobError.text = getString(R.string.ivalid_dob)
                binding.tvDobError.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sets each of the five error labels to INVISIBLE rather than GONE, so the form keeps its
     * layout while the messages are hidden.
     */
    private fun clearErrorViews(panKycFragment: PanKycFragment) {
        panKycFragment.binding.tvEmailError.text = ""
        panKycFragment.binding.tvEmailError.visibility = View.INVISIBLE

        panKycFragment.binding.tvMobileError.text = ""
        panKycFragment.binding.tvMobileError.visibility = View.INVISIBLE

        panKycFragment.binding.tvDobError.text = ""
        panKycFragment.binding.tvDobError.visibility = View.INVISIBLE

        panKycFragment.binding.tvPanError.text = ""
        panKycFragment.binding.tvPanError.visibility = View.INVISIBLE

        panKycFragment.binding.tvNameError.text = ""
        panKycFragment.binding.tvNameError.visibility = View.INVISIBLE
    }

    private val dateClickListener = NomineeDobListener(this, 1)

    private val checkedChangeListener = RadioCheckedListener(6, this)

    /**
     * Shared by the name, email and mobile fields: any edit to one of them hides the errors on all
     * fields.
     */
    private val resetWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            clearErrorViews(this@PanKycFragment)

        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Walks the user through a PAN piece by piece, asking for the next part until the value is
     * long enough to match the full pattern.
     */
    private val panWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            clearErrorViews(this@PanKycFragment)
            // The verify button is hidden on every edit and shown again only by onResume when the
            // PAN has 10 characters.
            binding.btnVerify.visibility = View.GONE
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun afterTextChanged(s: Editable?) {
            // An empty field removes the PAN message entirely (GONE) and skips every check below.
            if (s!!.isEmpty()) {
                binding.tvPanError.text = ""
                binding.tvPanError.visibility = View.GONE
                return
            }
            var success = false
            var error = ""
            val value = s.toString()
            // Lengths 5 to 8 switch to a numeric keyboard for the middle digits; every other
            // length uses capitalised text input.
            if (value.length >= 5 && value.length < 9) {
                binding.etPan.inputType = InputType.TYPE_CLASS_NUMBER
            } else {
                binding.etPan.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            }
            // Example: "ABCDE" (5 chars) asks for the next 4 digits, "ABCDE1234" (9) asks for the
            // last character, and only 10 or more characters are tested against panPattern.
            if (value.length < 5) {
                error = getString(R.string.enter_first_5_character_of_pan)
            } else if (value.length < 9) {
                error = getString(R.string.enter_next_4_digits_of_pan)
            } else if (value.length == 9) {
                error = getString(R.string.enter_last_character_of_pan)
            } else if (panPattern().matcher(value).matches()) {
                success = true
            } else {
                error = getString(R.string.wrong_pan_format)
            }

            // The label is made visible in the error colour even when the check succeeds, in which
            // case it shows an empty string.
            binding.tvPanError.text = error
            binding.tvPanError.visibility = View.VISIBLE
            binding.tvPanError.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.errorColor)
            )

            // Verification starts only for a matching PAN of more than 9 characters and only when
            // the session reports client type 0; a null session never triggers it.
            if (success && binding.etPan.text.toString().length > 9) {
                if (sessionManager?.getClientType() == 0) {
                    sendPanVerification(s.toString())
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_pan_kyc, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        listener = null
    }

    override fun onResume() {
        super.onResume()
        if (binding.etPan.length() == 10) {
            binding.btnVerify.visibility = View.VISIBLE
        }
    }

    /**
     * The watchers and click listeners are attached first, so the setText calls in the prefill
     * below fire them just as typing would.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.etPan.addTextChangedListener(panWatcher)
        binding.etName.addTextChangedListener(resetWatcher)
        binding.etDob.addTextChangedListener(dobWatcher)
        binding.etDob.setOnClickListener(DobClickListener(22, this))
        binding.etEmail.addTextChangedListener(resetWatcher)
        binding.etMobile.addTextChangedListener(resetWatcher)
        binding.btnVerify.setOnClickListener(ClickDispatcher(13, this))
        binding.btnSubmit.setOnClickListener(NextClickListener(12, this))

        arguments = getArguments()
        stepArgument = arguments
        // The status is read from the session only when one exists; otherwise it is the empty
        // string.
        mKycStatus = if (sessionManager != null) AppConstants.getKycStatus(sessionManager) else ""
        if (arguments != null) {
            // A missing, empty or literal "null" result gives an empty JSON object, so every
            // optString below returns "" and the session fallbacks are used.
            kycJson =
                if (!TextUtils.isEmpty(arguments?.getString("result")) && !arguments?.getString("result")
                        .equals("null", true)
                ) JSONObject(
                    arguments?.getString("result")
                ) else JSONObject()
            kycJson.optString("appid")
            domainName = arguments?.getString("domain_name").toString()
            kycJson.optInt("stepNo")

            val finalObj = kycJson
            // Prefill happens only for a logged-in session whose user type is exactly "client";
            // any other user sees empty fields.
            if (sessionManager?.isLoggedIn() == true) {
                if (sessionManager?.getUserType().equals("client")) {

                    // Name order of preference: investorName, then name, then the session user
                    // name; a value that is empty or the text "null" counts as missing.
                    if (TextUtils.isEmpty(finalObj.optString("investorName"))
                        || finalObj.optString("investorName").equals("null", true)
                    ) {

                        if (TextUtils.isEmpty(finalObj.optString("name"))
                            || finalObj.optString("name").equals("null", true)
                        ) {
                            binding.etName.setText(sessionManager?.getUserName())
                        } else {
                            binding.etName.setText(finalObj.optString("name"))
                        }
                    } else {
                        binding.etName.setText(finalObj.optString("investorName"))
                    }
                    if (TextUtils.isEmpty(finalObj.optString("email"))
                        || finalObj.optString("email")
                            .equals("null", true)

                    ) {
                        binding.etEmail.setText(sessionManager?.preferences?.getString("email", ""))
                    } else {
                        binding.etEmail.setText(finalObj.optString("email"))
                    }

                    // Setting the PAN runs panWatcher, so a valid stored PAN can send a
                    // verification request while the view is still being set up.
                    if (TextUtils.isEmpty(finalObj.optString("pan"))
                        || finalObj.optString("pan")
                            .equals("null", true)
                    ) {
                        binding.etPan.setText(sessionManager?.preferences?.getString("pan", ""))
                    } else {
                        binding.etPan.setText(finalObj.optString("pan"))
                    }


                    // Mobile order of preference: mobileNo, then mobile, then the "mob"
                    // preference; a "+91" prefix is removed from each before display.
                    if (TextUtils.isEmpty(finalObj.optString("mobileNo"))
                        || finalObj.optString("mobileNo").equals("null", true)
                    ) {

                        if (TextUtils.isEmpty(finalObj.optString("mobile"))
                            || finalObj.optString("mobile").equals("null", true)
                        ) {

                            if (sessionManager?.preferences?.getString("mob", "")
                                    ?.startsWith("+91") == true
                            ) {
                                binding.etMobile.setText(
                                    sessionManager?.preferences?.getString("mob", "")!!
                                        .replace("+91", "")
                                )

                            } else {
                                binding.etMobile.setText(
                                    sessionManager?.preferences?.getString("mob", "")
                                )

                            }
                        } else {
                            if (finalObj.optString("mobile").startsWith("+91")) {
                                binding.etMobile.setText(
                                    finalObj.optString("mobile").replace("+91", "")
                                )

                            } else {
                                binding.etMobile.setText(finalObj.optString("mobile"))

                            }
                        }
                    } else {

                        if (finalObj.optString("mobileNo").startsWith("+91")) {
                            binding.etMobile.setText(
                                finalObj.optString("mobileNo").replace("+91", "")
                            )

                        } else {
                            binding.etMobile.setText(finalObj.optString("mobileNo"))

                        }
                    }

                    // The stored date must match the pattern exactly, for example
                    // "1990-05-21T00:00:00.000Z" becomes "21-05-1990"; any other form throws from
                    // the parse call, which nothing here catches.
                    if (!TextUtils.isEmpty(finalObj.optString("dob"))
                        && !finalObj.optString("dob").equals("null", true)
                    ) {

                        // java.time is used from API 26 (O) upward; older devices fall back to
                        // SimpleDateFormat with the same patterns.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                            val fromFormat =
                                DateTimeFormatter.ofPattern(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                    Locale.ENGLISH
                                )
                            val toFormat =
                                DateTimeFormatter.ofPattern(
                                    "dd-MM-yyyy",
                                    Locale.ENGLISH
                                )
                            val dateStr =
                                finalObj.optString("dob")
                            val date =
                                LocalDate.parse(dateStr, fromFormat)
                            binding.etDob.setText(toFormat.format(date))

                        } else {
                            val fromFormat =
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en", "in"))
                            val toFormat =
                                SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))

                            val date = fromFormat.parse(finalObj.optString("dob"))

                            binding.etDob.setText(toFormat.format(date))

                        }
                    }
                }
            }

            // The status is read here without using the result
            AppConstants.getKycStatus(sessionManager) == "1" || AppConstants.getKycStatus(sessionManager) == "2"

            // The KYC status picks the mobile field's filters: "1" and "3" hide the options layout
            // and cap input at 10 characters, "2" shows the options, caps it at 13 and listens to
            // the mobile-type radio group, and any other value only hides the options.
            when (AppConstants.getKycStatus(sessionManager)) {
                "1", "3" -> {
                    binding.layoutPanOptions.visibility = View.GONE
                    binding.etMobile.filters =
                        arrayOf(panFilter, InputFilter.LengthFilter(10))
                }
                "2" -> {
                    binding.layoutPanOptions.visibility = View.VISIBLE
                    binding.etMobile.filters =
                        arrayOf(panFilter, InputFilter.LengthFilter(13))
                    binding.rgMobileType.setOnCheckedChangeListener(checkedChangeListener)
                }
                else -> {
                    binding.layoutPanOptions.visibility = View.GONE
                }
            }
        }

        // activity!! throws when onAttach did not get an OnBoardingActivity; the empty catch
        // swallows that and the spinner is left without an adapter.
        try {
            val dataAdapter = ArrayAdapter(
                activity!!,
                R.layout.spinner_view, AppConstants.dropdownItems
            )
            dataAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spinnerFirst.adapter = dataAdapter
            binding.spinnerFirst.onItemSelectedListener = FirstSpinnerListener()
        } catch (e: Exception) {
        }
        // Fills the second spinner with the same dropdown list but gives it its own adapter and
        // listener, so the two selections stay independent.
        try {
            val dataAdapter2 = ArrayAdapter(
                activity!!,
                R.layout.spinner_view, AppConstants.dropdownItems
            )
            dataAdapter2.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spinnerSecond.adapter = dataAdapter2
            binding.spinnerSecond.onItemSelectedListener = SecondSpinnerListener()
        } catch (e: Exception) {
        }
    }


    @SuppressLint("SetTextI18n")
    fun sendPanVerification(data: String) {
        // The progress layout is shown before the field is disabled; isShown is true only when
        // that layout and all its parents are visible and attached.
        binding.layoutProgress.visibility = View.VISIBLE
        binding.etPan.isEnabled = !binding.layoutProgress.isShown
        binding.btnVerify.visibility = View.GONE
        // sessionManager!! throws if the fragment was never attached to an OnBoardingActivity.
        val url = "https://" + domainName + sessionManager!!.getHostSuffix() + ApiUrls.PAN_VERIFY_PATH

        // The single PAN goes through a set into a JSON array, so "panNo" is always sent as an
        // array holding one value.
        val distinctData = HashSet(arrayOf(data).asList()).toTypedArray()
        val postData = JSONArray()
        for (post in distinctData) {
            postData.put(post)
        }

        val parameters = JSONObject()
        parameters.putOpt("panNo", postData)
        parameters.put("selectedUser", AppConstants.getSelectedUser(sessionManager))

        val errorListener = SearchSchemeErrorListener(2, this)

        val errorHandler = ErrorHandler(21, this)


        val request =
            PanVerifyRequest(url, parameters, this, errorListener, errorHandler)
        // Volley measures the timeout in milliseconds, so each attempt waits up to 50 seconds.
        request.setRetryPolicy(object : RetryPolicy {
            override fun retry(error: VolleyError) {
                // A 401 response shows the session-expired dialog; every error is then rethrown.
                if (error.networkResponse?.statusCode == 401) {
                    // getActivity()!! throws if the fragment has already been detached when the
                    // error arrives.
                    val app = getActivity()!!.application as AppApplication
                    app.showSessionDialog(getActivity(),
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )

                }
                throw error
            }

            override fun getCurrentTimeout(): Int {
                return 50000
            }

            // A fixed count is reported, but retry always throws, so the request ends with that
            // error and is not sent again.
            override fun getCurrentRetryCount(): Int {
                return 50000
            }
        })

        // The response is not cached, so each verification call hits the network.
        val vQueue = AppApplication.requestQueue(this@PanKycFragment.activity)

        request.setShouldCache(false)
        vQueue.add(request)


    }


    /**
     * The checks run in a fixed order and only the first failure shows its message, returning
     * false. Example: an empty name with a bad email reports only the name. True is returned only
     * when every branch is passed.
     */
    fun validateInputs(): Boolean {

        when {
            TextUtils.isEmpty(binding.etName.text.toString()) -> {
                binding.tvNameError.text = resources.getString(R.string.person_details_error_name)
                binding.tvNameError.visibility = View.VISIBLE
            }
            TextUtils.isEmpty(binding.etEmail.text.toString()) -> {
                binding.tvEmailError.text = resources.getString(R.string.person_details_error_email)
                binding.tvEmailError.visibility = View.VISIBLE
            }

            !android.util.Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text.toString())
                .matches() -> {
                binding.tvEmailError.text =
                    resources.getString(R.string.person_details_error_email_invalid)
                binding.tvEmailError.visibility = View.VISIBLE
            }
            TextUtils.isEmpty(binding.etMobile.text.toString()) -> {
                binding.tvMobileError.text = resources.getString(R.string.person_details_error_mobile)
                binding.tvMobileError.visibility = View.VISIBLE
            }
            // Only the length is checked here; a 10-character value passes whatever its characters
            // are.
            binding.etMobile.text.toString().length < 10 -> {
                binding.tvMobileError.text =
                    resources.getString(R.string.person_details_error_mobile_invalid)
                binding.tvMobileError.visibility = View.VISIBLE
            }
            TextUtils.isEmpty(binding.etDob.text.toString()) -> {
                binding.tvDobError.text = resources.getString(R.string.personal_form_error_invalid_date)
                binding.tvDobError.visibility = View.VISIBLE
            }
            // Catches a field still showing the placeholder text, in any letter case.
            binding.etDob.text.toString().equals("DD-MM-YYYY", true) -> {
                binding.tvDobError.text = resources.getString(R.string.personal_form_error_invalid_date)
                binding.tvDobError.visibility = View.VISIBLE
            }

            TextUtils.isEmpty(binding.etPan.text.toString()) -> {
                binding.tvPanError.text = resources.getString(R.string.person_details_error_pan)
                binding.tvPanError.visibility = View.VISIBLE
            }
            // The PAN is checked only for length here; the pattern itself is tested only in
            // panWatcher while typing.
            binding.etPan.text.toString().length < 10 -> {
                binding.tvPanError.text =
                    resources.getString(R.string.person_details_error_pan_invalid)
                binding.tvPanError.visibility = View.VISIBLE
            }
            else -> {
                return true
            }
        }
        return false

    }

    /**
     * Every host, session and listener reference, including the public fields read by other
     * classes, is set here and only when the context is an OnBoardingActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnBoardingActivity) {
            this.activity = context
            this.context = context
            this.sessionManager = UserSession.getInstance(context)
            onBoardingActivity = context
            mainActivity = context
            session = sessionManager
            // Throws ClassCastException if the activity does not implement
            // OnFragmentChangeListener.
            listener = this.activity as OnFragmentChangeListener
        }
    }

    /** The form check under the name transaction.callbacks.ClickDispatcher calls it by. */
    fun validateForm(): Boolean = validateInputs()
}
