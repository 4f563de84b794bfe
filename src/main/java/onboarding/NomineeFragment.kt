/*
 * Runs the nominee step of an onboarding flow, where up to three nominees read from the host's
 * client JSON appear as cards and each is edited in a dialog form before being saved back through
 * the host. onAttach records which host activity is attached and takes the session from it.
 * onViewCreated reads that host's JSON and passes it to loadNominees, which turns the flat
 * nominee1* to nominee3* keys into one JSONObject per nominee and fills NomineeAdapter. The edit
 * icon opens showNomineeForm, and an empty card's tap goes to the AddItemCallback; the form fires
 * two network requests and wires watchers and pickers into popUpBinding. Next calls saveNominees,
 * which flattens the adapter's rows back into nomineeN keys and hands them to whichever host
 * attached.
 */
package onboarding

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.DobClickListener
import clicks.ClickListener
import clicks.DatePickerClickListener
import com.android.volley.Request
import lorvabex.activity.AppApplication
import com.tvs.allwinfinance.R
import app.common.AppConstants
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.PanInputWatcher
import app.net.UserSession
import app.net.optStringOrEmpty
import app.databinding.FragmentNomineeBinding
import app.databinding.NomineePopupBinding
import app.broker.onboarding.GuardianNameWatcher
import app.broker.onboarding.GuardianRelationWatcher
import app.broker.onboarding.HeaderStringRequest
import app.broker.onboarding.NomineeDobWatcher
import app.broker.onboarding.NomineeEmailWatcher
import app.broker.onboarding.NomineeMobileWatcher
import app.broker.onboarding.NomineePercentWatcher
import app.broker.onboarding.ServerStringRequest
import errors.NomineeErrorListener
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.utils.BaseFragment
import lorvabex.utils.OnFragmentChangeListener
import lorvabex.utils.customView.CustomEditText
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref.ObjectRef
import app.listeners.DateSetHandler
import app.listeners.DialogButtonListener
import app.listeners.DialogDismissClickListener
import listeners.IdentityTypeClickListener
import listeners.RadioGroupListener
import listeners2.PopupErrorListener
import listeners2.PopupSuccessListener
import app.logging.Logger
import app.nominee.DialogActionListener
import org.json.JSONObject
import responses.NomineeSuccessListener
import app.broker.onboarding.AddItemCallback
import app.broker.onboarding.DropdownClickListener

class NomineeFragment : BaseFragment() {

    /**
     * Set in onAttach only when the host is a BrokerNseOnBoardingActivity, by casting that same
     * activity.
     */
    var fragmentChangeListener: OnFragmentChangeListener? = null
    /**
     * onAttach sets at most one of this and wizardActivity, so the `?:` chains below resolve to
     * whichever host actually attached.
     */
    var onBoardingActivity: BrokerNseOnBoardingActivity? = null
    /** The client's onboarding wizard, when it hosts this form as its nominee step. */
    @JvmField var wizardActivity: OnBoardingActivity? = null
    @JvmField var selectedIndex = 0
    /**
     * Set in onAttach for either host. showNomineeForm dereferences it with `!!`, so opening a
     * form on a fragment that never attached throws a NullPointerException.
     */
    @JvmField var clientSession: UserSession? = null
    /**
     * Created in onViewCreated around a list it then owns; loadNominees and setNominees only clear
     * and refill that list, never swap it.
     */
    lateinit var nomineeAdapter: NomineeAdapter
    lateinit var dobEditText: CustomEditText
    /**
     * The host's JSON, read once in onViewCreated: the broker host's emptyJson, else the wizard's
     * mJSONObject.
     */
    lateinit var clientJson: JSONObject
    lateinit var binding: FragmentNomineeBinding
    /**
     * Rebound to each new dialog in showNomineeForm. Until the first form opens it is
     * uninitialised, so setCountryOptions or setStateOptions called earlier throw
     * UninitializedPropertyAccessException.
     */
    lateinit var popUpBinding: NomineePopupBinding

    var sourceType = ""
    /**
     * One-letter guardian code. The picker stores F for position 0 (Father), M for position 1
     * (Mother) and O for anything else; the update path maps any value other than F or M back to
     * the court-appointed label.
     */
    @JvmField var guardianRelation = ""

    @JvmField val fieldValues = mutableMapOf<String, String>()
    @JvmField val fieldErrors = mutableMapOf<String, String>()


