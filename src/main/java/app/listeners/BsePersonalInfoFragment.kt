/*
 * Collects a client's personal details for BSE onboarding: occupation, holding type, address,
 * state, and the PAN, name and date of birth of up to two joint holders. onAttach must run first
 * because it sets brokerActivity and session, and onViewCreated dereferences both with !!.
 * onViewCreated fills the spinners and reads the arguments. When actionType is "editStep2" it
 * queues a request for the saved client details; otherwise parseSavedResult reads the result JSON
 * from the arguments. In both cases it then queues an options request. Text watchers check dates
 * of birth as the user types, clear stale error labels, and send a PAN validation request once a
 * PAN field is longer than nine characters.
 */
package app.listeners

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.actions.ShareClickListener
import app.callbacks.PanCheckListener
import app.callback.ResponseHandler
import app.click.NavigateClickListener
import app.click.ViewClickHandler
import app.common.AppConstants
import app.databinding.BrokerPersonalBinding
import app.errors.ErrorCallback
import app.handlers.ClickListener
import app.handlers.PanResponseHandler
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.UserSession
import app.responses.StringSuccessListener
import app.listeners2.StringSuccessListenerRaw
import app.retry.PanRetryPolicy
import app.ui.LoadingOverlay
import com.tvs.allwinfinance.R
import com.android.volley.Request
import lorvabex.activity.AppApplication
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.utils.BaseFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

class BsePersonalInfoFragment : BaseFragment() {
    /**
     * Inflated in onCreateView; every watcher and helper reads it, so none of them may run before
     * that.
     */
    lateinit var binding: BrokerPersonalBinding
    /**
     * Set only in onAttach, and only when the host is a BrokerBseOnBoardingActivity; otherwise it
     * stays null.
     */
    var brokerActivity: BrokerBseOnBoardingActivity? = null
    var bundle: Bundle? = null
    /**
     * Set together with brokerActivity in onAttach and required (via !!) by every network call
     * here.
     */
    @JvmField var session: UserSession? = null
    /**
     * True when actionType is "editStep2" or after onDetailsSaved; it gates the first-change skip
     * in the PAN watchers and state preselection in setupStateSpinner.
     */
    var isEditMode = false
    lateinit var mJsonObject: JSONObject
    /**
     * Assigned in onViewCreated; index i lines up with occupationList position i + 1 because
     * position 0 is the "Select" placeholder.
     */
    lateinit var occupationCode: Array<String>
    lateinit var holding: Array<String>
    /**
     * Indexed the same way as holding, so a match at index i selects spinner position i with no
     * offset.
     */
    lateinit var holdingCode: Array<String>
    @JvmField var sourceCode = "01"
    /**
     * Replaced by parseSavedResult with the JSON "taxStatusCode", which becomes an empty string
     * when the key is absent.
     */
    var taxStatusCode = "01"
    /**
     * The "uccid" from the result JSON, or else the "iinid" argument; it is appended as the uccid
     * query value of the details request.
     */
    var clientId = ""
    var tempId = ""

    /**
     * Parallel to stateNames: position i in both lists describes the same state, which the
     * selection listener in setupStateSpinner depends on.
     */
    var stateCodes = ArrayList<String>()
    var stateNames = ArrayList<String>()

    @JvmField val calendar: Calendar = Calendar.getInstance()
    var occupation = ""
    var holdingType = ""
    var dateOfBirth = ""
    var selectedStateCode = ""
    var selectedStateName = ""
    /**
     * Taken from the edit details in fillFormFromJson and used only to preselect the state spinner
     * in edit mode.
     */
    var savedStateCode = ""
    var actionType = ""

    /**
     * "Select" sits at position 0, so each real occupation is one position later than its code in
     * occupationCode.
     */
    val occupationList: List<String> = listOf("Select", "Business", "Services", "Professional", "Agriculture", "Retired", "Housewife", "Student", "Others")

    /**
     * In edit mode, the first change to a JH1 PAN longer than nine characters, such as the saved
     * PAN written by fillFormFromJson, only sets this flag; later changes trigger validation.
     */
    var isJh1Pending = false
    var isJh2Pending = false

