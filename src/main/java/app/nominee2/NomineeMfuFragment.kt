/*
 * Runs the nominee step of the onboarding flow. It loads the saved nominees, lists them, and lets
 * the user add or edit up to three in a pop-up form before submitting. onAttach records whichever
 * host activity the fragment is attached to, along with the user session. onViewCreated then picks
 * a broker or client nominee endpoint from that session and the host's canid, and sends the fetch.
 * Each call to showNomineeDialog rebinds popUpBinding, so the date callbacks, loadCountries and
 * setCountryAdapter always act on the most recently opened form. Country names and codes are
 * cached in countryCodes for later dialogs, and an edit dialog reads its prefill from the list
 * held by NomineeAdapter.
 */
package app.nominee2

import app.util.AppUtils
import adapter.DropdownAdapter
import android.annotation.SuppressLint
import app.net.BaseFragment2
import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import click.GuardianRelationClickListener
import com.tvs.allwinfinance.R
import app.common.AppConstants
import databinding.FragNomineeClientBrokerBinding
import app.databinding.NomineeDialogBinding
import databinding.OnboardingNomineeItemBinding
import lorvabex.activity.AppApplication
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.utils.OnFragmentChangeListener
import app.listeners.DeleteNomineeListener
import listeners.GuardianRelationItemClickListener
import listeners.RelationItemClickListener
import app.listeners.RowActionClickListener
import listeners.SwitchCheckedListener
import app.network.ApiRequestHelper
import nominee.DialogCloseClickListener
import org.json.JSONException
import org.json.JSONObject
import ui.ShareClickListener
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.PanInputWatcher
import app.net.UserSession
import app.net.clearError
import app.net.convertIsoDate
import app.net.optStringOrEmpty
import app.net.showError
import app.net.showFragmentToast
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import app.listeners.StepClickListener

class NomineeMfuFragment: BaseFragment2<FragNomineeClientBrokerBinding>() {

    /**
     * Session for the signed-in user, set in onAttach. The code reads it with !!, so the fragment
     * must be attached before onViewCreated or loadCountries run.
     */
    var client: UserSession? = null
    /**
     * Set when the host is MfuOnboardingActivity; in onViewCreated its canid is preferred over the
     * wizard's id.
     */
    @JvmField var activity: MfuOnboardingActivity? = null
    /** The client's onboarding wizard (type "3"), when it hosts this form as its nominee step. */
    @JvmField var wizardActivity: OnBoardingActivity? = null
    /**
     * Created in onViewCreated. Because it is lateinit, opening an update-mode dialog or calling
     * updateAddButtonVisibility before then throws UninitializedPropertyAccessException.
     */
    lateinit var mNomineeAdapter: NomineeAdapter
    /**
     * Rebound on every showNomineeDialog call. Because it is lateinit, loadCountries,
     * setCountryAdapter and the date callbacks must not run before the first dialog has been
     * shown.
     */
    lateinit var popUpBinding: NomineeDialogBinding
    /**
     * Position of the stored guardian relation in AppConstants.GUARDIAN_RELATION_CODES, set while
     * an edit dialog prefills. indexOf gives -1 for a code not in the list, and the value is not
     * reset between dialogs.
     */
    var guardianRelationIndex = DEFAULT_INDEX
    /**
     * Position of the stored nominee relation in AppConstants.NOMINEE_RELATION_CODES. It starts at
     * DEFAULT_INDEX, the first entry, until an edit dialog sets it.
     */
    var nomineeRelationIndex = DEFAULT_INDEX
    /**
     * Set only when the host is MfuOnboardingActivity, by casting that activity; it stays null
     * under the client wizard.
     */
    var listener: OnFragmentChangeListener? = null
    /**
     * saveInWizard reads "taxStatusCode" from this object; while it is still the empty object,
     * that value comes out as an empty string.
     */
    @JvmField var nomineeData = JSONObject()
    /**
     * Chooses the broker or client endpoint for the nominee fetch. It is recomputed in
     * onViewCreated, so the default of true only holds before that runs.
     */
    var brokerMode = true
    /**
     * The canid sent with the nominee fetch and passed to the wizard's saveNominee.
     */
    @JvmField var clientId = ""
    /**
     * Maps country name to country code. LinkedHashMap keeps insertion order, so the dropdown
     * lists names in the order the server sent them. A name repeated in the response keeps the
     * code of its last occurrence.
     */
    val countryCodes = LinkedHashMap<String, String>()
    /**
     * Order matters: indexes 0 to 3 pair with the stored ID type codes PA, AD, DL and PS when an
     * edit dialog prefills.
     */
    val idProofTypes = listOf(
        "PAN",
        "Aadhaar",
        "Driving Licence",
        "Passport"
    )
    /**
     * ID type code of the nominee being edited, read from "nomineeIdType". Opening an add dialog
     * does not reset it.
     */
    var nomineeIdType = ""
    val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
    /**
     * Accepts only letters, digits, apostrophe, ampersand, parentheses, dot and space. The * lets
     * the empty string pass too. For example, "A.B. (Jr)" matches, while "A_B" fails on the
     * underscore.
     */
    val nameValidator = Regex("^[a-zA-Z0-9'&(). ]*$")


