/*
 * Runs the first onboarding step for a broker BSE account: the user types a PAN, date of birth,
 * name fields and e-mail, the PAN is checked with the server, and once it is verified the step's
 * details are handed to the host activity. Text watchers clear every error label on each edit and
 * then validate the PAN or dates as they are typed; panWatcher starts verifyPanWithServer once a
 * ten-character PAN matches panPattern. onAttach must run before onViewCreated, because the host
 * activity and session it stores are dereferenced there with !!. submitPanStep reads the shared
 * fields isPanVerified, isMinor, gender and jsonList, which are public, several as @JvmField, so
 * the listener objects given this fragment can reach them.
 */
package app.listeners

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.tvs.allwinfinance.R
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.UserSession
import app.net.panPattern
import databinding.FragStep1PankycBrokerBseBinding
import lorvabex.activity.AppApplication
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.utils.BaseFragment
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kyc.ChangePanClickListener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pickers.DobClickListener
import app.common.AppConstants
import verify.PanVerifyClickListener

class BrokerBsePanKycFragment : BaseFragment() {

    lateinit var binding: FragStep1PankycBrokerBseBinding
    /**
     * Set in onAttach only when the host is a BrokerBseOnBoardingActivity; otherwise it stays null
     * and the spinner setup in onViewCreated throws on mActivity!!.
     */
    var mActivity: BrokerBseOnBoardingActivity? = null
    var bundle: Bundle? = null

    var mContext: Context? = null
    /**
     * Taken from UserSession.getInstance in onAttach, so it is null until the fragment is
     * attached.
     */
    @JvmField var session: UserSession? = null
    /**
     * Initialised only when arguments exist; reading it on a fragment created without arguments
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mJSONObject: JSONObject
    /**
     * submitPanStep refuses to send anything while this is false and shows the verify-PAN-first
     * error instead.
     */
    @JvmField var isPanVerified = false
    /**
     * Written by minorDobWatcher and read by submitPanStep to choose tax status "02" over "01" and
     * to add the minor date of birth and guardian.
     */
    var isMinor: Boolean = false

    /**
     * Domain from the "domain_name" argument; verifyPanWithServer uses it as the host of the PAN
     * check URL, while the exchange query uses the session's domain.
     */
    var dom: String = ""

    var arnCode: String = ""
    /**
     * Sent unchanged as "gender" by submitPanStep; it stays "M" unless other code writes it.
     */
    @JvmField var gender: String = "M"

    val dobCalendar: Calendar = Calendar.getInstance()
    val todayCalendar: Calendar = Calendar.getInstance()
    /** The picked date of birth (the same calendar as dobCalendar) and minor date of birth, as the date listeners read them. */
    @JvmField val firstDateCalendar: Calendar = dobCalendar
    @JvmField val secondDateCalendar: Calendar = Calendar.getInstance()
    /**
     * Holds one object per real ARN, in spinner order; submitPanStep reads it at spinner position
     * minus one, because position 0 is the "Select ARN" prompt.
     */
    var jsonList: ArrayList<JSONObject> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragStep1PankycBrokerBseBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pan Watchers
        binding.etPanNumber.addTextChangedListener(panWatcher)
        binding.etNameAsInpan.addTextChangedListener(genericWatcher)

        // DOB Watchers
        binding.etMinorDob.addTextChangedListener(minorDobWatcher)
        binding.etDob.addTextChangedListener(dobWatcher)
        binding.etDob.setOnClickListener(DobClickListener(3, this))
        binding.etMinorDob.setOnClickListener(StepClickListener(3, this))

        // Other text field watchers
        binding.etFatherHusbandName.addTextChangedListener(genericWatcher)
        binding.etEmail.addTextChangedListener(genericWatcher)

        // Buttons
        binding.btnPanVerify.setOnClickListener(PanVerifyClickListener(4, this))
        binding.btnChangePan.setOnClickListener(ChangePanClickListener(3, this))
        binding.btnNext.setOnClickListener { submitPanStep() }


        bundle = arguments
        // A blank "result" argument, or the text "null" in any case, gives an empty JSONObject
        // instead of a parse of that text. For example, "NULL" yields {}.
        if (bundle != null) {
            val result = if (!TextUtils.isEmpty(bundle!!.getString("result"))
                && !bundle?.getString("result").equals("null", true))
                JSONObject(bundle?.getString("result"))
            else JSONObject()

            mJSONObject = result
            result.optString("appid")
            dom = bundle?.getString("domain_name").toString()
            mJSONObject.optInt("stepNo")



            binding.llPanContent.visibility = View.VISIBLE
            // The PAN field is limited to 13 characters here, although panWatcher only accepts a
            // value once 10 characters match the pattern.
            binding.etPanNumber.filters =
                arrayOf<InputFilter>(panInputFilter, InputFilter.LengthFilter(13))
            // onCheckedChange is created during construction, so it is already assigned here even
            // though it is declared further down.
            binding.rgOnBehalfMinor.setOnCheckedChangeListener(onCheckedChange)
        }


