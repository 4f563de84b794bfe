/*
 * Builds and checks a per-holder form covering address type, place and country of birth,
 * citizenship, nationality, wealth source, income slab, occupation, PEP status and up to three tax
 * residence records, and turns it into JSON. onAttach keeps the host activity, session and
 * context. onViewCreated then queues two requests, one for the saved details and one for the
 * dropdown lists, while the country fields and the continue and save buttons start disabled. Every
 * request, dropdown, radio group, button and text watcher set up there receives this fragment
 * itself. populateHolder copies one holder's saved JSON into the code fields and views.
 * validateInputs reports the first problem, and toJson combines those code fields with a few view
 * texts for the holder that holderType selects.
 */
package app.nominee2

import app.util.AppUtils
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import app.callbacks.ErrorCallback
import app.click.ViewClickHandler
import app.common.AppConstants
import app.databinding.OnboardingFormBinding
import app.handlers.ClickListener
import app.listeners.CheckedChangeDispatcher
import app.listeners.ListItemClickDispatcher
import app.listeners.ListItemClickHandler
import app.listeners.ListItemSelectHandler
import app.listeners.RadioCheckedDispatcher
import app.listeners2.CallbackDispatcher
import app.listeners2.ErrorDispatcher
import app.listeners2.ResponseDispatcher
import app.net.BaseFragment2
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.formatCurrentDate
import app.net.showError
import app.net.showFragmentToast
import app.net.ProgressDialogHelper
import app.net.UserSession
import lorvabex.activity.AppApplication
import app.listeners.StepClickListener
import com.tvs.allwinfinance.R
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The form's state lives in public mutable fields rather than in the views alone, because the
 * listener and request objects are handed the fragment and work on it from outside.
 */
class FactaDetailsFragment : BaseFragment2<ViewBinding>() {

    /* ---- Address Type ---- */
    lateinit var addressType: Array<String>

    /* ---- Wealth ---- */
    lateinit var wealthScore: Array<String>

    /* ---- Country Lists ---- */
    lateinit var mCountryCode: ArrayList<String>
    /**
     * Read as a list parallel to mCountryCode: the name at index k belongs to the code at index k.
     * countryNameFor checks that both are assigned, but validateInputs and the tax loop in
     * populateHolder read them directly, and reading an unassigned lateinit throws.
     */
    lateinit var mCountryNameList: ArrayList<String>
    /**
     * The code that setCountryAdapters stores in birthCountry, citizenship and nationality while
     * it shows "India" in the three views. The text and the code are not checked against each
     * other.
     */
    var indiaCode: String? = null

    /* ---- Holder / country state ---- */
    lateinit var mContext: Context
    /**
     * Set in onAttach together with mActivity, and only when the host is an MfuOnboardingActivity.
     * Otherwise both stay null.
     */
    var listener: MfuOnboardingActivity? = null
    /**
     * onViewCreated reads canId through mActivity!!, so the fragment must be attached to an
     * MfuOnboardingActivity before its view is created.
     */
    var mActivity: MfuOnboardingActivity? = null
    /**
     * The session that onAttach fetches. Both URL builders and prepareUrl dereference it with !!.
     */
    var clientObject: UserSession? = null
    var mBundle: Bundle? = null
    /**
     * An income slab code. populateHolder turns it into a label by taking the entry of
     * ApiUtils.incomeSlabNames at the index where the code sits in ApiUtils.incomeSlabCodes.
     */
    var grossIncome = "01"
    /**
     * Copied from the activity in onViewCreated and appended to the saved-details URL as the canid
     * parameter.
     */
    var canId = ""
    /**
     * populateHolder shows "1", "2" and "3" as named address types. Any other value, including the
     * empty string from a missing key, shows "Registered Office".
     */
    var kraAddressType = "1"
    /**
     * Starts as "N", but onViewCreated sets it to "NA" before anything here reads it.
     * populateHolder checks rbPep for "PEP", rbPepNotApplicable for "NA" and rbPepOther for any
     * other value.
     */
    @JvmField var pepStatus = "N"
    /**
     * "Y" switches on the tax record checks in validateInputs and the records in toJson.
     * validateInputs compares with == and so matches only an upper-case "Y", while toJson ignores
     * case.
     */
    var taxResidenceFlag = "N"
    /**
     * birthCountry, citizenship and nationality hold country codes, not the names shown in the
     * views. toJson sends them as they are.
     */
    var birthCountry = ""
    var citizenship = ""
    var nationality = ""
    /**
     * Per-slot tax country codes that populateHolder sets from record index 0, 1 and 2. toJson
     * sends a slot's code only when that slot's three views are all filled.
     */
    var taxCountryCode1 = ""
    var taxCountryCode2 = ""
    var taxCountryCode3 = ""
    /**
     * Per-slot document type codes, matched against ApiUtils.documentTypeCodes to find the label
     * that is shown.
     */
    var taxIdDocType1 = ""
    var taxIdDocType2 = ""
    var taxIdDocType3 = ""
    /**
     * toJson sends one name and PAN pair, chosen by holderType from these six fields.
     */
    var primaryPan = ""
    var jointHolder1Pan = ""
    var jointHolder2Pan = ""
    var primaryName = ""
    var jointHolder1Name = ""
    var jointHolder2Name = ""
    /**
     * An occupation code whose label is the entry of AppConstants.occupationNames at the code's
     * index in AppConstants.occupationCodes.
     */
    var occupation = "01"
    /**
     * populateHolder maps "01" to "07" to fixed labels and any other value to "Others".
     */
    var sourceOfWealth = "01"
    /**
     * The loaded holders. showEditButton treats its length as the number of holders. sectionData
     * and stepList are set to this same instance when the fragment is constructed, so assigning a
     * new array to holderList later leaves them pointing at the old one.
     */
    var holderList = JSONArray()

    var savedDetails: JSONObject? = null
    var holderPosition = 0
    var relationCode = 1

    /** Holder whose name and PAN are sent: 1=Primary, 2=Joint1, 3=Joint2 */
    var holderType = 1

    var dirtyFlag = false