    /**
     * Built with a reference to this fragment and attached to choiceGroup in onViewCreated.
     */
    val checkedChangeListener = PersonalInfoCheckedListener(0, this)
    val jh1DateListener = DateSetHandler(this, 0)

    /* JH1 DOB validator: shows error under JH1 DOB */
    val jh1DobWatcher = object : TextWatcher {
        // Clears the error only when the text is ten characters, parses as dd-MM-yyyy and falls
        // strictly before today. "15-08-1990" clears it. "5-8-1990" has eight characters and shows
        // the invalid DOB message, as do the literal placeholder text, an unparseable string,
        // today and any future date.
        override fun afterTextChanged(editable: Editable) {
            val text = binding.etJh1Dob.text.toString().trim()
            // format expected dd-MM-yyyy per UI; validate length then range
            if (text.length == 10) {
                if (!binding.etJh1Dob.text.toString().equals("dd-MM-yyyy", true)) {
                    val expectedFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                    val currentDate = expectedFormat.format(Date())
                    val inputStr = binding.etJh1Dob.text.toString().trim()
                    val sdf = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
                    // A parse failure shows the error and returns immediately, so no comparison
                    // runs on a missing date.
                    val enteredDate = try { sdf.parse(inputStr) } catch (e: ParseException) {
                        binding.tvJh1DobError.setText(getString(R.string.ivalid_dob))
                        binding.tvJh1DobError.setVisibility(View.VISIBLE)
                        return
                    }
                    // Today is formatted and parsed again with the same pattern, which drops the
                    // time of day. Both dates are therefore at midnight, and a DOB equal to today
                    // compares as 0 rather than as earlier.
                    val currentDateObj = sdf.parse(currentDate)
                    if (enteredDate != null) {
                        if (enteredDate.compareTo(currentDateObj) > 0) {
                            binding.tvJh1DobError.setText(getString(R.string.ivalid_dob))
                        } else if (enteredDate.compareTo(currentDateObj) < 0) {
                            // no error when less than current
                            binding.tvJh1DobError.setText("")
                            binding.tvJh1DobError.setVisibility(View.INVISIBLE)
                            return
                        } else if (enteredDate.compareTo(currentDateObj) == 0) {
                            binding.tvJh1DobError.setText(getString(R.string.ivalid_dob))
                        }
                        binding.tvJh1DobError.setVisibility(View.VISIBLE)
                    }
                    return
                }
            }
            // Reached for any length other than ten and for the placeholder text itself.
            binding.tvJh1DobError.setText(getString(R.string.ivalid_dob))
            binding.tvJh1DobError.setVisibility(View.VISIBLE)
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        // onTextChanged runs before afterTextChanged, so the JH1 labels are cleared first and then
        // set again only if the new text fails.
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) { clearDobErrors() }
    }

    val jh2DateListener = DobDateSetListener(this, 0)

    /* JH2 DOB validator: shows error under JH2 DOB */
    val jh2DobWatcher = object : TextWatcher {
        // Follows the same rules as the JH1 check; the placeholder comparison ignores case, so
        // "DD-MM-YYYY" and "dd-mm-yyyy" both count as the placeholder.
        override fun afterTextChanged(editable: Editable) {
            val text = binding.etJh2Dob.text.toString().trim()
            if (text.length == 10) {
                if (!binding.etJh2Dob.text.toString().equals("DD-MM-YYYY", true)) {
                    val expectedFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                    val currentDate = expectedFormat.format(Date())
                    val inputStr = binding.etJh2Dob.text.toString().trim()
                    val sdf = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
                    val enteredDate = try { sdf.parse(inputStr) } catch (e: ParseException) {
                        binding.tvJh2DobError.setText(getString(R.string.ivalid_dob))
                        binding.tvJh2DobError.setVisibility(View.VISIBLE)
                        return
                    }
                    val currentDateObj = sdf.parse(currentDate)
                    if (enteredDate!!.compareTo(currentDateObj) > 0) {
                        binding.tvJh2DobError.setText(getString(R.string.ivalid_dob))
                    } else if (enteredDate.compareTo(currentDateObj) < 0) {
                        binding.tvJh2DobError.setText("")
                        binding.tvJh2DobError.setVisibility(View.INVISIBLE)
                        return
                    } else if (enteredDate.compareTo(currentDateObj) == 0) {
                        binding.tvJh2DobError.setText(getString(R.string.ivalid_dob))
                    }
                    binding.tvJh2DobError.setVisibility(View.VISIBLE)
                    return
                }
            }
            binding.tvJh2DobError.setText(getString(R.string.ivalid_dob))
            binding.tvJh2DobError.setVisibility(View.VISIBLE)
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        // Clears the address-related labels through clearDependentFields; the JH2 DOB label is
        // decided afresh in afterTextChanged.
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) { clearDependentFields() }
    }