    val dialogListener = DateSetHandler(this, 2)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated with attachToRoot false, so the fragment manager adds the root itself; the
        // binding stays for onViewCreated and loadNominees.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.frag_step3_nominee_client_broker_nse,
            container,
            false
        )
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The broker host wins when present. Otherwise wizardActivity must be set, and the `!!`
        // throws if neither host attached.
        clientJson = onBoardingActivity?.emptyJson ?: wizardActivity!!.mJSONObject
        sourceType = onBoardingActivity?.iinId ?: wizardActivity!!.mIInid
        // INVISIBLE keeps the section's space in the layout; loadNominees makes it visible only
        // when it finds a saved nominee.
        binding.rlHasNominee.visibility = View.INVISIBLE
        binding.rvNominees.visibility = View.GONE
        binding.radioYes.setOnClickListener(ClickListener(18, this))
        binding.rgNomineeCount.setOnCheckedChangeListener(RadioGroupListener(4, this))
        binding.rvNominees.setHasFixedSize(true)
        binding.rvNominees.layoutManager = LinearLayoutManager(activity)

        val workflowNominees = ArrayList<JSONObject>()

        // The adapter keeps this exact list, so later setNominees calls refill this same
        // ArrayList.
        nomineeAdapter = NomineeAdapter(this, workflowNominees, AddItemCallback(this))
        binding.rvNominees.adapter = nomineeAdapter
        // Two date formats, day-month-year and year-month-day, both handed to the date picker
        // listener for the DOB row.
        val sdf1 = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
        val sdf2 = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))

        binding.llDob.setOnClickListener(DatePickerClickListener(this, sdf1, sdf2, 3))
        // Back goes to whichever host attached; with neither, the safe call does nothing.
        binding.ivBack.setOnClickListener {
            (onBoardingActivity ?: wizardActivity)?.onBackPressed()
        }
        // Must run after the adapter is set, because loadNominees fills it and checks radio
        // buttons whose listener is already attached.
        loadNominees(clientJson)
        binding.btnNomineeNext.setOnClickListener { saveNominees() }

    }

    /**
     * Next: the nominees shown go to the host's saveNominees under the flat keys loadNominees
     * reads back (nominee1Name, nominee1Relation, ...).
     */
    fun saveNominees() {
        val nominees = JSONObject()
        // Rows without a name, such as the blank placeholders from setNomineeCount, are dropped
        // before numbering, so the kept rows are renumbered from 1. With rows [A, blank, C], C is
        // saved under nominee2 keys.
        nomineeAdapter.nominees.filter { it.optString("name").isNotEmpty() }.forEachIndexed { index, nominee ->
            for (key in nominee.keys()) {
                // Turns each field key back into the suffix loadNominees reads. address1 becomes
                // Addr1 and guardianName becomes Guardian; the rest are capitalised, so
                // guardianPan becomes GuardianPan, dob becomes Dob and identityNo becomes
                // IdentityNo.
                val suffix = when (key) {
                    "address1" -> "Addr1"
                    "address2" -> "Addr2"
                    "address3" -> "Addr3"
                    "guardianName" -> "Guardian"
                    else -> key.replaceFirstChar { it.uppercase() }
                }
                // For index 0 and key city this writes nominee1City. Every key the row holds is
                // copied, including any the form listeners added.
                nominees.put("nominee" + (index + 1) + suffix, nominee.get(key))
            }
        }
        val wizard = wizardActivity
        if (wizard != null) {
            // The wizard saves them as its step 3 under the saved onboarding's id, as its BSE
            // nominee step does: the result's uccid, else the iinid the PAN step's save gave.
            val result = wizard.mJSONObject
            val uccId = if (result.has("uccid")) result.optString("uccid") else arguments?.getString("iinid").orEmpty()
            // taxStatusCode comes from the same result object; optString gives an empty string
            // when the key is absent.
            wizard.saveNominee(result.optString("taxStatusCode"), uccId, nominees)
            return
        }
        // Broker host: the nominees are saved under its iinId. The `!!` throws if neither host
        // attached.
        onBoardingActivity!!.saveNominees(onBoardingActivity!!.iinId, nominees)
    }

    /**
     * Each of the three slots is read on its own. A slot counts only if its name is non-empty and
     * is not the text "null" in any case, which also skips a JSON null, since optString renders it
     * as "null". If only nominee2 is filled, the list has one entry and it is shown as the first
     * card.
     */
    fun loadNominees(clientJson: JSONObject) {
        val workflowNominees = ArrayList<JSONObject>()

        // -------- Nominee 1 --------
        if (!TextUtils.isEmpty(clientJson.optString("nominee1Name")) &&
            !clientJson.optString("nominee1Name").equals(
                "null", ignoreCase = true
            )
        ) {

            val nominee = JSONObject()

            Logger.log("nominee : " + optStringOrEmpty("nominee1Email", clientJson))

            nominee.put("name", optStringOrEmpty("nominee1Name", clientJson))
            nominee.put("relation", optStringOrEmpty("nominee1Relation", clientJson))
            nominee.put("percent", optStringOrEmpty("nominee1Percent", clientJson))
            // dob goes through ApiUtils.formatDate before it reaches the card and the form, so the
            // form shows the formatted value.
            nominee.put("dob", ApiUtils.formatDate(optStringOrEmpty("nominee1Dob", clientJson)))

            nominee.put("email", optStringOrEmpty("nominee1Email", clientJson))
            nominee.put("mobile", optStringOrEmpty("nominee1Mobile", clientJson))
            nominee.put("address1", optStringOrEmpty("nominee1Addr1", clientJson))

            nominee.put("address2", optStringOrEmpty("nominee1Addr2", clientJson))
            nominee.put("address3", optStringOrEmpty("nominee1Addr3", clientJson))
            nominee.put("city", optStringOrEmpty("nominee1City", clientJson))

            nominee.put("pincode", optStringOrEmpty("nominee1Pincode", clientJson))
            nominee.put("state", optStringOrEmpty("nominee1State", clientJson))
            nominee.put("country", optStringOrEmpty("nominee1Country", clientJson))

            nominee.put("identityType", optStringOrEmpty("nominee1IdentityType", clientJson))
            nominee.put("identityNo", optStringOrEmpty("nominee1IdentityNo", clientJson))

            // Only the exact value Y marks a minor, and only then are the guardian fields copied.
            // Any other type, including empty, blanks guardianName and guardianPan and leaves
            // guardianRelation absent from the row.
            if (optStringOrEmpty("nominee1Type", clientJson) == "Y") {
                // Minor

                nominee.put("type", optStringOrEmpty("nominee1Type", clientJson))
                nominee.put("guardianName", optStringOrEmpty("nominee1Guardian", clientJson))
                nominee.put("guardianPan", optStringOrEmpty("nominee1GuardianPan", clientJson))

                nominee.put(
                    "guardianRelation",
                    optStringOrEmpty("nominee1GuardianRelation", clientJson)
                )
            } else {
                // Major (non-minor)
                nominee.put("type", optStringOrEmpty("nominee1Type", clientJson))
                nominee.put("guardianName", "")
                nominee.put("guardianPan", "")
            }

            val activeCount = clientJson.optInt("nominee1Percent")

            workflowNominees.add(nominee)
        }

        // -------- Nominee 2 --------
        if (!TextUtils.isEmpty(clientJson.optString("nominee2Name")) &&
            !clientJson.optString("nominee2Name").equals(
                "null", ignoreCase = true
            )
        ) {

            // Same field mapping as the first slot, read from the nominee2 keys.
            val nominee = JSONObject()
            nominee.put("name", optStringOrEmpty("nominee2Name", clientJson))
            nominee.put("relation", optStringOrEmpty("nominee2Relation", clientJson))
            nominee.put("percent", optStringOrEmpty("nominee2Percent", clientJson))
            nominee.put("dob", ApiUtils.formatDate(optStringOrEmpty("nominee2Dob", clientJson)))

            Logger.log("nominee : " + optStringOrEmpty("nominee2Email", clientJson))

            nominee.put("email", optStringOrEmpty("nominee2Email", clientJson))
            nominee.put("mobile", optStringOrEmpty("nominee2Mobile", clientJson))
            nominee.put("address1", optStringOrEmpty("nominee2Addr1", clientJson))
            nominee.put("address2", optStringOrEmpty("nominee2Addr2", clientJson))
            nominee.put("address3", optStringOrEmpty("nominee2Addr3", clientJson))
            nominee.put("city", optStringOrEmpty("nominee2City", clientJson))
            nominee.put("pincode", optStringOrEmpty("nominee2Pincode", clientJson))
            nominee.put("state", optStringOrEmpty("nominee2State", clientJson))
            nominee.put("country", optStringOrEmpty("nominee2Country", clientJson))
            nominee.put("identityType", optStringOrEmpty("nominee2IdentityType", clientJson))
            nominee.put("identityNo", optStringOrEmpty("nominee2IdentityNo", clientJson))
            if (optStringOrEmpty("nominee2Type", clientJson) == "Y") {
                // Minor

                nominee.put("type", optStringOrEmpty("nominee2Type", clientJson))
                nominee.put("guardianName", optStringOrEmpty("nominee2Guardian", clientJson))
                nominee.put("guardianPan", optStringOrEmpty("nominee2GuardianPan", clientJson))

                nominee.put(
                    "guardianRelation",
                    optStringOrEmpty("nominee2GuardianRelation", clientJson)
                )
            } else {
                // Major (non-minor)
                nominee.put("type", optStringOrEmpty("nominee2Type", clientJson))
                nominee.put("guardianName", "")
                nominee.put("guardianPan", "")
            }
            val activeCount = clientJson.optInt("nominee2Percent")

            workflowNominees.add(nominee)
        }

        // -------- Nominee 3 --------
        if (!TextUtils.isEmpty(clientJson.optString("nominee3Name")) &&
            !clientJson.optString("nominee3Name").equals(
                "null", ignoreCase = true
            )
        ) {

            // Same mapping again for the nominee3 keys. Here type is stored once before the minor
            // branch rather than inside each arm.
            val nominee = JSONObject()
            nominee.put("name", optStringOrEmpty("nominee3Name", clientJson))
            nominee.put("relation", optStringOrEmpty("nominee3Relation", clientJson))
            nominee.put("percent", optStringOrEmpty("nominee3Percent", clientJson))
            nominee.put("dob", ApiUtils.formatDate(optStringOrEmpty("nominee3Dob", clientJson)))
            nominee.put("email", optStringOrEmpty("nominee3Email", clientJson))
            nominee.put("mobile", optStringOrEmpty("nominee3Mobile", clientJson))
            nominee.put("address1", optStringOrEmpty("nominee3Addr1", clientJson))
            nominee.put("address2", optStringOrEmpty("nominee3Addr2", clientJson))
            nominee.put("address3", optStringOrEmpty("nominee3Addr3", clientJson))
            nominee.put("city", optStringOrEmpty("nominee3City", clientJson))
            nominee.put("pincode", optStringOrEmpty("nominee3Pincode", clientJson))
            nominee.put("state", optStringOrEmpty("nominee3State", clientJson))
            nominee.put("country", optStringOrEmpty("nominee3Country", clientJson))
            nominee.put("identityType", optStringOrEmpty("nominee3IdentityType", clientJson))
            nominee.put("identityNo", optStringOrEmpty("nominee3IdentityNo", clientJson))

            val isMinor = optStringOrEmpty("nominee3Type", clientJson) == "Y"
            nominee.put("type", optStringOrEmpty("nominee3Type", clientJson))

            if (isMinor) {
                nominee.put("guardianName", optStringOrEmpty("nominee3Guardian", clientJson))
                nominee.put("guardianPan", optStringOrEmpty("nominee3GuardianPan", clientJson))
                nominee.put(
                    "guardianRelation",
                    optStringOrEmpty("nominee3GuardianRelation", clientJson)
                )
            } else {
                nominee.put("guardianName", "")
                nominee.put("guardianPan", "")
            }
            val activeCount = clientJson.optInt("nominee3Percent")
            workflowNominees.add(nominee)
        }

        // With at least one slot found, Yes is checked and the count button follows the list size.
        // For example, two found rows check radio2 and replace the adapter's rows with those two.
        if (workflowNominees.size > 0) {
            // show nominees
            binding.radioYes.isChecked = true
            binding.rlHasNominee.visibility = View.VISIBLE
            binding.rvNominees.visibility = View.VISIBLE
            when (workflowNominees.size) {
                0 -> {
                    binding.rgNomineeCount.check(R.id.radio1)
                }

                1 -> {
                    binding.rgNomineeCount.check(R.id.radio1)
                    nomineeAdapter.setNominees(workflowNominees)
                }

                2 -> {
                    binding.rgNomineeCount.check(R.id.radio2)
                    nomineeAdapter.setNominees(workflowNominees)
                }

                3 -> {
                    binding.rgNomineeCount.check(R.id.radio3)
                    nomineeAdapter.setNominees(workflowNominees)
                }
            }
        } else {
            // No saved nominees: if Yes is already checked, radio1 is selected and one blank row
            // is shown, so the user has a slot to fill.
            if (binding.radioYes.isChecked) {
                binding.rgNomineeCount.check(R.id.radio1)
                setNomineeCount(1)
            }
        }


        // Runs on both branches, so the list becomes visible even when it holds no rows.
        binding.rvNominees.visibility = View.VISIBLE

    }

    fun showMessage(message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
        // A single OK button; the dialog is built from the fragment's current context each time it
        // is called.
        builder.setPositiveButton("OK", DialogButtonListener(2))
        val alert = builder.create()
        alert.show()
    }


    /**
     * Fills the country field of the form currently bound to popUpBinding. It needs an opened form
     * and an attached fragment, because requireContext throws otherwise.
     */
    fun setCountryOptions(countriesList: ArrayList<String>) {

        val countryAdapter: ArrayAdapter<*> =
            ArrayAdapter(requireContext(), R.layout.spinner_view_dropdown, countriesList)
        popUpBinding.acNomineeCountry.setAdapter(countryAdapter)
        popUpBinding.acNomineeCountry.setOnClickListener(DropdownClickListener(this, 1))
    }

    /**
     * Replaces every row with count empty JSONObjects, which the adapter draws as "add nominee"
     * cards, so switching from 2 to 3 drops both filled nominees. A count outside 1 to 3 leaves
     * the list empty.
     */
    fun setNomineeCount(count: Int) {
        val nominees = ArrayList<JSONObject>()

        when (count) {
            1 -> {
                nominees.add(JSONObject())
            }

            2 -> {
                nominees.add(JSONObject())
                nominees.add(JSONObject())
            }

            3 -> {
                nominees.add(JSONObject())
                nominees.add(JSONObject())
                nominees.add(JSONObject())
            }
        }

        nomineeAdapter.setNominees(nominees)
    }

    /**
     * Same pattern as setCountryOptions for the state field; tapping it opens the full dropdown
     * without typing.
     */
    fun setStateOptions(statesList: ArrayList<String>) {
        val stateAdapter: ArrayAdapter<*> =
            ArrayAdapter(requireContext(), R.layout.spinner_view_dropdown, statesList)
        popUpBinding.acNomineeState.setAdapter(stateAdapter)
        popUpBinding.acNomineeState.setOnClickListener {
            popUpBinding.acNomineeState.showDropDown()
        }
    }

    /**
     * Opens a dialog for the row at index, which must be within the adapter's list or the lookup
     * throws. The action "update" prefills the form from that row. The save listener receives the
     * same row object, the identity holder and the dialog.
     */
    fun showNomineeForm(index: Int, action: String) {

        // This is the list element itself, so whatever the listeners write into it changes the
        // adapter's row directly.
        val nominee = nomineeAdapter.nominees[index]
        val builder = AlertDialog.Builder(context)
        val inflater =
            (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.popup_nominee_form_nse, null)
        builder.setView(dialogView)
        val dialog = builder.create()
        // Binding here points popUpBinding at this dialog, so callbacks that reach it later act on
        // the newest form.
        popUpBinding = DataBindingUtil.bind(dialogView)!!

        popUpBinding.progressLayout.visibility = View.VISIBLE

        // A logged-in broker with no client object selected gets the broker URL. Everyone else,
        // including a logged-out session, gets the client URL with the selected user appended.
        val strUrl = if (clientSession!!.isLoggedIn() && clientSession!!.getUserType()
                .equals("broker", ignoreCase = true)
            && clientSession!!.getClientObject().length == 0
        ) {
            "https://" + clientSession?.getDomainName() + clientSession!!.getHostSuffix() + ApiUrls.BROKER_MASTER_URL
        } else {
            "https://" + clientSession?.getDomainName() + clientSession!!.getHostSuffix() + ApiUrls.CLIENT_MASTER_URL + "selectedUser=" + AppConstants.getSelectedUser(
                clientSession
            )
        }

        val url = ApiUtils.prepareUrl(clientSession!!, strUrl)

        // The response goes to NomineeSuccessListener with the action and the row, and errors go
        // to NomineeErrorListener.
        val request: Request<*> = HeaderStringRequest(
            url, this,
            NomineeSuccessListener(this, action, nominee, 5),
            NomineeErrorListener(17, this)
        )
        request.setRetryPolicy(RequestErrorListener(this@NomineeFragment))
        // Without an attached host the request is built but never queued.
        val currentActivity = onBoardingActivity ?: wizardActivity
        if (currentActivity != null) {
            val requestQueue = AppApplication.requestQueue(currentActivity)
            // Volley is told not to cache the response, so each form opening fetches it again.
            request.setShouldCache(false)
            requestQueue.add(request)
        }

        // The country list is fetched only when isAdded returns true. Otherwise the country field
        // keeps whatever options it already has.
        val canReq: Boolean = isAdded
        if (canReq) {
            popUpBinding.countryProgressLayout.visibility = View.VISIBLE
            // The country field stays disabled, with its own progress overlay, while the list
            // request is in flight.
            popUpBinding.acNomineeCountry.isEnabled = false

            val strUrl = "https://" + clientSession?.getDomainName() + clientSession!!.getHostSuffix() +
                    ApiUrls.COUNTRY_LIST_URL + "selectedUser=" + AppConstants.getSelectedUser(clientSession)

            val url = ApiUtils.prepareUrl(clientSession!!, strUrl)

            // The country response goes to PopupSuccessListener with the same action and row.
            val request: Request<*> = ServerStringRequest(
                url, this,
                PopupSuccessListener(this, action, nominee, 2),
                PopupErrorListener(19, this)
            )
            request.setRetryPolicy(PopupRequestErrorListener(this@NomineeFragment))
            val queueActivity = onBoardingActivity ?: wizardActivity
            if (queueActivity != null) {
                val requestQueue = AppApplication.requestQueue(queueActivity)
                request.setShouldCache(false)
                requestQueue.add(request)
            }
        }


        // Kept in a field so the date listeners outside this method can reach the DOB box of the
        // current form.
        dobEditText = popUpBinding.etNomineeDob

        // Shared with the identity type picker and the save button
        val identityType = ObjectRef<String>()
        identityType.element = ""

        // Every opening starts from the adult layout with all four identity fields hidden; the
        // update branch below reveals only what the row needs.
        popUpBinding.llGaurdina.visibility = View.GONE
        popUpBinding.checkBoxNomMinor.isChecked = false
        // Headers exist for positions 0 to 2, matching the three slots the adapter can hold.
        when (index) {
            0 -> {
                popUpBinding.tvNomHeader.text = "First Nominee"
            }

            1 -> {
                popUpBinding.tvNomHeader.text = "Second Nominee"

            }

            2 -> {
                popUpBinding.tvNomHeader.text = "Third Nominee"

            }
        }

        popUpBinding.tilNomineePanProof.visibility = View.GONE
        popUpBinding.tilNomineeAadhaarProof.visibility = View.GONE
        popUpBinding.tilNomineeDLProof.visibility = View.GONE
        popUpBinding.tilNomineePassportProof.visibility = View.GONE

        // Watchers are attached to the freshly inflated views, so each dialog gets its own set and
        // they all report to this fragment.
        popUpBinding.etNomineeName.addTextChangedListener(NomineeNameWatcher(this))
        popUpBinding.acNomineeRelation.addTextChangedListener(NomineeRelationWatcher(this))
        dobEditText.addTextChangedListener(NomineeDobWatcher(this))
        popUpBinding.etNomineePercent.addTextChangedListener(NomineePercentWatcher(this))
        popUpBinding.etNomineeEmail.addTextChangedListener(NomineeEmailWatcher(this))
        popUpBinding.etNomineeMobile.addTextChangedListener(NomineeMobileWatcher(this))
        popUpBinding.etNomineeAddressLine1.addTextChangedListener(NomineeAddressWatcher(this))
        popUpBinding.etNomineeCity.addTextChangedListener(NomineeCityWatcher(this))
        popUpBinding.etNomineePincode.addTextChangedListener(NomineePincodeWatcher(this))
        popUpBinding.acNomineeState.addTextChangedListener(NomineeStateWatcher(this))
        popUpBinding.acNomineeCountry.addTextChangedListener(NomineeCountryWatcher(this))
        popUpBinding.acIdProof.addTextChangedListener(IdProofWatcher(this))
        popUpBinding.etNomineeAadhaarProof.addTextChangedListener(AadhaarProofWatcher(this))

        // PanInputWatcher gets the PAN box, its layout and an empty callback; the guardian PAN
        // below is wired the same way.
        val panInputWatcher = PanInputWatcher(
            requireActivity(),
            popUpBinding.etNomineePanProof,
            popUpBinding.tilNomineePanProof
        ) {
        }
        popUpBinding.etNomineePanProof.addTextChangedListener(panInputWatcher)

        popUpBinding.etNomineeDLProof.addTextChangedListener(DrivingLicenceWatcher(this))
        popUpBinding.etNomineePassportProof.addTextChangedListener(PassportWatcher(this))
        popUpBinding.etNomineeMinorGuardain.addTextChangedListener(GuardianNameWatcher(this))

        val panInputWatcherGuardian = PanInputWatcher(
            requireActivity(),
            popUpBinding.etGuardianPan,
            popUpBinding.tilGuardianPan
        ) {
        }
        popUpBinding.etGuardianPan.addTextChangedListener(panInputWatcherGuardian)

        popUpBinding.acGuardianRelation.addTextChangedListener(GuardianRelationWatcher(this))


        // The relation suggestions, in the order the dropdown shows them.
        val relations: MutableList<String?> = ArrayList()
        relations.add("Aunt")
        relations.add("Brother-in-law")
        relations.add("Brother")
        relations.add("Daughter")
        relations.add("Daughter-in-law")
        relations.add("Father")
        relations.add("Father-in-law")
        relations.add("Grand daughter")
        relations.add("Grand father")
        relations.add("Grand mother")
        relations.add("Grand son")
        relations.add("Mother-in-law")
        relations.add("Mother")
        relations.add("Nephew")
        relations.add("Niece")
        relations.add("Sister")
        relations.add("Sister-in-law")
        relations.add("Son")
        relations.add("Son-in-law")
        relations.add("Spouse")
        relations.add("Uncle")
        relations.add("Others")

        val relationAdapter: ArrayAdapter<*> =
            ArrayAdapter(requireActivity(), R.layout.spinner_view_dropdown, relations)
        popUpBinding.acNomineeRelation.setAdapter(relationAdapter)
        // Picking a relation clears any error a watcher set on the field.
        popUpBinding.acNomineeRelation.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, _, _ ->
                popUpBinding.acNomineeRelation.error = null

            }
        // A tap opens the full list, so no typing is needed to see every option.
        popUpBinding.acNomineeRelation.setOnClickListener { v ->
            popUpBinding.acNomineeRelation.showDropDown()
        }

        // The DOB click listener gets the action and the row as well.
        dobEditText.setOnClickListener(DobClickListener(this, action, nominee))


        // The order matters: the update branch maps stored identity codes 1 to 4 onto positions 0
        // to 3 of this list.
        val identityTypes = ArrayList<String?>()
        identityTypes.add("PAN")
        identityTypes.add("Aadhaar")
        identityTypes.add("Driving Licence")
        identityTypes.add("Passport")

        val identityTypeAdapter = ArrayAdapter<String?>(
            requireActivity(), R.layout.spinner_view_dropdown, identityTypes
        )
        popUpBinding.acIdProof.setAdapter(identityTypeAdapter)
        // The click listener writes into the shared identityType holder, so the save button sees
        // the latest pick.
        popUpBinding.acIdProof.onItemClickListener =
            IdentityTypeClickListener(identityType, 2, this)
        popUpBinding.acIdProof.setOnClickListener {
            popUpBinding.acIdProof.showDropDown()
        }

        // The minor checkbox only toggles the guardian section; the guardian values are read by
        // the save listener.
        popUpBinding.checkBoxNomMinor.setOnClickListener {
            if (popUpBinding.checkBoxNomMinor.isChecked) popUpBinding.llGaurdina.visibility =
                View.VISIBLE
            else popUpBinding.llGaurdina.visibility = View.GONE
        }

        val guardianRelations = ArrayList<String>()
        guardianRelations.add("Father")
        guardianRelations.add("Mother")
        guardianRelations.add("Court Appointed Legal Guardian")

        val gRelationAdapter: ArrayAdapter<*> =
            ArrayAdapter(requireActivity(), R.layout.spinner_view_dropdown, guardianRelations)
        popUpBinding.acGuardianRelation.setAdapter(gRelationAdapter)
        // Only the tapped position is used: 0 gives F, 1 gives M, and 2 or any other gives O.
        popUpBinding.acGuardianRelation.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                guardianRelation = if (position == 0) "F"
                else if (position == 1) "M"
                else "O"
            }
        popUpBinding.acGuardianRelation.setOnClickListener(DropdownClickListener(this, 0))

        // Prefills the form from the row. With filter set to false, setText on these dropdown
        // fields does not pop up the suggestion list.
        if (action == "update") { // Update Nominee, Fill details

            popUpBinding.etNomineeName.setText(optStringOrEmpty("name", nominee))
            popUpBinding.acNomineeRelation.setText(
                optStringOrEmpty("relation", nominee),
                false
            )

            val dob = optStringOrEmpty("dob", nominee)
            dobEditText.setText(dob)

            popUpBinding.etNomineePercent.setText(optStringOrEmpty("percent", nominee))
            popUpBinding.etNomineeEmail.setText(optStringOrEmpty("email", nominee))
            popUpBinding.etNomineeMobile.setText(optStringOrEmpty("mobile", nominee))
            popUpBinding.etNomineeAddressLine1.setText(optStringOrEmpty("address1", nominee))
            popUpBinding.etNomineeAddressLine2.setText(optStringOrEmpty("address2", nominee))
            popUpBinding.etNomineeAddressLine3.setText(optStringOrEmpty("address3", nominee))
            popUpBinding.etNomineeCity.setText(optStringOrEmpty("city", nominee))
            popUpBinding.etNomineePincode.setText(optStringOrEmpty("pincode", nominee))

            val idType = optStringOrEmpty("identityType", nominee)
            // The stored code goes into the shared holder, so saving without re-picking keeps the
            // row's identity type.
            identityType.element = idType

            // For example, code 3 shows the driving-licence field filled with identityNo and sets
            // the picker text to "Driving Licence". Any other value leaves all four fields hidden
            // and the picker empty.
            when (idType) {
                "1" -> {
                    popUpBinding.tilNomineePanProof.visibility = View.VISIBLE
                    popUpBinding.etNomineePanProof.setText(
                        optStringOrEmpty("identityNo", nominee)
                    )
                    popUpBinding.acIdProof.setText(
                        identityTypes[0], false
                    )
                }

                "2" -> {
                    popUpBinding.tilNomineeAadhaarProof.visibility = View.VISIBLE
                    popUpBinding.etNomineeAadhaarProof.setText(
                        optStringOrEmpty("identityNo", nominee)
                    )
                    popUpBinding.acIdProof.setText(
                        identityTypes[1], false
                    )
                }

                "3" -> {
                    popUpBinding.tilNomineeDLProof.visibility = View.VISIBLE
                    popUpBinding.etNomineeDLProof.setText(
                        optStringOrEmpty("identityNo", nominee)
                    )
                    popUpBinding.acIdProof.setText(
                        identityTypes[2], false
                    )
                }

                "4" -> {
                    popUpBinding.tilNomineePassportProof.visibility = View.VISIBLE
                    popUpBinding.etNomineePassportProof.setText(
                        optStringOrEmpty("identityNo", nominee)
                    )
                    popUpBinding.acIdProof.setText(
                        identityTypes[3], false
                    )
                }
            }


            // The same exact match on Y as in loadNominees. For a minor, guardianRelation is
            // reloaded into the fragment-wide field, and a stored empty value shows the
            // court-appointed label.
            if (optStringOrEmpty("type", nominee) == "Y") {
                popUpBinding.checkBoxNomMinor.isChecked = true
                popUpBinding.llGaurdina.visibility = View.VISIBLE
                popUpBinding.etNomineeMinorGuardain.setText(
                    optStringOrEmpty("guardianName", nominee)
                )
                popUpBinding.etGuardianPan.setText(
                    optStringOrEmpty("guardianPan", nominee)
                )
                guardianRelation = optStringOrEmpty("guardianRelation", nominee)
                var strr = ""
                if (guardianRelation == "F") strr = "Father"
                else if (guardianRelation == "M") strr = "Mother"
                else strr = "Court Appointed Legal Guardian"
                popUpBinding.acGuardianRelation.setText(
                    strr,
                    false
                )
            } else {
                popUpBinding.checkBoxNomMinor.isChecked = false
                popUpBinding.llGaurdina.visibility = View.GONE
            }
        }

        // The save listener gets everything it needs to validate, update the row and close this
        // dialog.
        popUpBinding.btnNomSave.setOnClickListener(
            DialogActionListener(
                this,
                action,
                nominee,
                identityType,
                dialog,
                3
            )
        )

        // The close button dismisses the dialog through the listener that holds it.
        popUpBinding.btnNomClose.setOnClickListener(DialogDismissClickListener(dialog, 1))

        // Back presses and outside taps do not close the form, so it ends only through the close
        // or save listeners.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * The activity, session and change listener are set when the host is a
     * BrokerNseOnBoardingActivity; the client's wizard (OnBoardingActivity) sets itself and the
     * session. onViewCreated and showNomineeForm require one of them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerNseOnBoardingActivity) {
            onBoardingActivity = context
            clientSession = UserSession.getInstance(context)
            fragmentChangeListener = onBoardingActivity as OnFragmentChangeListener
        } else if (context is OnBoardingActivity) {
            wizardActivity = context
            clientSession = UserSession.getInstance(context)
        }
    }

    /**
     * Draws each nominee row: an empty JSONObject becomes an "add" card, and any other becomes a
     * details card. The nominees list is read by the fragment too (saveNominees and
     * showNomineeForm), so rows must be changed only through this list.
     */
    class NomineeAdapter(
        @JvmField val fragment: NomineeFragment,
        @JvmField val nominees: ArrayList<JSONObject>,
        val itemListener: OnNomineeClickListener
    ) :
        RecyclerView.Adapter<NomineeAdapter.NomineeViewHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NomineeViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.onboarding_nominee_item, parent, false)
            return NomineeViewHolder(view)
        }

        override fun onBindViewHolder(holder: NomineeViewHolder, position: Int) {
            val listener = itemListener
            try {
                val nominee = nominees[position]
                // The row's length alone decides the card type, so a row with any key at all, even
                // a blank one, is drawn as details.
                if (nominee.length() == 0) {

                    holder.addNomineeLayout.visibility = View.VISIBLE
                    holder.nomineeDetailsLayout.visibility = View.GONE
                    when (position) {
                        0 -> {
                            holder.addNomineeText.text = "add first nominee"
                        }

                        1 -> {
                            holder.addNomineeText.text = "add second nominee"

                        }

                        2 -> {
                            holder.addNomineeText.text = "add third nominee"

                        }
                    }

                } else {

                    holder.addNomineeLayout.visibility = View.GONE
                    holder.nomineeDetailsLayout.visibility = View.VISIBLE

                    holder.nameView.text = optStringOrEmpty("name", nominee)
                    holder.relationView.text = optStringOrEmpty("relation", nominee)
                    // Percent is shown as stored with a sign appended, so "25" reads "25%".
                    holder.percentView.text = optStringOrEmpty("percent", nominee) + "%"
                    if (optStringOrEmpty("type", nominee) == "Y") {
                        // Minors show "(Minor)" after the date and a guardian line; adults get an
                        // empty guardian line, so a recycled view drops its old text.
                        val strDate = "DOB: " + optStringOrEmpty("dob", nominee) + "(Minor)"
                        val strGaurdian = "Guardian: " + optStringOrEmpty("guardianName", nominee)
                        holder.guardianView.text = strGaurdian
                        holder.dobView.text = strDate
                    } else {
                        val strDate = "DOB: " + optStringOrEmpty("dob", nominee)
                        holder.guardianView.text = ""
                        holder.dobView.text = strDate
                    }
                }
            } catch (e: Exception) {
            }

            // The edit icon opens the update form for this position.
            holder.editIcon.setOnClickListener {
                fragment.showNomineeForm(
                    position, "update"
                )
            }
            // notifyDataSetChanged rebinds every row, so each remaining row's listeners pick up
            // its new position after a removal.
            holder.deleteIcon.setOnClickListener {
                nominees.removeAt(position)
                notifyDataSetChanged()
            }

            // The add card hands its position to the item listener, which onViewCreated supplies
            // as an AddItemCallback.
            holder.addNomineeLayout.setOnClickListener {
                listener.onNomineeClick(position)
            }
        }


        override fun getItemCount(): Int {
            return nominees.size
        }

        // Method to update the list of nominees and notify the adapter
        fun setNominees(nominees: List<JSONObject>) {
            // The elements are copied into the adapter's own list, so the caller's list is not
            // kept.
            this.nominees.clear()
            this.nominees.addAll(nominees)
            notifyDataSetChanged()
        }

        /**
         * Looks up each view once when the holder is created, so binding only sets text,
         * visibility and listeners.
         */
        inner class NomineeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val addNomineeLayout: LinearLayout = itemView.findViewById(R.id.llAddNominee)
            val nomineeDetailsLayout: RelativeLayout = itemView.findViewById(R.id.rlNomineeDetails)
            val nameView: TextView = itemView.findViewById(R.id.tvName)
            val relationView: TextView = itemView.findViewById(R.id.tvRelation)
            val percentView: TextView = itemView.findViewById(R.id.tvPercentage)
            val addNomineeText: TextView = itemView.findViewById(R.id.tvAddNominee)
            val guardianView: TextView = itemView.findViewById(R.id.tvGaurdian)
            val dobView: TextView = itemView.findViewById(R.id.tvDob)
            val editIcon: ImageView = itemView.findViewById(R.id.ivEdit)
            val deleteIcon: ImageView = itemView.findViewById(R.id.ivDelete)
        }

        /**
         * Implemented by the item listener passed to the adapter; it receives the tapped add
         * card's position.
         */
        interface OnNomineeClickListener {
            fun onNomineeClick(position: Int)
        }
    }

    companion object {
        /** Read by the nominee listeners as a class-initialisation check; it carries no state. */
        const val FIRST_INDEX = 0

        /** Opens the nominee form for the slot (AddItemCallback). */
        @JvmStatic
        fun showNomineeForm(fragment: NomineeFragment, index: Int, action: String) {
            // Delegates to the instance method, so the same index bounds and attach requirements
            // apply.
            fragment.showNomineeForm(index, action)
        }
    }
}