    /**
     * Works out the canid and the mode, sends the nominee fetch, then sets up the list, switch and
     * buttons. The list adapter starts empty, and the fetch result is handed to
     * NomineeResponseHandler together with this fragment.
     */
    override fun onViewCreated(view: View) {

        // Under MfuOnboardingActivity the canid comes from activity; otherwise wizardActivity is
        // required, and !! throws if onAttach recorded neither host.
        clientId = activity?.canId ?: wizardActivity!!.mIInid

        // Broker mode needs all three conditions: a logged-in session, the broker user type, and a
        // client object of length 0. A broker whose client object has entries, or any non-broker
        // user, goes to the client endpoint.
        brokerMode = when {
            client!!.isLoggedIn()
                    && AppUtils.isUserType(client, "broker")
                    && client!!.getClientObject().length == 0 ->
                true
            else -> false
        }

        clientId = activity?.canId ?: wizardActivity!!.mIInid


        // The broker URL carries only canid. The client URL adds investorUid and selectedUser
        // taken from AppConstants for this session.
        val url: String = when {
            brokerMode ->
                ("https://"+client?.getDomainName()+client!!.getHostSuffix()+ApiUrls.MFU_NOMINEE_BROKER+"canid="+clientId)
            else ->
                "https://"+client?.getDomainName()+client!!.getHostSuffix()+ApiUrls.MFU_NOMINEE_CLIENT+"canid="+clientId+"&investorUid="+AppConstants.getInvestorUid(client)+"&selectedUser="+AppConstants.getSelectedUser(client)
        }

        val updatedUrl = ApiUtils.prepareUrl(client!!, url)

        val apiRequestHandler = ApiRequestHelper(
            requireContext(), client!!
        )


        // The four handlers fill the same positional slots as the lambdas in loadCountries: a
        // start/stop flag, the response body, a network error and a session code.
        apiRequestHandler.getRequest(
            updatedUrl,
            BooleanResultHandler(this@NomineeMfuFragment),
            NomineeResponseHandler(this@NomineeMfuFragment),
            ErrorResponseHandler(this@NomineeMfuFragment),
            SessionExpiredHandler2(this@NomineeMfuFragment)
        )

        // setHasFixedSize tells RecyclerView that item changes do not alter the list's own size,
        // so it can skip re-measuring the container.
        requireBinding().rvNominee.setHasFixedSize(true)
        requireBinding().rvNominee.setLayoutManager(LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false))
        val nomineeValue: ArrayList<JSONObject> = ArrayList()
        // The same ArrayList is what update-mode dialogs and updateAddButtonVisibility later read
        // through mNomineeAdapter.nominees.
        mNomineeAdapter = NomineeAdapter(this@NomineeMfuFragment, nomineeValue)
        requireBinding().rvNominee.adapter = mNomineeAdapter