    /* PAN watcher for JH1 */
    val jh1PanWatcher = object : TextWatcher {
        // Fires only for ten or more characters, and every later edit at that length sends another
        // request. In edit mode the first qualifying change only sets isJh1Pending.
        override fun afterTextChanged(editable: Editable) {
            if (binding.etJh1Pan.text.toString().length > 9) {
                // in edit mode the first change is skipped
                if (isEditMode && !isJh1Pending) {
                    isJh1Pending = true
                } else {
                    requestPanValidation(editable.toString(), "jh1")
                }
            }
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        // Hides JH1 DOB and PAN errors as soon as the PAN is retyped, before any new validation
        // result arrives.
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) { clearDobErrors() }
    }

    /* PAN watcher for JH2 */
    val jh2PanWatcher = object : TextWatcher {
        // Same gate as the JH1 watcher, tracked with isJh2Pending and sent with holder type "jh2".
        override fun afterTextChanged(editable: Editable) {
            if (binding.etJh2Pan.text.toString().length > 9) {
                // in edit mode the first change is skipped
                if (isEditMode && !isJh2Pending) {
                    isJh2Pending = true
                } else {
                    requestPanValidation(editable.toString(), "jh2")
                }
            }
        }

        // Clears the three JH2 labels inline instead of through a shared helper.
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            // clear JH2 errors when user re-types
            binding.tvJh2DobError.setText("")
            binding.tvJh2DobError.setVisibility(View.INVISIBLE)
            binding.tvJh2PanError.setText("")
            binding.tvJh2PanError.setVisibility(View.INVISIBLE)
            binding.tvJh2Error.setText("")
            binding.tvJh2Error.setVisibility(View.INVISIBLE)
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
    }