        // Runs after the watchers are attached and outside the arguments check, so the
        // name-as-in-PAN field starts disabled with or without arguments.
        resetFormFields()
        binding.btnChangePan.visibility = View.GONE // Starts hidden

        // The request needs requireActivity() for the queue, which throws when the fragment is not
        // added.
        if (isAdded) {
            val url = Ref.ObjectRef<String>()
            url.element = ""
            try {
                JSONObject().put("componentName", "investOnline")
                // Builds an https URL from the session domain and host suffix with an "exchange=2"
                // query, then URL-decodes it; if decoding throws, the URL stays empty.
                url.element =
                    "https://" + session!!.getDomainName() + session!!.getHostSuffix() + ApiUrls.EXCHANGE_QUERY_PATH + "exchange=2"
                url.element = URLDecoder.decode(url.element, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
            } catch (e: JSONException) {
            }

            // The trailing 0 selects the exchange-query case; verifyPanWithServer builds the same
            // two listener types with 1.
            val successListener = SuccessListener(this, 0)
            val onResponseHandler = OnResponseHandler(this, 0)

            val stringRequest = OnboardingStringRequest(url, this, successListener, onResponseHandler)
            stringRequest.setRetryPolicy(RequestConfigurer(this))
            stringRequest.setShouldCache(false)
            AppApplication.requestQueue(requireActivity()).add(stringRequest)
        }


        // The guardian spinner offers "Individual" at position 0 and "On Behalf Of Minor" at
        // position 1; submitPanStep sends the selected text as "guardian" for a minor.
        val guardian = ArrayList<String>()
        guardian.add("Individual")
        guardian.add("On Behalf Of Minor")
        val ref2Adapter = ArrayAdapter(
            mActivity!!, R.layout.spinner_view, guardian
        )
        ref2Adapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
        binding.snApplGuardian1.setAdapter(ref2Adapter)
        binding.snApplGuardian1.setOnItemSelectedListener(GuardianToggleListener(this))


        // Any exception while setting up this spinner is swallowed, leaving the spinner without an
        // adapter and the rest of setup running.
        try {
            val ref2Adapter = ArrayAdapter(
                mActivity!!,
                R.layout.spinner_view,
                AppConstants.REF_OPTIONS
            )
            ref2Adapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.snApplRef1.adapter = ref2Adapter
            binding.snApplRef1.onItemSelectedListener = NoOpSpinnerListenerAlt()
        } catch (ignored: Exception) {
        }


        try {
            val rel2Adapter = ArrayAdapter(
                mActivity!!, R.layout.spinner_view, AppConstants.REF_OPTIONS
            )
            rel2Adapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.etKycDetail.adapter = rel2Adapter
            binding.etKycDetail.onItemSelectedListener = SpinnerNoOpItemSelectedListener()
        } catch (ignored: Exception) {
        }


        try {
            val childRelAdapter = ArrayAdapter(
                mActivity!!, R.layout.spinner_view, AppConstants.ADDRESS_OPTIONS
            )
            childRelAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spCorrespondenceAdddress.adapter = childRelAdapter
            binding.spCorrespondenceAdddress.onItemSelectedListener = NoOpSpinnerListener()
        } catch (ignored: Exception) {
        }
    }