    /* ---- Edit Buttons ---- */
    lateinit var primaryHolderEditButton: ImageView
    /**
     * The three edit buttons are lateinit and are looked up in onViewCreated. hideEditButton and
     * showEditButton must not run before that.
     */
    lateinit var jointHolder1EditButton: ImageView
    /**
     * Taken from layoutJointHolder2.imageView433. hideEditButton and showEditButton use it for
     * type 3.
     */
    lateinit var jointHolder2EditButton: ImageView

    /**
     * Built when the fragment is constructed, before any view exists, and attached to rgPep in
     * onViewCreated. It holds this fragment.
     */
    val primaryCheckedListener = RadioCheckedDispatcher(2, this)
    /**
     * Attached to rgTaxResidence in onViewCreated. Like the PEP listener, it is built with this
     * fragment and its own int argument.
     */
    val secondaryCheckedListener = CheckedChangeDispatcher(3, this)

    /**
     * Returns the concrete binding typed as ViewBinding. Every other access casts getBinding()
     * back to OnboardingFormBinding.
     */
    override fun createBinding(): ViewBinding {
        // Inflates from the fragment's layoutInflater without a parent, so the binding's root is
        // the view that BaseFragment2 works with.
        return OnboardingFormBinding.inflate(layoutInflater)
    }