    /**
     * Attached to the pincode field; its effect is that editing the pincode hides the address,
     * pincode and city error labels.
     */
    val clearFieldsWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            editable.toString()
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) { clearDependentFields() }
    }

    /**
     * Passes attachToParent as false because the fragment manager attaches the returned root view
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_step2_personal_info_broker_bse, container, false, null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        occupationCode = AppConstants.OCCUPATION_CODES
        holding = AppConstants.HOLDING_NAMES
        holdingCode = AppConstants.HOLDING_CODES

        // Depends on onAttach having stored a BrokerBseOnBoardingActivity; otherwise !! throws
        // here.
        val occupationAdapter = ArrayAdapter(brokerActivity!!, R.layout.simple_spinner_item, occupationList)
        occupationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerOccupation.setAdapter(occupationAdapter)
        binding.spinnerOccupation.setOnItemSelectedListener(OccupationSelectListener(this))

        val holderAdapter = ArrayAdapter(brokerActivity!!, R.layout.simple_spinner_item, holding)
        holderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerHolding.setAdapter(holderAdapter)
        binding.spinnerHolding.setOnItemSelectedListener(HolderTypeSelectListener(this))

        // detect edit mode
        bundle = arguments
        // Arguments are required; without them bundle!! throws before either mode is chosen.
        if (bundle!!.containsKey("actionType")) {
            actionType = bundle!!.getString("actionType").toString()
        }
        // Edit path: the form is filled later from the server's saved details rather than from the
        // arguments alone.
        if (actionType == "editStep2") {
            isEditMode = true
            val result = bundle?.getString("result")
            mJsonObject = JSONObject(result)
            // If both "uccid" and the "iinid" argument are missing, toString on the null result
            // yields the text "null".
            clientId = if (mJsonObject.has("uccid")) mJsonObject.optString("uccid") else bundle?.getString("iinid").toString()

            // Fetch saved details for edit mode
            val progressDialog = LoadingOverlay()
            progressDialog.show(R.drawable.ic_form_submit, brokerActivity!!, "Please wait...")

            JSONObject().put("componentName", "BseCreation")

            // The holder is passed to BseFormRequest and ends up holding the URL after
            // ApiUtils.prepareUrl rewrites it. The base URL is domain, host suffix, the details
            // path and "uccid=" plus clientId.
            val url = Ref.ObjectRef<String>()
            val detailsUrl = "https://" + session?.getDomainName() + session!!.getHostSuffix() + ApiUrls.BSE_CLIENT_DETAILS + "uccid=" + clientId
            url.element = detailsUrl
            url.element = ApiUtils.prepareUrl(session!!, detailsUrl)

            val request: Request<*> = BseFormRequest(url, this, ResponseHandler(progressDialog, 3, this), StringSuccessListenerRaw(progressDialog, 2, this))
            request.setRetryPolicy(NoRetryPolicy())
            val queue = AppApplication.requestQueue(brokerActivity!!)
            // With caching off, Volley fetches the details from the network on each visit instead
            // of reusing a cached response.
            request.setShouldCache(false)
            queue.add(request)
        } else {
            // New-entry path: taxStatusCode, clientId and any state code come straight from the
            // "result" argument.
            isEditMode = false
            parseSavedResult()
        }

        binding.btnNext.setOnClickListener(StepClickListener(4, this))
        binding.btnBack.setOnClickListener(NavigateClickListener(5, this))
        // Pincode edits clear the address error labels through clearFieldsWatcher.
        binding.etPincode.addTextChangedListener(clearFieldsWatcher)

        // some clicks
        binding.btnEdit.setOnClickListener(ClickListener(4, this))
        binding.etJh1Dob.addTextChangedListener(jh1DobWatcher)
        binding.etJh1Dob.setOnClickListener(ShareClickListener(3, this))
        binding.etJh2Dob.addTextChangedListener(jh2DobWatcher)
        binding.etJh2Dob.setOnClickListener(ViewClickHandler(7, this))

        binding.etJh1Pan.addTextChangedListener(jh1PanWatcher)
        binding.etJh2Pan.addTextChangedListener(jh2PanWatcher)
        binding.choiceGroup.setOnCheckedChangeListener(checkedChangeListener)

        // Options are requested in both modes; the request is queued only when brokerActivity is
        // non-null.
        val url = Ref.ObjectRef<String>()
        val optionsUrl = "https://" + session!!.getDomainName() + session!!.getHostSuffix() + ApiUrls.BSE_OPTIONS
        url.element = optionsUrl
        url.element = ApiUtils.prepareUrl(session!!, optionsUrl)
        val request: Request<*> = BseOptionsRequest(url, this, ErrorCallback(15, this), StringSuccessListener(8, this))
        request.setRetryPolicy(ApiRetryPolicy(this))
        val activity = brokerActivity
        if (activity != null) {
            val queue = AppApplication.requestQueue(activity)
            request.setShouldCache(false)
            queue.add(request)
        }
        setFieldsEnabled()
        binding.btnEdit.setVisibility(View.GONE)
    }


    /** The saved details of this step came back from the server: the step is now edited. */
    fun onDetailsSaved() {
        isEditMode = true
    }

    fun setFieldsEnabled() {
        binding.etAddress1.setEnabled(true)
        binding.etAddress2.setEnabled(true)
        binding.etPincode.setEnabled(true)
        binding.etCity.setEnabled(true)
        binding.btnEdit.setVisibility(View.GONE)
    }

    /**
     * Expects a "result" JSON string in the arguments. The state code is kept only when it is
     * non-empty and is not the text "null", which org.json's optString returns for a JSON null.
     */
    fun parseSavedResult() {
        mJsonObject = JSONObject(bundle?.getString("result"))
        taxStatusCode = mJsonObject.optString("taxStatusCode")
        bundle?.getString("appid")
        clientId = if (mJsonObject.has("uccid")) mJsonObject.optString("uccid") else bundle?.getString("iinid").toString()
        if (!TextUtils.isEmpty(mJsonObject.optString("stateCode"))) {
            if (!mJsonObject.optString("stateCode").equals("null", true)) selectedStateCode = mJsonObject.optString("stateCode")
        }
    }

    // Fill form for edit mode
    fun fillFormFromJson(json: JSONObject) {
        // The holding type is locked in this form, both from selection and from clicks.
        val holderITypeEditable = false
        binding.spinnerHolding.setEnabled(holderITypeEditable)
        binding.spinnerHolding.setClickable(holderITypeEditable)

        val occCode = json.optString("occupationCode")
        // The loop has no break, so a code that appears twice selects its last match. A match at
        // occupationCode[2] selects spinner position 3.
        for (i in occupationCode.indices) if (occupationCode[i] == occCode) binding.spinnerOccupation.setSelection(i + 1)
        val holderCode = json.optString("holdingCode")
        for (i in holdingCode.indices) if (holdingCode[i] == holderCode) binding.spinnerHolding.setSelection(i)
        savedStateCode = json.optString("stateCode")
        // Builds the state spinner here only if the state lists already hold entries; otherwise
        // savedStateCode waits for a later setupStateSpinner call.
        if (stateCodes != null && stateCodes.size > 0) {
            setupStateSpinner(stateNames)
        }
        // Each field is written only when the JSON value is non-empty and is not the text "null",
        // so blank or null values leave the current text untouched.
        if (!TextUtils.isEmpty(json.optString("address1"))) {
            if (!json.optString("address1").equals("null", true)) binding.etAddress1.setText(json.optString("address1"))
        }
        if (!TextUtils.isEmpty(json.optString("address2"))) {
            if (!json.optString("address2").equals("null", true)) binding.etAddress2.setText(json.optString("address2"))
        }
        if (!TextUtils.isEmpty(json.optString("address3"))) {
            if (!json.optString("address3").equals("null", true)) binding.etAddress3.setText(json.optString("address3"))
        }
        if (!TextUtils.isEmpty(json.optString("pincode"))) {
            if (!json.optString("pincode").equals("null", true)) binding.etPincode.setText(json.optString("pincode"))
        }
        if (!TextUtils.isEmpty(json.optString("city"))) {
            if (!json.optString("city").equals("null", true)) binding.etCity.setText(json.optString("city"))
        }
        // Setting the PAN here runs jh1PanWatcher, so in edit mode this write is the first change
        // that only sets isJh1Pending.
        if (!TextUtils.isEmpty(json.optString("JH1PANNo"))) {
            if (!json.optString("JH1PANNo").equals("null", true)) binding.etJh1Pan.setText(json.optString("JH1PANNo"))
        }
        if (!TextUtils.isEmpty(json.optString("JH1Name"))) {
            if (!json.optString("JH1Name").equals("null", true)) binding.etJh1Name.setText(json.optString("JH1Name"))
        }
        if (!TextUtils.isEmpty(json.optString("JH1Dob"))) {
            // The saved DOB is first passed through ApiUtils.formatDob. The setText then runs
            // jh1DobWatcher, which shows an error unless the result is a past dd-MM-yyyy date.
            if (!json.optString("JH1Dob").equals("null", true)) binding.etJh1Dob.setText(ApiUtils.formatDob(json.optString("JH1Dob")))
        }
        if (!TextUtils.isEmpty(json.optString("JH2PANNo"))) {
            if (!json.optString("JH2PANNo").equals("null", true)) binding.etJh2Pan.setText(json.optString("JH2PANNo"))
        }
        if (!TextUtils.isEmpty(json.optString("JH2Name"))) {
            if (!json.optString("JH2Name").equals("null", true)) binding.etJh2Name.setText(json.optString("JH2Name"))
        }
        if (!TextUtils.isEmpty(json.optString("JH2Dob"))) {
            if (!json.optString("JH2Dob").equals("null", true)) binding.etJh2Dob.setText(ApiUtils.formatDob(json.optString("JH2Dob")))
        }
    }

    // Setup state spinner
    fun setupStateSpinner(stateList: ArrayList<String>) {
        val adapter = ArrayAdapter(brokerActivity!!, R.layout.simple_spinner_item, stateList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerState.setAdapter(adapter)
        // Preselection uses indices from stateCodes against spinner positions, so stateList must
        // be in the same order as stateCodes.
        if (isEditMode) {
            for (i in stateCodes.indices) if (stateCodes.get(i) == savedStateCode) binding.spinnerState.setSelection(i)
        }
        binding.spinnerState.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // Maps the selected label back to its index by text; the first equal entry wins.
                // If label "X" is found at index 3, stateCodes[3] and stateNames[3] are stored.
                val selected = binding.spinnerState.getSelectedItem().toString()
                for (i in stateList.indices) if (stateList.get(i) == selected) {
                    selectedStateCode = stateCodes.get(i).toString()
                    selectedStateName = stateNames.get(i).toString()
                    break
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
    }

    /* Clear JH1 error fields */
    fun clearDobErrors() {
        // Shared by both JH1 watchers; INVISIBLE keeps each label's space so the layout does not
        // shift.
        binding.tvJh1DobError.setText("")
        binding.tvJh1DobError.setVisibility(View.INVISIBLE)
        binding.tvJh1PanError.setText("")
        binding.tvJh1PanError.setVisibility(View.INVISIBLE)
        binding.tvJh1Error.setText("")
        binding.tvJh1Error.setVisibility(View.INVISIBLE)
    }

    /* Clear a set of dependent field errors used by several watchers */
    fun clearDependentFields() {
        // Clears and hides the address, pincode and city errors; INVISIBLE rather than GONE keeps
        // the form from reflowing.
        binding.tvAddress1Error.setText("")
        binding.tvAddress2Error.setText("")
        binding.tvAddress3Error.setText("")
        binding.tvPincodeError.setText("")
        binding.tvCityError.setText("")

        binding.tvAddress1Error.setVisibility(View.INVISIBLE)
        binding.tvAddress2Error.setVisibility(View.INVISIBLE)
        binding.tvAddress3Error.setVisibility(View.INVISIBLE)
        binding.tvPincodeError.setVisibility(View.INVISIBLE)
        binding.tvCityError.setVisibility(View.INVISIBLE)
    }

    fun showDetailsLayout() {
        binding.layoutDetails.setVisibility(View.VISIBLE)
    }

    /* Sends the PAN validation request for the given holder */
    fun requestPanValidation(panNumber: String, holderType: String) {
        // When ApiUtils.isRequestBlocked returns true, nothing happens: no spinner, no request,
        // and the field stays enabled.
        if (!ApiUtils.isRequestBlocked(requireContext(), session!!)) {
            if (holderType == "jh1") {
                binding.progressJh1Pan.setVisibility(View.VISIBLE)
                // isShown is true only when the progress view and all its ancestors are visible,
                // so the PAN field is disabled while its spinner is on screen.
                binding.etJh1Pan.setEnabled(!binding.progressJh1Pan.isShown())
            } else {
                binding.progressJh2Pan.setVisibility(View.VISIBLE)
                binding.etJh2Pan.setEnabled(!binding.progressJh2Pan.isShown())
            }

            val url = "https://" + session!!.getDomainName() + session!!.getHostSuffix() + ApiUrls.VALIDATE_PAN
            // Removes duplicates from a single PAN, so the body is {"panNo":[pan], "selectedUser":
            // …} with one entry.
            val uniquePans = HashSet(listOf(panNumber)).toTypedArray()
            val array = JSONArray()
            for (panNo in uniquePans) array.put(panNo)
            val requestBody = JSONObject()
            requestBody.putOpt("panNo", array)
            requestBody.put("selectedUser", AppConstants.getSelectedUser(session))

            // Both listeners receive holderType, and the response handler also gets the request
            // body.
            val errorListener = PanCheckListener(this, 4, holderType)
            val responseListener = PanResponseHandler(this, holderType, requestBody)

            val mapRequest: Request<*> = PanValidationRequest(url, requestBody, this, errorListener, responseListener)
            mapRequest.setRetryPolicy(PanRetryPolicy())
            val queue = AppApplication.requestQueue(brokerActivity)
            mapRequest.setShouldCache(false)
            queue.add(mapRequest)
        }
    }

    /**
     * Only a BrokerBseOnBoardingActivity host sets brokerActivity and session; any other host
     * leaves both null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerBseOnBoardingActivity) {
            brokerActivity = context
            session = UserSession.getInstance(context)
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