    /**
     * A special {@link TextWatcher} implementation for validating
     * date of birth field
     */
    val dobWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            clearErrorMessages()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            // Only a ten-character value that is not the "DD-MM-YYYY" placeholder is parsed;
            // anything else falls through to the invalid-DOB error at the end.
            if (binding.etDob.getText().toString().trim().length == 10) {
                if (!binding.etDob.getText().toString().equals("DD-MM-YYYY", true)) {
                    val currentDate = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in")).format(Date())
                    val inputDob = binding.etDob.getText().toString().trim()
                    // This format is left lenient, unlike the one in minorDobWatcher, so an
                    // out-of-range day or month is rolled into a later date instead of failing.
                    val format = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
                    val dobDate = try { format.parse(inputDob) } catch (pe: ParseException) { null }
                    // Today is formatted and parsed again so both dates are midnight values and
                    // compare by calendar day alone.
                    val todaysDate = format.parse(currentDate)

                    // A future date or one that fails to parse shows the error. For example, with
                    // today at 10-03-2025, "11-03-2025" fails, "10-03-2025" fails in the equal
                    // branch below, and "09-03-2025" clears the error.
                    if (dobDate == null || dobDate.compareTo(todaysDate) > 0) {
                        binding.tvErrorDob.setText(getString(R.string.ivalid_dob))
                        binding.tvErrorDob.setVisibility(View.VISIBLE)
                    } else if (dobDate.compareTo(todaysDate) < 0) {
                        binding.tvErrorDob.setText("")
                        binding.tvErrorDob.setVisibility(View.INVISIBLE)
                    } else if (dobDate.compareTo(todaysDate) == 0) {
                        binding.tvErrorDob.setText(getString(R.string.ivalid_dob))
                        binding.tvErrorDob.setVisibility(View.VISIBLE)
                    }
                    return
                }
            }
            binding.tvErrorDob.setText(getString(R.string.ivalid_dob))
            binding.tvErrorDob.setVisibility(View.VISIBLE)
        }
    }

    /**
     * A special {@link TextWatcher} implemention for validating DOB filed for minor applicants
     */
    val minorDobWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            clearErrorMessages()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            //do nothing
        }

        @SuppressLint("SetTextI18n")
        override fun afterTextChanged(s: Editable) {
            if (binding.etMinorDob.getText().toString().trim().length == 10) {
                if (!binding.etMinorDob.getText().toString().equals("DD-MM-YYYY", true)) {
                    val inputMinorDob = binding.etMinorDob.getText().toString()
                    val format = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
                    format.setLenient(false)

                    // an unparsable date counts as an invalid minor DOB
                    val isValidMinor = try {
                        val dob = format.parse(inputMinorDob)
                        // Valid only for a date strictly before now with an age under 18; 18
                        // itself is not accepted.
                        dob.before(Date()) && getAgeInYears(inputMinorDob) < 18
                    } catch (pe: ParseException) {
                        false
                    }
                    if (isValidMinor) {
                        isMinor = true
                        binding.tvErrorMinorDob.setText("")
                        binding.tvErrorMinorDob.setVisibility(View.INVISIBLE)
                    } else {
                        isMinor = false
                        // Shown both for an age of 18 or more and for a date on or after today.
                        // For example, "01-01-2000" is older than 18 and sets isMinor to false.
                        binding.tvErrorMinorDob.setText("Minor DOB should be less than 18 years")
                        binding.tvErrorMinorDob.setVisibility(View.VISIBLE)
                    }
                    return
                }
            }
            // Text of any other length, or the placeholder itself, also resets isMinor, so an
            // earlier valid minor date does not carry over.
            isMinor = false
            binding.tvErrorMinorDob.setText(getString(R.string.ivalid_dob))
            binding.tvErrorMinorDob.setVisibility(View.VISIBLE)
        }
    }
    val onDobClick = MultiDateSetListener(this, 0)


    val onMinorDobClick = MinorDateSetListener(this, 0)

    /**
     * Every watcher calls this on each keystroke, so typing in any field clears the errors of all
     * fields. INVISIBLE keeps the labels' layout space, and tvArnError is not touched here.
     */
    fun clearErrorMessages() {
        binding.tvErrorName.text = ""
        binding.tvErrorName.visibility = View.INVISIBLE

        binding.tvErrorFatherName.text = ""
        binding.tvErrorFatherName.visibility = View.INVISIBLE

        binding.tvErrorDob.text = ""
        binding.tvErrorDob.visibility = View.INVISIBLE

        binding.tvErrorPan.text = ""
        binding.tvErrorPan.visibility = View.INVISIBLE

        binding.tvErrorEmail.text = ""
        binding.tvErrorEmail.visibility = View.INVISIBLE

        binding.tvErrorGuardian.text = ""
        binding.tvErrorGuardian.visibility = View.INVISIBLE

        binding.tvErrorMinorDob.text = ""
        binding.tvErrorMinorDob.visibility = View.INVISIBLE
    }

    companion object {
        @JvmStatic
        fun getAgeInYears(dateString: String): Int {
            val dateFormat =
                SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))

            var selectedDate: Date? = null
            try {
                selectedDate = dateFormat.parse(dateString)
            } catch (ignore: ParseException) {
            }

            if (selectedDate == null) return 0

            val myCalendar = Calendar.getInstance()
            val dob = Calendar.getInstance()
            dob.time = selectedDate
            // Kotlin's indexed assignment on Calendar calls set(year, month, day), so this sets
            // year, month and day of the parsed date in one call, keeping the parsed month.
            dob[dob[Calendar.YEAR], dob[Calendar.MONTH]] = dob[Calendar.DAY_OF_MONTH]

            var age = myCalendar[Calendar.YEAR] - dob[Calendar.YEAR]
            if (myCalendar[Calendar.DAY_OF_YEAR] < dob[Calendar.DAY_OF_YEAR]) {
                age--
            }

            return age
        }
    }

    val onCheckedChange = RadioCheckedDispatcher(0, this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With any other host, mActivity, mContext and session all stay null.
        if (context is BrokerBseOnBoardingActivity) {
            mActivity = context
            this.mContext = context
            session = UserSession.getInstance(mActivity)
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    /** The application context of the host activity (set in onAttach), used by this step's requests. */
    fun getAppContext(): Context = mContext!!.applicationContext

    /**
     * Leaves the name-as-in-PAN field disabled while the PAN, e-mail, father or husband name and
     * date-of-birth fields stay editable, and hides the change-PAN button.
     */
    fun resetFormFields() {
        binding.etNameAsInpan.isEnabled = false
        binding.etPanNumber.isEnabled = true
        binding.etEmail.isEnabled = true
        binding.etFatherHusbandName.isEnabled = true
        binding.etDob.isEnabled = true
        binding.btnChangePan.visibility = View.GONE
    }


    val panWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            clearErrorMessages()
            // Any edit hides the verify button, so a changed PAN must pass through
            // afterTextChanged again before it can be verified.
            binding.btnPanVerify.visibility = View.GONE
        }

        override fun afterTextChanged(s: Editable) {
            // Clearing the field uses GONE, while the non-empty path below always makes the label
            // VISIBLE, with empty text once the PAN is valid.
            if (s.isEmpty()) {
                binding.tvErrorPan.text = ""
                binding.tvErrorPan.visibility = View.GONE
            } else {
                // PAN characters 6 to 9 are digits, the rest are capital letters
                var type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                val panStr = s.toString()
                // The keyboard switches to numeric after five letters and back to capitals at
                // nine. For example, "ABCDE" (length 5) gets TYPE_CLASS_NUMBER and "ABCDE1234"
                // (length 9) gets text with capitals.
                if (panStr.length in 5..8) type = InputType.TYPE_CLASS_NUMBER
                binding.etPanNumber.inputType = type

                var errorMsg = ""
                var panValid = true

                val panString = s.toString()
                // Checks run by length first: under 5 asks for the letters, 5 to 8 for the digits,
                // exactly 9 for the last letter, and only from 10 characters on is the whole value
                // matched against panPattern.
                if (panString.length < 5) {
                    errorMsg = getString(R.string.enter_first_5_character_of_pan)
                    panValid = false
                } else if (panString.length < 9) {
                    errorMsg = getString(R.string.enter_next_4_digits_of_pan)
                    panValid = false
                } else if (panString.length == 9) {
                    errorMsg = getString(R.string.enter_last_character_of_pan)
                    panValid = false
                } else if (!panPattern().matcher(panString).matches()) {
                    errorMsg = getString(R.string.wrong_pan_format)
                    panValid = false
                }

                binding.tvErrorPan.text = errorMsg
                binding.tvErrorPan.visibility = View.VISIBLE
                binding.tvErrorPan.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        requireContext(),
                        R.color.errorColor
                    )
                )

                //verify pan
                if (panValid) {
                    // A valid value is always longer than 9 here, so every passing PAN starts a
                    // server check on each edit that leaves it valid.
                    if (binding.etPanNumber.getText().toString().trim().length > 9) {
                        verifyPanWithServer(s.toString())
                    }
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }
    }

    @SuppressLint("SetTextI18n")
    fun verifyPanWithServer(pan: String) {
        // Nothing is shown or sent when the fragment is detached or when ApiUtils.isRequestBlocked
        // says so for this session.
        if (!isAdded) return
        if (ApiUtils.isRequestBlocked(requireActivity(), session!!)) return

        binding.pbPanVerify.visibility = View.VISIBLE
        // The PAN field is disabled while the progress bar is shown, so no further edit can start
        // a second check mid-request.
        binding.etPanNumber.isEnabled = !binding.pbPanVerify.isShown
        binding.btnPanVerify.visibility = View.GONE

        val url = "https://" + dom + session!!.getHostSuffix() + ApiUrls.PAN_VERIFY_PATH
        // The HashSet of a single PAN yields an array of one, so the body is {"panNo":[pan],
        // "selectedUser":...}.
        val panNumbers = HashSet(listOf(pan)).toTypedArray()
        val panArray = JSONArray()
        for (panNo in panNumbers) {
            panArray.put(panNo)
        }
        val requestBody = JSONObject()
        requestBody.putOpt("panNo", panArray)
        requestBody.put("selectedUser", AppConstants.getSelectedUser(session))

        val request =
            PanValidationRequest(
                url,
                requestBody,
                this,
                SuccessListener(this, 1),
                OnResponseHandler(this, 1)
            )
        request.setRetryPolicy(object : com.android.volley.RetryPolicy {
            // Throwing the error from retry tells Volley not to retry, so the first failure goes
            // straight to the error listener.
            override fun retry(error: com.android.volley.VolleyError) {
                // A 401 response opens the application-wide session-expired dialog; every error
                // then ends the request without a retry.
                val host = activity
                if (error.networkResponse?.statusCode == 401 && host != null) {
                    val application = host.application
                    (application as AppApplication).showSessionDialog(
                        host,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                throw error
            }

            override fun getCurrentTimeout(): Int {
                // Volley reads this value in milliseconds, so each attempt may wait 50 seconds.
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }
        })
        request.setShouldCache(false)
        AppApplication.requestQueue(requireActivity()).add(request)
    }

    /**
     * A generic {@link TextWatcher} implementation for static fields to clear
     * static validation error messages on text change
     */
    val genericWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            clearErrorMessages()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            //do nothing
        }

        override fun afterTextChanged(s: Editable) {
            //do nothing
        }
    }

    /**
     * Created during construction so onViewCreated can install it with the length filter on the
     * PAN field.
     */
    var panInputFilter = app.family.UpperAlphanumericFilter()

    /**
     * Populates the ARN spinner with the given list of ARNs,
     * preceded by a "Select ARN" prompt.
     *
     * @param list <br></br>
     * List of ARNs
     */
    fun populateArnSpinner(list: ArrayList<String>) {
        try {
            // Inserts the prompt into the caller's own list, so the caller's positions shift up by
            // one, matching the jsonList offset in submitPanStep.
            list.add(0, "Select ARN")
            val adapter = ArrayAdapter(
                mActivity!!, R.layout.spinner_view, list
            )

            adapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spArnCode.setAdapter(adapter)
            binding.spArnCode.setOnItemSelectedListener(
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        adapterView: AdapterView<*>?,
                        view: View?,
                        i: Int,
                        l: Long
                    ) {
                        // Any selection, including the prompt at position 0, hides the ARN error.
                        binding.tvArnError.visibility = View.GONE
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    }
                })
        } catch (E: Exception) {
        }
    }

    /**
     * Next: once the PAN is verified, saves this step (stepNo 0) with the PAN, the name as in the
     * PAN, father or husband name, date of birth (yyyy-MM-dd), gender, e-mail and the picked ARN
     * (minor date of birth and guardian for a minor), and opens the personal info step.
     */
    fun submitPanStep() {
        if (!isPanVerified) {
            binding.tvErrorPan.text = getString(R.string.txt_verify_pan_first)
            binding.tvErrorPan.visibility = View.VISIBLE
            return
        }
        val details = JSONObject()
        try {
            val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
            val serverFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
            details.put("firstHolderPAN", binding.etPanNumber.text.toString().trim())
            details.put("investorName", binding.etNameAsInpan.text.toString())
            details.put("fatherName", binding.etFatherHusbandName.text.toString())
            // Converts the typed date to the server format. For example, "05-03-1990" becomes
            // "1990-03-05", and a value that cannot be parsed throws into the catch below.
            details.put("dob", serverFormat.format(dateFormat.parse(binding.etDob.text.toString())!!))
            details.put("gender", gender)
            details.put("email", binding.etEmail.text.toString())
            details.put("taxStatusCode", if (isMinor) "02" else "01")
            if (isMinor) {
                // The minor date is sent as typed, in dd-MM-yyyy, without the conversion applied
                // to the applicant's date of birth.
                details.put("minorDob", binding.etMinorDob.text.toString())
                details.put("guardian", binding.snApplGuardian1.selectedItem?.toString() ?: "")
            }
            val arn = binding.spArnCode.selectedItemPosition
            // Position 0 is the prompt and sends an empty ARN; position 2 reads jsonList[1].
            details.put("arnCode", if (arn > 0) jsonList[arn - 1].optString("arnCode") else "")
        } catch (e: Exception) {
            // Any exception in building the details, not only a date parse failure, shows the
            // invalid-date error under the date of birth, and nothing is sent.
            binding.tvErrorDob.text = getString(R.string.personal_form_error_invalid_date)
            binding.tvErrorDob.visibility = View.VISIBLE
            return
        }
        mActivity?.submitStepData(0, 1, details)
    }
}