    /**
     * Populates all views, fetches the saved details and the dropdown lists
     * from the server, and sets up all listeners and text watchers.
     */
    override fun onViewCreated(view: View) {
        /* ---- Arrays from resources ---- */
        addressType = resources.getStringArray(R.array.address_type_mfu)
        // This array feeds the wealth source dropdown. populateHolder writes its own fixed labels
        // into that field instead of reading this array.
        wealthScore = resources.getStringArray(R.array.wealth_score)
        mBundle = arguments
        // Together with the next lines, this resets PEP to "NA", makes the third PEP option
        // visible and caches the three edit buttons before any listener is attached.
        pepStatus = "NA"
        // The !! throws if onAttach did not find an MfuOnboardingActivity.
        canId = mActivity!!.canId
        (getBinding() as OnboardingFormBinding).rbPepOther.setVisibility(View.VISIBLE)
        primaryHolderEditButton = (getBinding() as OnboardingFormBinding).layoutPrimaryHolder.imageView431
        jointHolder1EditButton = (getBinding() as OnboardingFormBinding).layoutJointHolder1.imageView432
        jointHolder2EditButton = (getBinding() as OnboardingFormBinding).layoutJointHolder2.imageView433
        val mCanID = canId
        // The progress dialog is shown before the two requests are queued.
        ProgressDialogHelper.show(requireActivity())
        /* ---- Saved FACTA details URL ---- */
        val facta_URL = Ref.ObjectRef<String>()
        facta_URL.element = if (AppUtils.isUserType(clientObject, "broker") && AppUtils.clientObjectLength(clientObject) == 0) {
            "https://" + clientObject!!.getDomainName() + clientObject!!.getHostSuffix() + ApiUrls.factaDetailsBroker + "canid=" + mCanID
        } else {
            "https://" + clientObject!!.getDomainName() + clientObject!!.getHostSuffix() + ApiUrls.factaDetails + "canid=" + mCanID + "&investorUid=" + AppConstants.getInvestorUid(clientObject) + "&selectedUser=" + AppConstants.getSelectedUser(clientObject)
        }
        // prepareUrl must run before the request is built, because the request receives the Ref
        // holder and reads its element.
        facta_URL.element = ApiUtils.prepareUrl(clientObject!!, facta_URL.element)
        // The request gets the URL holder, this fragment, a success dispatcher and an error
        // callback. Each of the last two is built with its own int argument and the fragment.
        val request = FactaDetailsRequest(facta_URL, this@FactaDetailsFragment, CallbackDispatcher(14, this@FactaDetailsFragment),
            ErrorCallback(25, this@FactaDetailsFragment))
        // The retry policy is given this fragment.
        request.retryPolicy = FactaDetailsRetryPolicy(this@FactaDetailsFragment)
        // mActivity is already known to be non-null here, since canId was read through
        // mActivity!!, so this block always queues the request.
        mActivity?.let {
            AppApplication.requestQueue(it).add(request)
        }
        (getBinding() as OnboardingFormBinding).progressCountryOfBirth.setVisibility(View.VISIBLE)
        (getBinding() as OnboardingFormBinding).progressCitizenship.setVisibility(View.VISIBLE)
        (getBinding() as OnboardingFormBinding).progressNationality.setVisibility(View.VISIBLE)
        (getBinding() as OnboardingFormBinding).acCountryOfBirth.setEnabled(!(getBinding() as OnboardingFormBinding).progressCountryOfBirth.isShown())
        (getBinding() as OnboardingFormBinding).acCitizenship.setEnabled(!(getBinding() as OnboardingFormBinding).progressCitizenship.isShown())
        (getBinding() as OnboardingFormBinding).acNationality.setEnabled(!(getBinding() as OnboardingFormBinding).progressNationality.isShown())
        (getBinding() as OnboardingFormBinding).btnContinue.setEnabled(false)
        (getBinding() as OnboardingFormBinding).btnSave.setEnabled(false)
        /* ---- Construct Spinner/Dropdown list URL ---- */
        val spinner_URL = Ref.ObjectRef<String>()
        // Same broker split as the saved-details URL. The broker lists endpoint gets no query
        // here, while the investor one gets investorUid and selectedUser.
        spinner_URL.element = if (AppUtils.isUserType(clientObject, "broker") && AppUtils.clientObjectLength(clientObject) == 0) {
            "https://" + clientObject!!.getDomainName() + clientObject!!.getHostSuffix() + ApiUrls.factaListsBroker
        } else {
            "https://" + clientObject!!.getDomainName() + clientObject!!.getHostSuffix() + ApiUrls.factaLists + "investorUid=" + AppConstants.getInvestorUid(clientObject) + "&selectedUser=" + AppConstants.getSelectedUser(clientObject)
        }
        // The URL is rewritten before the lists request reads it from the holder.
        spinner_URL.element = ApiUtils.prepareUrl(clientObject!!, spinner_URL.element)
        // The lists request pairs a ResponseDispatcher with an ErrorDispatcher, each built with
        // its own int argument and the fragment.
        val request2 = FactaListsRequest(spinner_URL, this@FactaDetailsFragment, ResponseDispatcher(16, this@FactaDetailsFragment),
            ErrorDispatcher(14, this@FactaDetailsFragment))
        // The lists request gets its own retry policy type, which is also given the fragment.
        request2.retryPolicy = FactaListsRetryPolicy(this@FactaDetailsFragment)
        // As with the first request, the queue comes from AppApplication for the attached
        // activity.
        mActivity?.let {
            AppApplication.requestQueue(it).add(request2)
        }
        /* Set all dropdown adapters and click listeners */
        (getBinding() as OnboardingFormBinding).acOccupation.setAdapter(
            ArrayAdapter(
                requireActivity(),
                R.layout.spinner_view_dropdown,
                AppConstants.occupationNames
            )
        )
        (getBinding() as OnboardingFormBinding).acOccupation.setOnItemClickListener(OccupationDocItemClickListener(this@FactaDetailsFragment,1))
        (getBinding() as OnboardingFormBinding).acOccupation.setOnClickListener(OnFieldClickListener(this@FactaDetailsFragment,2))
        (getBinding() as OnboardingFormBinding).acAddressType.setAdapter(
            ArrayAdapter(
                requireActivity(),
                R.layout.spinner_view_dropdown,
                addressType
            )
        )
        (getBinding() as OnboardingFormBinding).acAddressType.setOnItemClickListener(AddressIncomeItemClickListener(this@FactaDetailsFragment,0))
        (getBinding() as OnboardingFormBinding).acAddressType.setOnClickListener(DropdownStepClickListener(this@FactaDetailsFragment,0))
        (getBinding() as OnboardingFormBinding).acWealthSource.setAdapter(
            ArrayAdapter(
                requireActivity(),
                R.layout.spinner_view_dropdown,
                wealthScore
            )
        )
        (getBinding() as OnboardingFormBinding).acWealthSource.setOnItemClickListener(WealthDocItemClickListener(this@FactaDetailsFragment,0))
        (getBinding() as OnboardingFormBinding).acWealthSource.setOnClickListener(WealthSourceClickListener(this@FactaDetailsFragment,0))
        // Built from requireAppContext(), the context set in onAttach. The
        // one adapter is shared by all three document type dropdowns.
        val taxAdapter = ArrayAdapter(
            requireAppContext(),
            R.layout.spinner_view_dropdown,
            ApiUtils.documentTypeNames
        )
        (getBinding() as OnboardingFormBinding).acIdDocType1.setAdapter(taxAdapter)
        (getBinding() as OnboardingFormBinding).acIdDocType1.setOnItemClickListener(WealthDocItemClickListener(this@FactaDetailsFragment,1))
        (getBinding() as OnboardingFormBinding).acIdDocType1.setOnClickListener(WealthSourceClickListener(this@FactaDetailsFragment,1))
        (getBinding() as OnboardingFormBinding).acIdDocType2.setAdapter(taxAdapter)
        (getBinding() as OnboardingFormBinding).acIdDocType2.setOnItemClickListener(OccupationDocItemClickListener(this@FactaDetailsFragment,0))
        (getBinding() as OnboardingFormBinding).acIdDocType2.setOnClickListener(OnFieldClickListener(this@FactaDetailsFragment,0))
        (getBinding() as OnboardingFormBinding).acIdDocType3.setAdapter(taxAdapter)
        (getBinding() as OnboardingFormBinding).acIdDocType3.setOnItemClickListener(AddressIncomeItemClickListener(this@FactaDetailsFragment,1))
        (getBinding() as OnboardingFormBinding).acIdDocType3.setOnClickListener(DropdownStepClickListener(this@FactaDetailsFragment,1))
        (getBinding() as OnboardingFormBinding).acIncomeSlabs.setAdapter(
            ArrayAdapter(
                requireActivity(),
                R.layout.spinner_view_dropdown,
                ApiUtils.incomeSlabNames
            )
        )
        (getBinding() as OnboardingFormBinding).acIncomeSlabs.setOnItemClickListener(AddressIncomeItemClickListener(this@FactaDetailsFragment,2))
        (getBinding() as OnboardingFormBinding).acIncomeSlabs.setOnClickListener(DropdownStepClickListener(this@FactaDetailsFragment,3))
        (getBinding() as OnboardingFormBinding).btnContinue.setOnClickListener(StepClickListener(16,this@FactaDetailsFragment))
        (getBinding() as OnboardingFormBinding).btnSave.setOnClickListener(OnFieldClickListener(this@FactaDetailsFragment,1))
        (getBinding() as OnboardingFormBinding).btnBack.setOnClickListener(ClickListener(14,this@FactaDetailsFragment))
        /* ---- Radio group listeners ---- */
        (getBinding() as OnboardingFormBinding).rgPep.setOnCheckedChangeListener(primaryCheckedListener)
        (getBinding() as OnboardingFormBinding).rgTaxResidence.setOnCheckedChangeListener(secondaryCheckedListener)
        /* ---- Edit buttons of the holder cards ---- */
        primaryHolderEditButton.setOnClickListener(DropdownStepClickListener(this@FactaDetailsFragment,2))
        // Each edit button gets a different listener class. None of them is passed a holder number
        // by this method, only the fragment and the listener's own int argument.
        jointHolder1EditButton.setOnClickListener(ViewClickHandler(16,this@FactaDetailsFragment))
        // The joint holder 2 button reuses WealthSourceClickListener, the same class as the wealth
        // source and first document type fields, with argument 2.
        jointHolder2EditButton.setOnClickListener(WealthSourceClickListener(this@FactaDetailsFragment,2))
        /* ---- Register text watchers ---- */
        (getBinding() as OnboardingFormBinding).acAddressType.addTextChangedListener(AddressTypeWatcher(this))
        (getBinding() as OnboardingFormBinding).etPlaceOfBirth.addTextChangedListener(PlaceOfBirthWatcher(this))
        (getBinding() as OnboardingFormBinding).acCountryOfBirth.addTextChangedListener(CountryOfBirthTextWatcher(this))
        (getBinding() as OnboardingFormBinding).acCitizenship.addTextChangedListener(CitizenshipTextWatcher(this))
        (getBinding() as OnboardingFormBinding).acNationality.addTextChangedListener(NationalityWatcher(this))
        (getBinding() as OnboardingFormBinding).acWealthSource.addTextChangedListener(WealthSourceWatcher(this))
        (getBinding() as OnboardingFormBinding).acIncomeSlabs.addTextChangedListener(IncomeSlabsTextWatcher(this))
        (getBinding() as OnboardingFormBinding).acOccupation.addTextChangedListener(OccupationTextWatcher(this))
        (getBinding() as OnboardingFormBinding).acCountry1.addTextChangedListener(CountryTextWatcher(this))
        (getBinding() as OnboardingFormBinding).etTaxPayerId1.addTextChangedListener(TaxPayerId1Watcher(this))
        (getBinding() as OnboardingFormBinding).acIdDocType1.addTextChangedListener(IdDocTypeWatcher(this))
        (getBinding() as OnboardingFormBinding).acCountry2.addTextChangedListener(CountryWatcher(this))
        (getBinding() as OnboardingFormBinding).etTaxPayerId2.addTextChangedListener(TaxPayerIdWatcher(this))
        (getBinding() as OnboardingFormBinding).acIdDocType2.addTextChangedListener(IdDocType2Watcher(this))
        (getBinding() as OnboardingFormBinding).acCountry3.addTextChangedListener(TaxCountry3Watcher(this))
        (getBinding() as OnboardingFormBinding).etTaxPayerId3.addTextChangedListener(TaxPayerId3Watcher(this))
        (getBinding() as OnboardingFormBinding).acIdDocType3.addTextChangedListener(IdDocType3Watcher(this))
    }