        requireBinding().switchNominee.setOnCheckedChangeListener(SwitchCheckedListener(2, this@NomineeMfuFragment))

        // The NomineeClickListener2 class also handles the dialog's minor check box; the second
        // argument tells them apart (0 here, 1 there).
        requireBinding().btnAddNominee.setOnClickListener(NomineeClickListener2(this@NomineeMfuFragment, 0))

        // SubmitClickListener is also set on the ID proof dropdown in the dialog, with 1 in place
        // of 0.
        requireBinding().btnSubmit.setOnClickListener(SubmitClickListener(this@NomineeMfuFragment, 0))

        requireBinding().btnNext.setOnClickListener(StepClickListener(15, this@NomineeMfuFragment))

    }

    override fun createBinding(): FragNomineeClientBrokerBinding {
        return FragNomineeClientBrokerBinding.inflate(layoutInflater, null, false)
    }


    /**
     * Fetches the country list into countryCodes and fills the open dialog's country dropdown.
     * When selectedCountryCode is non-empty, it also puts the matching name in the field.
     * showNomineeDialog calls it with "" for a new nominee, and with the stored code when editing
     * before any list has been loaded.
     */
    fun loadCountries(selectedCountryCode: String) {

        // Only a broker user whose client object is empty gets the broker list. Every other case
        // gets the client list with investorUid and selectedUser. Unlike onViewCreated, login
        // state is not checked here.
        val countryUrl: String = when {

            AppUtils.isUserType(client, "broker") ->
                when {
                    client!!.getClientObject().isEmpty() ->
                        "https://"+client!!.getDomainName()+client!!.getHostSuffix()+ApiUrls.COUNTRY_LIST_BROKER

                    else ->
                        "https://"+client!!.getDomainName()+client!!.getHostSuffix()+ApiUrls.COUNTRY_LIST_CLIENT+"investorUid="+AppConstants.getInvestorUid(client)+"&selectedUser="+AppConstants.getSelectedUser(client)
                }

            else ->
                "https://"+client!!.getDomainName()+client!!.getHostSuffix()+ApiUrls.COUNTRY_LIST_CLIENT+"investorUid="+AppConstants.getInvestorUid(client)+"&selectedUser="+AppConstants.getSelectedUser(client)
        }

        var updatedUrl = ApiUtils.prepareUrl(client!!, countryUrl)

        val apiRequestHandler = ApiRequestHelper(
            requireContext(), client!!
        )

        apiRequestHandler.getRequest(
            updatedUrl,
            { willStart ->
                when {
                    // While the request runs, the spinner is shown and the country field is
                    // disabled. A false flag hides the spinner and enables the field again.
                    willStart -> {
                        popUpBinding.pbCountry.setVisibility(View.VISIBLE)
                        popUpBinding.acNomineeCountry.setEnabled(false)
                    }
                    else -> {
                        popUpBinding.pbCountry.setVisibility(View.GONE)
                        popUpBinding.acNomineeCountry.setEnabled(true)
                    }
                }
            },
            { response ->

                try {
                    // JSONObject throws JSONException on a malformed body, and the catch below
                    // swallows it, so countryCodes and the dropdown stay as they were.
                    val json = JSONObject(response)

                    when {
                        // Any nonzero status counts as failure: the server's message is toasted
                        // and countryCodes is left unchanged.
                        json.optInt("status") != 0 -> showFragmentToast(this@NomineeMfuFragment, optStringOrEmpty("message", json))
                        else -> {
                            val resultArray = json.optJSONArray("result")
                            // The map is cleared only after the body has parsed and the status is
                            // 0, so a failed response keeps the list from an earlier call.
                            countryCodes.clear()
                            val length = resultArray!!.length()

                            // The range runs from 0 to length-1. An empty result array gives
                            // 0..-1, which runs no iterations and leaves the map empty.
                            for (i1 in 0.. length-1) {
                                val obj = resultArray.optJSONObject(i1)!!
                                val countryCode = optStringOrEmpty("countryCode", obj)
                                val countryName = optStringOrEmpty("countryName", obj)
                                countryCodes[countryName] = countryCode
                            }

                            if (selectedCountryCode.isNotEmpty()) {
                                // Reverse lookup from code to name. With no match, the name is
                                // null and the field ends up blank. Passing false to setText keeps
                                // the dropdown from filtering on text set from code.
                                val selectedName = countryCodes.entries.find { it.value == selectedCountryCode }?.key
                                popUpBinding.acNomineeCountry.setText(selectedName, false)
                            }

                            // The dropdown is rebuilt from the map's keys, in insertion order.
                            setCountryAdapter(ArrayList(countryCodes.keys))
                        }
                    }

                } catch (e1: JSONException) {
                }

            },

            { volleyError ->
                ApiUtils.handleError(
                    volleyError,
                    client!!,
                    requireActivity(),
                    ""
                )
            },

            { sessionCode ->

                when (sessionCode.toInt()) {
                    // Only code 401 opens the session-expired dialog; any other session code is
                    // ignored.
                    401 -> {

                        (requireActivity().application as AppApplication).showSessionDialog(getActivity(), getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
                    }
                }
            }
        )
    }

    /**
     * Builds and shows a fresh nominee form for slot nomineeIndex. A dialogMode of "update"
     * prefills the form from mNomineeAdapter.nominees[nomineeIndex]; any other value opens it
     * blank. Submit is left to NomineeClickListener, which receives the same mode, index and
     * dialog.
     */
    @SuppressLint("SetTextI18n")
    fun showNomineeDialog(nomineeIndex: Int, dialogMode: String) {


        val dialogBuilder = AlertDialog.Builder(context)
        val inflater = context?.
        getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popUpView = inflater.inflate(R.layout.popup_nominee_form_mfu, null)
        dialogBuilder.setView(popUpView)
        val nomineeDialog = dialogBuilder.create()
        // Rebinding here sends every later callback to this dialog's views. Views from a dialog
        // opened earlier are no longer reachable through popUpBinding.
        popUpBinding = DataBindingUtil.bind<NomineeDialogBinding>(popUpView)!!
        // Every form opens as an adult nominee with the guardian block hidden. Update mode turns
        // the block back on further down when a guardian name is stored.
        popUpBinding.llGuardian.setVisibility(View.GONE)
        popUpBinding.cbMinor.setChecked(false)


        // Only indexes 0, 1 and 2 get a title; any other value keeps the layout's default text.
        when (nomineeIndex) {
            0 -> popUpBinding.tvNomineeTitle.setText(requireContext().getString(R.string.first_nominee))
            1 -> popUpBinding.tvNomineeTitle.setText(requireContext().getString(R.string.second_nominee))
            2 -> popUpBinding.tvNomineeTitle.setText(requireContext().getString(R.string.third_nominee))
        }

        // The dropdown shows labels from NOMINEE_RELATIONS. The stored value is the code at the
        // same index in NOMINEE_RELATION_CODES, as the prefill below shows.
        popUpBinding.acNomineeRelation.apply {
            setAdapter(DropdownAdapter(requireActivity(), AppConstants.NOMINEE_RELATIONS.toList()))
            setOnItemClickListener(RelationItemClickListener(1, this@NomineeMfuFragment))
            setOnClickListener(FieldClickListener(this@NomineeMfuFragment, 1))
        }

        popUpBinding.acIdProof.apply {
            setAdapter(DropdownAdapter(requireActivity(), idProofTypes))
            setOnItemClickListener(IdProofItemClickListener(0, this@NomineeMfuFragment))
            setOnClickListener(SubmitClickListener(this@NomineeMfuFragment, 1))
        }

        popUpBinding.acGuardianRelation.apply {
            setAdapter(DropdownAdapter(requireActivity(), AppConstants.GUARDIAN_RELATIONS.toList()))
            setOnItemClickListener(GuardianRelationItemClickListener(this@NomineeMfuFragment, 1))
            setOnClickListener(GuardianRelationClickListener(12, this@NomineeMfuFragment))
        }

        // The name is checked after every edit. A disallowed character shows the error at once,
        // and removing that character clears it.
        popUpBinding.etNomineeName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val input = s!!
                if (!nameValidator.matches(input)) {
                    showError(popUpBinding.tilNomineeName, getString(R.string.special_characters_allowed))
                } else {
                    clearError(popUpBinding.tilNomineeName)
                }
            }
        })

        // This watcher and most of those below only clear their field's error on any change, so an
        // error placed on a field goes away as soon as the user edits it.
        popUpBinding.acNomineeRelation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                clearError(popUpBinding.tilNomineeRelation)
            }

        })

        popUpBinding.etNomineeDOB.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                clearError(popUpBinding.tilNomineeDob)
            }

        })

        popUpBinding.etNomineePercent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                clearError(popUpBinding.tilNomineePercent)
            }

        })

        popUpBinding.etNomineeEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                clearError(popUpBinding.tilNomineeEmail)
            }

        })

        popUpBinding.etNomineeMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                clearError(
                    popUpBinding.tilNomineeMobile
                )
            }

        })

        popUpBinding.etNomineeAddressLine1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                clearError(
                    popUpBinding.tilNomineeAddressLine1
                )
            }

        })

        popUpBinding.etNomineeCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                clearError(
                    popUpBinding.tilNomineeCity
                )
            }

        })

        popUpBinding.etNomineePincode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                clearError(popUpBinding.tilNomineePincode)
            }

        })

        popUpBinding.acNomineeCountry.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                clearError(
                    popUpBinding.tilNomineeCountry
                )
            }

        })

        popUpBinding.acIdProof.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                clearError(
                    popUpBinding.tilIdProof
                )
            }

        })

        popUpBinding.etNomineeAadhaarProof.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                clearError(
                    popUpBinding.tilNomineeAadhaarProof
                )
            }

        })

        // The PAN field uses the shared PanInputWatcher with an empty callback, instead of the
        // plain error-clearing watcher the other ID fields use.
        popUpBinding.etNomineePanProof.addTextChangedListener(
            PanInputWatcher(
                requireActivity(),
                popUpBinding.etNomineePanProof,
                popUpBinding.tilNomineePanProof,
                {
                }
            )
        )

        popUpBinding.etNomineeDLProof.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                clearError(
                    popUpBinding.tilNomineeDLProof
                )
            }

        })

        popUpBinding.etNomineePassportProof.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                clearError(
                    popUpBinding.tilNomineePassportProof
                )
            }

        })

        popUpBinding.etGuardianName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Same rule as the nominee name; a null editable returns without checking.
                val input = s ?: return
                if (!nameValidator.matches(input)) {
                    showError(popUpBinding.tilGuardianName, getString(R.string.special_characters_allowed))
                } else {
                    clearError(popUpBinding.tilGuardianName)
                }
            }
        })

        popUpBinding.etGuardianDob.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                clearError(popUpBinding.tilGuardianDob)
            }

        })

        popUpBinding.acGuardianRelation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                clearError(popUpBinding.tilGuardianRelation)
            }

        })

        // FieldClickListener is shared by the DOB field (0), the relation dropdown (1) and the
        // country dropdown (2), told apart by that code.
        popUpBinding.etNomineeDOB.setOnClickListener(FieldClickListener(this@NomineeMfuFragment, 0))

        popUpBinding.etGuardianDob.setOnClickListener(ShareClickListener(13, this@NomineeMfuFragment))

        popUpBinding.cbMinor.setOnClickListener(NomineeClickListener2(this@NomineeMfuFragment, 1))

        popUpBinding.btnSubmit.setOnClickListener(NomineeClickListener(this@NomineeMfuFragment, dialogMode, nomineeIndex, nomineeDialog))

        popUpBinding.ivClose.setOnClickListener(DialogCloseClickListener(this@NomineeMfuFragment, 4, nomineeDialog))

        if (dialogMode == "update") {
            // The row comes straight from the adapter's list, so nomineeIndex must be a valid
            // position; otherwise get throws IndexOutOfBoundsException.
            val nominee = mNomineeAdapter.nominees[nomineeIndex]

            popUpBinding.etNomineeName.setText(optStringOrEmpty("nomineeName", nominee))
            val nomineeDob = optStringOrEmpty("dob", nominee)

            when {
                // The stored DOB is converted with convertIsoDate for display. An empty DOB leaves
                // the field blank rather than converting an empty string.
                nomineeDob.isNotEmpty() -> popUpBinding.etNomineeDOB.setText(
                    optStringOrEmpty("dob", nominee).convertIsoDate()
                )
            }

            val nomineeRelation: String? = optStringOrEmpty("relation", nominee).takeIf { it.isNotEmpty() }
            nomineeRelation?.let {
                // indexOf returns -1 for an unknown code, and the 0 until 23 bound lets only
                // indexes 0 to 22 set a label. So an unknown code leaves the dropdown empty and
                // nomineeRelationIndex at -1. An empty relation skips this block, and the index
                // keeps its previous value.
                nomineeRelationIndex = AppConstants.NOMINEE_RELATION_CODES.indexOf(it)
                if (nomineeRelationIndex in 0 until 23) {
                    popUpBinding.acNomineeRelation.setText(AppConstants.NOMINEE_RELATIONS[nomineeRelationIndex], false)
                }
            }
            popUpBinding.etNomineePercent.setText(optStringOrEmpty("percentage", nominee))
            popUpBinding.etNomineeEmail.setText(optStringOrEmpty("nomineeEmail", nominee))
            popUpBinding.etNomineeMobile.setText(optStringOrEmpty("nomineeMobile", nominee))
            popUpBinding.etNomineeAddressLine1.setText(optStringOrEmpty("nomineeAddress1", nominee))
            popUpBinding.etNomineeAddressLine2.setText(optStringOrEmpty("nomineeAddress2", nominee))
            popUpBinding.etNomineeAddressLine3.setText(optStringOrEmpty("nomineeAddress3", nominee))
            popUpBinding.etNomineeCity.setText(optStringOrEmpty("nomineeCity", nominee))
            popUpBinding.etNomineePincode.setText(optStringOrEmpty("nomineePincode", nominee))

            // If countries are already cached, the name is looked up now. Otherwise loadCountries
            // does the same lookup once the list arrives, with the field disabled in the meantime.
            val countryCode = optStringOrEmpty("nomineeCountry", nominee)
            when {
                countryCodes.isNotEmpty() -> {
                    val name = countryCodes.entries.find { it.value == countryCode }?.key
                    popUpBinding.acNomineeCountry.setText(name, false)
                    setCountryAdapter(ArrayList(countryCodes.keys))
                }
                else ->
                    loadCountries(countryCode)
            }

            nomineeIdType = optStringOrEmpty("nomineeIdType", nominee)
            val nomineeId = optStringOrEmpty("nomineeIdNo", nominee)
            // Each stored ID type code reveals only its own input and selects the matching
            // idProofTypes label; for example, "DL" shows the licence field and selects index 2.
            // An empty or unrecognised code shows no ID input and leaves the dropdown blank.
            when (nomineeIdType) {
                "PA" -> {
                    popUpBinding.tilNomineePanProof.setVisibility(View.VISIBLE)
                    popUpBinding.etNomineePanProof.setText(nomineeId)
                    popUpBinding.acIdProof.setText(idProofTypes[0], false)
                }
                "AD" -> {
                    popUpBinding.tilNomineeAadhaarProof.setVisibility(View.VISIBLE)
                    popUpBinding.etNomineeAadhaarProof.setText(nomineeId)
                    popUpBinding.acIdProof.setText(idProofTypes[1], false)
                }
                "DL" -> {
                    popUpBinding.tilNomineeDLProof.setVisibility(View.VISIBLE)
                    popUpBinding.etNomineeDLProof.setText(nomineeId)
                    popUpBinding.acIdProof.setText(idProofTypes[2], false)
                }
                "PS" -> {
                    popUpBinding.tilNomineePassportProof.setVisibility(View.VISIBLE)
                    popUpBinding.etNomineePassportProof.setText(nomineeId)
                    popUpBinding.acIdProof.setText(idProofTypes[3], false)
                }
            }
            when {
                // A stored guardian name is what marks the nominee as a minor. The check box is
                // ticked and the guardian block shown, then guardian DOB and relation are filled
                // where present.
                optStringOrEmpty("guardianName", nominee).isNotEmpty() -> {
                    popUpBinding.etGuardianName.setText(optStringOrEmpty("guardianName", nominee))
                    popUpBinding.cbMinor.isChecked = true
                    popUpBinding.llGuardian.setVisibility(View.VISIBLE)
                    val guardianDob = optStringOrEmpty("guardianDob", nominee).takeIf { it.isNotEmpty() }
                    guardianDob?.let { popUpBinding.etGuardianDob.setText(it.convertIsoDate()) }

                    val guardianRelation = optStringOrEmpty("guardianRelation", nominee).takeIf { it.isNotEmpty() }
                    guardianRelation?.let {
                        guardianRelationIndex = AppConstants.GUARDIAN_RELATION_CODES.indexOf(guardianRelation)
                        val guardianRelations = AppConstants.GUARDIAN_RELATIONS
                        // Same -1 handling as the nominee relation, with a bound of 0 until 3 for
                        // the guardian list.
                        if (guardianRelationIndex in 0 until 3) {
                            popUpBinding.acGuardianRelation.setText(guardianRelations[guardianRelationIndex], false)
                        }
                    }
                }
                else -> {
                    popUpBinding.cbMinor.isChecked = false
                    popUpBinding.llGuardian.setVisibility(View.GONE)
                }
            }

        } else {
            // For a new nominee, countries are fetched only while countryCodes is empty. Later
            // dialogs reuse the cache and just attach the adapter, with no country preselected.
            when {
                countryCodes.isEmpty() -> loadCountries("")
                else -> setCountryAdapter(ArrayList(countryCodes.keys))
            }
        }


        // A back press or an outside tap will not dismiss the dialog. Closing is left to the
        // close-icon and submit listeners, which both receive nomineeDialog.
        nomineeDialog.setCancelable(false)
        nomineeDialog.show()
    }

    /**
     * Limits the list to three nominees: sizes 0, 1 and 2 show the add button, and size 3 hides
     * it. It reads the adapter's list, so it only reflects that list's state at the time of the
     * call.
     */
    fun updateAddButtonVisibility() {
        when {
            mNomineeAdapter.nominees.size < 3 -> requireBinding().btnAddNominee.setVisibility(View.VISIBLE)
            else -> requireBinding().btnAddNominee.setVisibility(View.GONE)
        }
    }
    /**
     * Replaces the country dropdown's adapter with the given names on each call, and sets
     * FieldClickListener code 2 on the field.
     */
    fun setCountryAdapter(countries: ArrayList<String>) {
        popUpBinding.acNomineeCountry.apply {
            setAdapter(DropdownAdapter(requireContext(), countries))
            setOnClickListener(FieldClickListener(this@NomineeMfuFragment, 2))
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // activity, client and listener are set when the host is MfuOnboardingActivity; under the
        // client wizard wizardActivity and client are, and onViewCreated takes the wizard's canid.
        if (context is MfuOnboardingActivity) {
            activity = context
            client = UserSession.getInstance(context)
            listener = activity as OnFragmentChangeListener
        }
        if (context is OnBoardingActivity) {
            wizardActivity = context
            client = UserSession.getInstance(context)
        }
    }

    /**
     * Submit under the client wizard: the wizard saves the nominee step (step 3, the canid as its
     * id) and its reply opens the bank step.
     */
    fun saveInWizard(nominees: JSONObject) {
        // A null wizardActivity makes this a no-op. taxStatusCode comes from nomineeData and is
        // empty when that key is missing.
        wizardActivity?.saveNominee(optStringOrEmpty("taxStatusCode", nomineeData), clientId, nominees)
    }

    /**
     * Shows one card per nominee JSON object. nominees is the same list the fragment reads for
     * edit prefill and the add-button limit. Edit and delete taps go to listeners that get the row
     * position and this adapter.
     */
    class NomineeAdapter(val fragment: NomineeMfuFragment, @JvmField val nominees: ArrayList<JSONObject>): RecyclerView.Adapter<NomineeAdapter.NomineeViewHolder>(){

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NomineeViewHolder {
            return NomineeViewHolder(OnboardingNomineeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount() = nominees.size

        override fun onBindViewHolder(holder: NomineeViewHolder, position: Int) {

            // Any exception while filling the row is swallowed, which can leave views partly
            // filled. The edit and delete listeners below are attached either way.
            try {
                val nominee = nominees[position]
                holder.binding.tvNomineeName.text = optStringOrEmpty("nomineeName", nominee)

                // The relation code maps to a label through the shared index. Outside 0 to 22,
                // this bind sets no relation text.
                val relationIdx = AppConstants.NOMINEE_RELATION_CODES.indexOf(optStringOrEmpty("relation", nominee))
                if (relationIdx in 0 until 23) {
                    holder.binding.tvNomineeRelation.text = AppConstants.NOMINEE_RELATIONS[relationIdx]
                }
                // A stored percentage of "50" displays as "50%"; an empty value displays as "%".
                holder.binding.tvNomineePercent.text = optStringOrEmpty("percentage", nominee)+"%"

                // A guardian name makes the row show "DOB: <date>(Minor)", with no space before
                // the bracket, plus the guardian line. Both branches set the guardian line's
                // visibility because rows are recycled, and a row reused from a minor would
                // otherwise keep that line.
                val nomineeDob = when {
                    optStringOrEmpty("guardianName", nominee).isNotEmpty() -> {
                        val minorDob = "DOB: "+optStringOrEmpty("dob", nominee).convertIsoDate()+"(Minor)"
                        holder.binding.tvGuardianName.setVisibility(View.VISIBLE)
                        holder.binding.tvGuardianName.text = "Guardian: "+optStringOrEmpty("guardianName", nominee)
                        minorDob
                    }
                    else -> {
                        val adultDob = "DOB: ${optStringOrEmpty("dob", nominee).convertIsoDate()}"
                        holder.binding.tvGuardianName.setVisibility(View.GONE)
                        adultDob
                    }
                }

                holder.binding.tvNomineeDob.text = nomineeDob

            } catch (e: Exception) {
            }

            // The position is captured at bind time and passed with code 1 for edit; delete gets
            // code 2.
            holder.binding.btnEdit.setOnClickListener(RowActionClickListener(position, 1, this))

            holder.binding.btnDelete.setOnClickListener(DeleteNomineeListener(position, 2, this))

        }

        class NomineeViewHolder(val binding: OnboardingNomineeItemBinding) : RecyclerView.ViewHolder(binding.root)

    }

    /**
     * Writes the picked date string into the current dialog's nominee DOB field; that field's
     * watcher then clears its error.
     */
    class NomineeDobCallback(private val fragment: NomineeMfuFragment) : (String) -> Unit {

        override fun invoke(selectedDate: String) {
            fragment.popUpBinding.etNomineeDOB.setText(selectedDate)
        }
    }

    /**
     * Behaves the same as NomineeDobCallback, writing the date into the nominee DOB field of the
     * current dialog.
     */
    class NomineeDobPickerCallback(private val fragment: NomineeMfuFragment) : (String) -> Unit {

        override fun invoke(selectedDate: String) {
            fragment.popUpBinding.etNomineeDOB.setText(selectedDate)
        }
    }

    /**
     * Writes the picked date into the guardian DOB field of the current dialog, whose watcher then
     * clears that field's error.
     */
    class GuardianDobCallback(private val fragment: NomineeMfuFragment) : (String) -> Unit {

        override fun invoke(selectedDate: String) {
            fragment.popUpBinding.etGuardianDob.setText(selectedDate)
        }
    }

    companion object {
        /**
         * Starting value of both relation indexes, which points at the first entry of each
         * relation list.
         */
        const val DEFAULT_INDEX = 0
    }

}