    /**
     * Validates all required fields.
     * Shows the first error found and returns true if any field is invalid.
     */
    fun validateInputs(): Boolean {
        /* Address Type */
        if (AppUtils.textLength((getBinding() as OnboardingFormBinding).acAddressType) == 0) {
            // A true result means invalid. Checks run in form order, and only the first failure is
            // shown before returning.
            showError((getBinding() as OnboardingFormBinding).tilAddressType, getString(R.string.please_specify_address_type))
            return true
        }
        /* Place of Birth */
        if (AppUtils.textLength((getBinding() as OnboardingFormBinding).etPlaceOfBirth) == 0) {
            // The place of birth is checked only for being non-empty.
            showError((getBinding() as OnboardingFormBinding).tilPlaceOfBirth, getString(R.string.error_place_of_birth))
            return true
        }
        /* Country of Birth */
        if (AppUtils.textLength((getBinding() as OnboardingFormBinding).acCountryOfBirth) == 0) {
            // An empty field is reported first. A non-empty one must then pass the list check
            // below.
            showError((getBinding() as OnboardingFormBinding).tilCountryOfBirth, getString(R.string.please_specify_country_of_birth))
            return true
        }
        // The trimmed text must equal a list entry exactly, and contains is case-sensitive. With
        // "India" in the list, " India " passes but "india" fails.
        if (!mCountryNameList.contains((getBinding() as OnboardingFormBinding).acCountryOfBirth.text.toString().trim())) {
            showError((getBinding() as OnboardingFormBinding).tilCountryOfBirth, getString(R.string.please_select_country_from_list))
            return true
        }
        /* Citizenship */
        if (AppUtils.textLength((getBinding() as OnboardingFormBinding).acCitizenship) == 0) {
            // Citizenship goes through the same two steps as country of birth: empty first, then
            // list membership.
            showError((getBinding() as OnboardingFormBinding).tilCitizenship, getString(R.string.please_specify_citizenship))
            return true
        }
        // Same exact, case-sensitive match against mCountryNameList as for the country of birth.
        if (!mCountryNameList.contains((getBinding() as OnboardingFormBinding).acCitizenship.text.toString().trim())) {
            showError((getBinding() as OnboardingFormBinding).tilCitizenship, getString(R.string.please_select_country_from_list))
            return true
        }
        /* Nationality */
        if (AppUtils.textLength((getBinding() as OnboardingFormBinding).acNationality) == 0) {
            // Nationality is checked in the same way, empty first and then list membership.
            showError((getBinding() as OnboardingFormBinding).tilNationality, getString(R.string.please_specify_nationality))
            return true
        }
        // The trimmed nationality text must be an exact list entry.
        if (!mCountryNameList.contains((getBinding() as OnboardingFormBinding).acNationality.text.toString().trim())) {
            showError((getBinding() as OnboardingFormBinding).tilNationality, getString(R.string.please_select_country_from_list))
            return true
        }
        /* Source of Wealth */
        if (AppUtils.textLength((getBinding() as OnboardingFormBinding).acWealthSource) == 0) {
            // Wealth source, income slab and occupation are checked only for being non-empty, not
            // against their lists.
            showError((getBinding() as OnboardingFormBinding).tilWealthSource, getString(R.string.please_specify_wealth_source))
            return true
        }
        /* Gross Annual Income */
        if (AppUtils.textLength((getBinding() as OnboardingFormBinding).acIncomeSlabs) == 0) {
            // An empty income slab stops validation here.
            showError((getBinding() as OnboardingFormBinding).tilIncomeSlabs, getString(R.string.please_specify_income_slab))
            return true
        }
        /* Occupation */
        if (AppUtils.textLength((getBinding() as OnboardingFormBinding).acOccupation) == 0) {
            // The occupation check is the last one that runs regardless of the tax flag.
            showError((getBinding() as OnboardingFormBinding).tilOccupation, getString(R.string.please_specify_occupation))
            return true
        }
        /* Tax Residence Records (only if flag = Y) */
        if (taxResidenceFlag == "Y") {
            // Only complete records are checked, so a partly filled record raises no error here
            // and toJson also leaves it out.
            if (isTaxRecord1Complete() && !mCountryNameList.contains((getBinding() as OnboardingFormBinding).acCountry1.text.toString().trim())) {
                showError((getBinding() as OnboardingFormBinding).tilCountry1, getString(R.string.please_select_country_from_list))
                return true
            }
            // The second slot is checked only when its country, id and document type are all
            // filled.
            if (isTaxRecord2Complete() && !mCountryNameList.contains((getBinding() as OnboardingFormBinding).acCountry2.text.toString().trim())) {
                showError((getBinding() as OnboardingFormBinding).tilCountry2, getString(R.string.please_select_country_from_list))
                return true
            }
            // The third slot follows the same rule, checked only when complete.
            if (isTaxRecord3Complete() && !mCountryNameList.contains((getBinding() as OnboardingFormBinding).acCountry3.text.toString().trim())) {
                showError((getBinding() as OnboardingFormBinding).tilCountry3, getString(R.string.please_select_country_from_list))
                return true
            }
            // Collects the ids of complete records to find repeats across slots.
            val taxIds = ArrayList<String>()
            val taxId1 = (getBinding() as OnboardingFormBinding).etTaxPayerId1.text.toString()
            val taxId2 = (getBinding() as OnboardingFormBinding).etTaxPayerId2.text.toString()
            val taxId3 = (getBinding() as OnboardingFormBinding).etTaxPayerId3.text.toString()
            // Ids are compared as raw text without trimming, so "AB1" and "AB1 " count as
            // different.
            if (taxId1.length > 0 && isTaxRecord1Complete()) taxIds.add(taxId1)
            if (taxId2.length > 0 && isTaxRecord2Complete()) taxIds.add(taxId2)
            if (taxId3.length > 0 && isTaxRecord3Complete()) taxIds.add(taxId3)
            // Example: slots 1 and 2 complete with "AB1" and slot 3 empty gives a list of two
            // entries and one distinct entry. The sizes differ, so a toast is shown and true is
            // returned.
            if (taxIds.size != taxIds.distinct().size) {
                showFragmentToast(
                    this@FactaDetailsFragment, getString(R.string.duplicate_tax_residency_details)
                )
                // A duplicate is reported as a toast rather than on a field.
                return true
            }
        }
        // False means every check passed.
        return false
    }

    /**
     * Builds the FACTA details JSON.
     * Includes KRAAddressType, birthCountry/City, PEP status,
     * sourceOfWealth, grossIncome, occupation, citizenship,
     * nationality, taxResidenceFlag, and taxRecords array.
     */
    fun toJson(): JSONObject {
        // Each call builds a new object from the current fields and views.
        val json: JSONObject =JSONObject()
        json.put("KRAAddressType", kraAddressType)
        json.put("birthCountry", birthCountry)
        // Name and PAN of the selected holder
        val name: String?
        val pan: String?
        when (holderType) {
            // Holder type 1 sends the primary holder's name and PAN.
            1 -> {
                name = primaryName
                pan = primaryPan
            }
            // Holder type 2 sends joint holder 1's name and PAN.
            2 -> {
                name = jointHolder1Name
                pan = jointHolder1Pan
            }
            else -> {
                name = jointHolder2Name
                pan = jointHolder2Pan
            }
        }
        json.put("name", name)
        json.put("pan", pan)
        // birthCity comes straight from the view through putText, not from a field.
        AppUtils.putText((getBinding() as OnboardingFormBinding).etPlaceOfBirth, json, "birthCity")
        json.put("sourceOfWealth", sourceOfWealth)
        json.put("grossIncome", grossIncome)
        // pepStatus is "NA" unless populateHolder or the PEP radio listener changed it.
        json.put("pep", pepStatus)
        json.put("occupation", occupation)
        // The date is today's, in Latin digits, with a four-digit year, then a
        // two-digit month and day joined by hyphens.
        val dateFormatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // The date is taken fresh on each call.
        val netDate = formatCurrentDate(dateFormatter)
        json.put("netDate", netDate)
        json.put("citizenship", citizenship)
        json.put("nationality", nationality)
        // Sent whatever its case, although the records below are added for any case of "Y".
        json.put("taxResidenceFlag", taxResidenceFlag)
        /* Tax records are sent only when the tax residence flag is Y */
        val taxRecords = JSONArray()
        // Records keep the order of the slots but skip incomplete ones. With slot 1 incomplete and
        // slots 2 and 3 complete, the array holds two entries, from slot 2 and slot 3.
        if (taxResidenceFlag.equals("Y", true)) {
            if (isTaxRecord1Complete()) {
                val rec1 = JSONObject()
                rec1.put("countryCode", taxCountryCode1)
                // The tax payer id is read from the view, while the country and document type come
                // from the stored codes.
                AppUtils.putText((getBinding() as OnboardingFormBinding).etTaxPayerId1, rec1, "taxPayerIdNo")
                rec1.put("idDocType", taxIdDocType1)
                taxRecords.put(rec1)
            }
            if (isTaxRecord2Complete()) {
                val rec2 = JSONObject()
                rec2.put("countryCode", taxCountryCode2)
                // Slot 2's id is read from etTaxPayerId2 at call time.
                AppUtils.putText((getBinding() as OnboardingFormBinding).etTaxPayerId2, rec2, "taxPayerIdNo")
                rec2.put("idDocType", taxIdDocType2)
                taxRecords.put(rec2)
            }
            if (isTaxRecord3Complete()) {
                val rec3 = JSONObject()
                rec3.put("countryCode", taxCountryCode3)
                // Slot 3's id is read from etTaxPayerId3 at call time.
                AppUtils.putText((getBinding() as OnboardingFormBinding).etTaxPayerId3, rec3, "taxPayerIdNo")
                rec3.put("idDocType", taxIdDocType3)
                taxRecords.put(rec3)
            }
        }
        // The key is always present. It holds an empty array when the flag is not "Y" or no slot
        // is complete.
        json.put("taxRecords", taxRecords)

        return json
    }

    /* ================================================================= */
    /*  ENABLE / DISABLE / POPULATE / TAX RECORD VALIDATION              */
    /* ================================================================= */

    /**
     * Gives the holder card for [type] (1=Primary, 2=Joint1, 3=Joint2) the enabled background.
     */
    fun setHolderCardEnabled(type: Int) {
        // The drawable is loaded from the binding root's resources with no theme. Types other than
        // 1 to 3 change nothing.
        when (type) {
            1 -> {
                (getBinding() as OnboardingFormBinding).layoutPrimaryHolder.cardHolder.setBackground(
                    ResourcesCompat.getDrawable(
                        (getBinding() as OnboardingFormBinding).root.getContext().getResources(),
                        R.drawable.card_holder_enabled,
                        null
                    )
                )
            }
            // Only the joint holder 1 card's background changes.
            2 -> {
                (getBinding() as OnboardingFormBinding).layoutJointHolder1.cardHolder.setBackground(
                    ResourcesCompat.getDrawable(
                        (getBinding() as OnboardingFormBinding).root.getContext().getResources(),
                        R.drawable.card_holder_enabled,
                        null
                    )
                )
            }
            // Only the joint holder 2 card's background changes.
            3 -> {
                (getBinding() as OnboardingFormBinding).layoutJointHolder2.cardHolder.setBackground(
                    ResourcesCompat.getDrawable(
                        (getBinding() as OnboardingFormBinding).root.getContext().getResources(),
                        R.drawable.card_holder_enabled,
                        null
                    )
                )
            }
        }
    }

    /** True when country, tax payer id and id document type of the first tax record are filled. */
    fun isTaxRecord1Complete(): Boolean {
        // The country and document type go through AppUtils.textLength, while the id uses the raw
        // text length, so an id of spaces counts as filled.
        return AppUtils.textLength((getBinding() as OnboardingFormBinding).acCountry1) > 0
                && (getBinding() as OnboardingFormBinding).etTaxPayerId1.text.toString().length > 0
                && AppUtils.textLength((getBinding() as OnboardingFormBinding).acIdDocType1) > 0
    }

    /** True when country, tax payer id and id document type of the second tax record are filled. */
    fun isTaxRecord2Complete(): Boolean {
        // Same rule for the second slot, used by validateInputs and toJson.
        return AppUtils.textLength((getBinding() as OnboardingFormBinding).acCountry2) > 0
                && (getBinding() as OnboardingFormBinding).etTaxPayerId2.text.toString().length > 0
                && AppUtils.textLength((getBinding() as OnboardingFormBinding).acIdDocType2) > 0
    }

    /** True when country, tax payer id and id document type of the third tax record are filled. */
    fun isTaxRecord3Complete(): Boolean {
        // Same rule for the third slot.
        return AppUtils.textLength((getBinding() as OnboardingFormBinding).acCountry3) > 0
                && (getBinding() as OnboardingFormBinding).etTaxPayerId3.text.toString().length > 0
                && AppUtils.textLength((getBinding() as OnboardingFormBinding).acIdDocType3) > 0
    }

    /**
     * Gives the holder card for [type] (1=Primary, 2=Joint1, 3=Joint2) the disabled background.
     */
    fun setHolderCardDisabled(type: Int) {
        // This mirrors setHolderCardEnabled with the disabled drawable. Unknown types are ignored.
        when (type) {
            1 -> {
                (getBinding() as OnboardingFormBinding).layoutPrimaryHolder.cardHolder.setBackground(
                    ResourcesCompat.getDrawable(
                        (getBinding() as OnboardingFormBinding).root.getContext().getResources(),
                        R.drawable.card_holder_disabled,
                        null
                    )
                )
            }
            // Only the joint holder 1 card's background changes.
            2 -> {
                (getBinding() as OnboardingFormBinding).layoutJointHolder1.cardHolder.setBackground(
                    ResourcesCompat.getDrawable(
                        (getBinding() as OnboardingFormBinding).root.getContext().getResources(),
                        R.drawable.card_holder_disabled,
                        null
                    )
                )
            }
            // Only the joint holder 2 card's background changes.
            3 -> {
                (getBinding() as OnboardingFormBinding).layoutJointHolder2.cardHolder.setBackground(
                    ResourcesCompat.getDrawable(
                        (getBinding() as OnboardingFormBinding).root.getContext().getResources(),
                        R.drawable.card_holder_disabled,
                        null
                    )
                )
            }
        }
    }

    /*  HOLDER EDIT (the names the edit-button listeners use)             */
    /* ================================================================= */

    /**
     * The holder section open for editing, as the edit listeners name it. showSection and
     * showStep set both and holderType together, so all three stay equal.
     */
    @JvmField
    var currentSection = 1

    /**
     * Changed only through showSection, which gives it the same value as currentSection and
     * holderType.
     */
    @JvmField
    var currentStep = 1

    /** The holders' details (holderList) under the listeners' names. */
    @JvmField
    var sectionData = holderList

    /**
     * The same array instance as sectionData and holderList at construction, not a copy.
     */
    @JvmField
    var stepList = holderList

    /**
     * Only the card background changes. The details layout stays visible.
     */
    fun hideSection(type: Int) = setHolderCardDisabled(type)

    /**
     * Same effect as hideSection.
     */
    fun saveStepState(type: Int) = setHolderCardDisabled(type)

    /**
     * Shows the edit button, subject to the holder count check in showEditButton.
     */
    fun resetSectionTitle(type: Int) = showEditButton(type)

    /**
     * Same effect as resetSectionTitle.
     */
    fun hideStep(type: Int) = showEditButton(type)

    /**
     * Setting holderType here decides which name and PAN toJson sends. Other holders' sections are
     * not hidden.
     */
    fun showSection(type: Int) {
        holderType = type
        currentSection = type
        currentStep = type
        showHolderSection(type)
    }

    /**
     * Same effect as showSection.
     */
    fun showStep(type: Int) = showSection(type)

    /**
     * Gives the card the enabled background and nothing else.
     */
    fun highlightSectionTitle(type: Int) = setHolderCardEnabled(type)

    /**
     * Same effect as highlightSectionTitle.
     */
    fun updateStepIndicator(type: Int) = setHolderCardEnabled(type)

    /**
     * Fills the form from holder i and also changes the stored codes that toJson sends.
     */
    fun bindSection(holderArray: JSONArray, i: Int) = populateHolder(holderArray, i)

    /**
     * Same effect as bindSection.
     */
    fun setStepStatus(holderArray: JSONArray, i: Int) = populateHolder(holderArray, i)

    /*  HELPER METHODS                                                    */
    /* ================================================================= */

    fun requireAppContext(): Context {
        // mContext is set in onAttach, so calling this earlier throws for an unassigned lateinit.
        return mContext
    }

    /**
     * Returns null when either list is unassigned or the code is absent. With codes ["A","B"] and
     * names ["Aland","Bland"], "B" has index 1 and gives "Bland", while "C" has index -1 and
     * getOrNull gives null.
     */
    private fun countryNameFor(code: String): String? {
        if (!::mCountryCode.isInitialized || !::mCountryNameList.isInitialized) return null
        return mCountryNameList.getOrNull(mCountryCode.indexOf(code))
    }

    /** Hides the edit (pencil) button for the holder of the given [type]. */
    fun hideEditButton(type: Int) {
        // INVISIBLE keeps the button's space in the layout. Types other than 1 to 3 are ignored.
        when (type) {
            1 -> primaryHolderEditButton.setVisibility(View.INVISIBLE)
            2 -> jointHolder1EditButton.setVisibility(View.INVISIBLE)
            3 -> jointHolder2EditButton.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * Sets the country list on the country of birth, citizenship and nationality dropdowns,
     * preselecting India.
     */
    fun setCountryAdapters(list: ArrayList<String>) {
        // One adapter is shared by the three fields. setText with false fills a field without
        // filtering the list, and each setText also runs that field's text watcher.
        val adapter = ArrayAdapter(requireActivity(), R.layout.spinner_view_dropdown, list)
        (getBinding() as OnboardingFormBinding).acCountryOfBirth.setAdapter(adapter)
        (getBinding() as OnboardingFormBinding).acCountryOfBirth.setText("India", false)
        (getBinding() as OnboardingFormBinding).acCountryOfBirth.setThreshold(0)
        // The stored code is indiaCode, while the text shown is the fixed name.
        birthCountry = indiaCode.toString()
        (getBinding() as OnboardingFormBinding).acCountryOfBirth.setOnItemClickListener(BirthCountryItemClickListener(list, 0, this@FactaDetailsFragment))
        (getBinding() as OnboardingFormBinding).acCitizenship.setAdapter(adapter)
        (getBinding() as OnboardingFormBinding).acCitizenship.setText("India", false)
        (getBinding() as OnboardingFormBinding).acCitizenship.setThreshold(0)
        // Citizenship gets the same preset as country of birth.
        citizenship = indiaCode.toString()
        (getBinding() as OnboardingFormBinding).acCitizenship.setOnItemClickListener(CitizenshipItemClickListener(list, 0, this@FactaDetailsFragment))
        (getBinding() as OnboardingFormBinding).acNationality.setAdapter(adapter)
        (getBinding() as OnboardingFormBinding).acNationality.setText("India", false)
        (getBinding() as OnboardingFormBinding).acNationality.setThreshold(0)
        // Nationality's item listener is a ListItemClickHandler, unlike the other two fields.
        nationality = indiaCode.toString()
        (getBinding() as OnboardingFormBinding).acNationality.setOnItemClickListener(ListItemClickHandler(list, this@FactaDetailsFragment, 1))
    }

    /** Sets the country list on the three tax residence country dropdowns. */
    fun setTaxCountryAdapters(list: ArrayList<String>) {
        // Unlike the birth fields, the tax country fields get no preset text, and this adapter
        // uses the context from onAttach.
        val adapter = ArrayAdapter(requireAppContext(), R.layout.spinner_view_dropdown, list)
        (getBinding() as OnboardingFormBinding).acCountry1.setAdapter(adapter)
        (getBinding() as OnboardingFormBinding).acCountry1.setThreshold(0)
        (getBinding() as OnboardingFormBinding).acCountry1.setOnItemClickListener(ListItemClickDispatcher(list, 3, this@FactaDetailsFragment))
        (getBinding() as OnboardingFormBinding).acCountry2.setAdapter(adapter)
        (getBinding() as OnboardingFormBinding).acCountry2.setThreshold(0)
        (getBinding() as OnboardingFormBinding).acCountry2.setOnItemClickListener(TaxCountryItemClickListener(list, 0, this@FactaDetailsFragment))
        (getBinding() as OnboardingFormBinding).acCountry3.setAdapter(adapter)
        (getBinding() as OnboardingFormBinding).acCountry3.setThreshold(0)
        (getBinding() as OnboardingFormBinding).acCountry3.setOnItemClickListener(ListItemSelectHandler(list, 1, this@FactaDetailsFragment))
    }

    /**
     * Fills all form fields (address, country, wealth, income, etc.) from the JSON of holder [i]
     * in [holderArray].
     */
    fun populateHolder(holderArray: JSONArray, i: Int) {
        // getJSONObject throws if i is out of range or the entry is not an object. optString gives
        // "" for a missing key.
        val holderData = holderArray.getJSONObject(i)
        // A missing address type becomes "", which shows as "Registered Office".
        kraAddressType = holderData.optString("KRAAddressType")
        val city = when (kraAddressType) {
            "1" -> "Residential or Business"
            "2" -> "Residential"
            "3" -> "Business"
            else -> "Registered Office"
        }
        (getBinding() as OnboardingFormBinding).acAddressType.setText(city, false)
        // Setting text here, as with the other fields below, runs the watchers registered in
        // onViewCreated.
        val birthCity = holderData.optString("birthCity")
        (getBinding() as OnboardingFormBinding).etPlaceOfBirth.setText(birthCity)
        birthCountry = holderData.optString("birthCountry")
        // Expects birthCountry to appear in mCountryCode. mCountryCode and mCountryNameList are
        // read as parallel lists, so the name for a code sits at the same index. A code not in the
        // list, or lists not yet loaded, leaves the field empty.
        val bCountryName = countryNameFor(birthCountry)
        (getBinding() as OnboardingFormBinding).acCountryOfBirth.setText(bCountryName ?: "", false)
        // A citizenship code with no matching name leaves the view empty while the code is still
        // stored.
        citizenship = holderData.optString("citizenship")
        val cCountryName = countryNameFor(citizenship)
        (getBinding() as OnboardingFormBinding).acCitizenship.setText(cCountryName ?: "", false)
        // A nationality code is looked up the same way.
        nationality = holderData.optString("nationality")
        val nCountryName = countryNameFor(nationality)
        (getBinding() as OnboardingFormBinding).acNationality.setText(nCountryName ?: "", false)
        // A missing source of wealth becomes "" and shows "Others".
        sourceOfWealth = holderData.optString("sourceOfWealth")
        val wealthText = when (sourceOfWealth) {
            "01" -> "Salary"
            "02" -> "Business Income"
            "03" -> "Gift"
            "04" -> "Ancestral Property"
            "05" -> "Rental Income"
            "06" -> "Prize Money"
            "07" -> "Royalty"
            else -> "Others"
        }
        (getBinding() as OnboardingFormBinding).acWealthSource.setText(wealthText, false)
        // The label is the entry at the same index as the code in the parallel ApiUtils lists.
        grossIncome = holderData.optString("grossIncome")
        val incomeText = ApiUtils.incomeSlabNames[ApiUtils.incomeSlabCodes.indexOf(grossIncome)]
        (getBinding() as OnboardingFormBinding).acIncomeSlabs.setText(incomeText, false)
        // The occupation label comes the same way, from the AppConstants lists.
        occupation = holderData.optString("occupation")
        val occText = AppConstants.occupationNames[AppConstants.occupationCodes.indexOf(occupation)]
        (getBinding() as OnboardingFormBinding).acOccupation.setText(occText, false)
        // Checking a radio button here also notifies the rgPep listener, because it belongs to
        // that group.
        pepStatus = holderData.optString("pep")
        when (pepStatus) {
            "PEP" -> (getBinding() as OnboardingFormBinding).rbPep.setChecked(true)
            "NA" -> (getBinding() as OnboardingFormBinding).rbPepNotApplicable.setChecked(true)
            else -> (getBinding() as OnboardingFormBinding).rbPepOther.setChecked(true)
        }
        // Anything but an exact "Y", including a missing key, checks No.
        taxResidenceFlag = holderData.optString("taxResidenceFlag")
        when (taxResidenceFlag) {
            "Y" -> (getBinding() as OnboardingFormBinding).rbTaxResidenceYes.setChecked(true)
            else -> (getBinding() as OnboardingFormBinding).rbTaxResidenceNo.setChecked(true)
        }
        // When the flag is not "Y", the tax views and stored tax codes keep whatever they held
        // before.
        if (taxResidenceFlag == "Y") {
            val taxRecords1 = holderData.optJSONArray("taxRecords")
            if (taxRecords1 != null) {
                val countrySpinners = arrayOf((getBinding() as OnboardingFormBinding).acCountry1,
                    (getBinding() as OnboardingFormBinding).acCountry2,
                    (getBinding() as OnboardingFormBinding).acCountry3)
                val taxIdEditTexts = arrayOf((getBinding() as OnboardingFormBinding).etTaxPayerId1,
                    (getBinding() as OnboardingFormBinding).etTaxPayerId2,
                    (getBinding() as OnboardingFormBinding).etTaxPayerId3)
                val taxDocSpinners = arrayOf((getBinding() as OnboardingFormBinding).acIdDocType1,
                    (getBinding() as OnboardingFormBinding).acIdDocType2,
                    (getBinding() as OnboardingFormBinding).acIdDocType3)
                // At most three records are used. With one record, slots 2 and 3 are cleared and
                // only slot 1 is filled.
                val count = minOf(taxRecords1.length(), 3)
                for (j in count until 3) {
                    // Only the view text is cleared. The stored codes for cleared slots stay, but
                    // toJson skips a slot whose views are empty.
                    countrySpinners[j].setText("", false)
                    taxIdEditTexts[j].setText("")
                    taxDocSpinners[j].setText("", false)
                }
                for (j in 0 until count) {
                    val record = taxRecords1.optJSONObject(j)
                    // A non-object entry is skipped, so that slot's views keep their earlier text.
                    if (record == null) continue
                    val code = record.optString("countryCode")
                    // An unknown code gives index -1 and a null name, so the country view is left
                    // as it was.
                    val countryIdx = mCountryCode.indexOf(code)
                    val countryName = mCountryNameList.getOrNull(countryIdx)
                    if (countryName != null) {
                        countrySpinners[j].setText(countryName, false)
                    }
                    taxIdEditTexts[j].setText(record.optString("taxPayerIdNo"))
                    val docType = record.optString("idDocType")
                    // A document type that is not found leaves the view unchanged, as with the
                    // country.
                    val docIdx = ApiUtils.documentTypeCodes.indexOf(docType)
                    val docLabel = ApiUtils.documentTypeNames.getOrNull(docIdx)
                    if (docLabel != null) {
                        taxDocSpinners[j].setText(docLabel, false)
                    }
                    /* Store codes for toJson */
                    when (j) {
                        0 -> {
                            taxCountryCode1 = code
                            taxIdDocType1 = docType
                        }
                        1 -> {
                            taxCountryCode2 = code
                            taxIdDocType2 = docType
                        }
                        2 -> {
                            taxCountryCode3 = code
                            taxIdDocType3 = docType
                        }
                    }
                }
            }
        }
    }

    /** Shows the edit (pencil) button for the holder of the given [type] if that holder is loaded. */
    fun showEditButton(type: Int) {
        // A type needs at least that many loaded holders. With holderList length 2, type 3 returns
        // and its button stays hidden.
        when (type) {
            1 -> {
                if (holderList.length() < 1) return
                primaryHolderEditButton.setVisibility(View.VISIBLE)
            }
            2 -> {
                if (holderList.length() < 2) return
                jointHolder1EditButton.setVisibility(View.VISIBLE)
            }
            3 -> {
                if (holderList.length() < 3) return
                // This is reached only with three or more holders loaded.
                jointHolder2EditButton.setVisibility(View.VISIBLE)
            }
        }
    }

    /** Shows the expandable holder section for the given [type]. */
    fun showHolderSection(type: Int) {
        // This only shows the section and never hides one. Unknown types are ignored.
        when (type) {
            1 -> (getBinding() as OnboardingFormBinding).layoutPrimaryHolder.layoutHolderDetails.setVisibility(View.VISIBLE)
            2 -> (getBinding() as OnboardingFormBinding).layoutJointHolder1.layoutHolderDetails.setVisibility(View.VISIBLE)
            3 -> (getBinding() as OnboardingFormBinding).layoutJointHolder2.layoutHolderDetails.setVisibility(View.VISIBLE)
        }
    }

    companion object {
        const val NO_SELECTION = 0

        /* ---- Binding Access ---- */
        @JvmStatic
        fun getFormBinding(instance: FactaDetailsFragment): OnboardingFormBinding = instance.getBinding() as OnboardingFormBinding
    }

    /**
     * mContext is always set here. The activity, session and listener are set only for an
     * MfuOnboardingActivity host.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        if (context is MfuOnboardingActivity) {
            mActivity = context
            // The session is fetched once on attach and reused by both URL builders.
            clientObject = UserSession.getInstance(context)
            listener = context
        }
    }
}
