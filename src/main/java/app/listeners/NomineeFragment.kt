/*
 * Runs the nominee step of an onboarding flow: a switch and a radio group pick how many nominees
 * there are, a RecyclerView shows one row per nominee, and a dialog form fills in or edits a
 * single row. On view creation the fragment reads the "result" JSON from its arguments, works out
 * uccId and, if it is not empty, queues a request for the saved nominee details. populateNominees
 * turns the flat nominee1…nominee3 fields of such a response into one JSON object per row. The
 * adapter's list is the shared state: populateNominees, setNomineeCount and addEmptyNominees all
 * replace it through replaceNominees, and showNomineeDialog reads one entry of it by index.
 * onAttach must run before onViewCreated, because session is set only there and is dereferenced
 * with !!.
 */
package app.listeners

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AutoCompletePopupBinding
import app.databinding.BrokerNomineeBinding
import app.errors.ErrorCallback
import clicks.ShareClickListener
import com.tvs.allwinfinance.R
import app.common.AppConstants
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.PanInputWatcher
import app.net.UserSession
import app.net.optStringOrEmpty
import app.ui.LoadingOverlay
import app.callback.ErrorListener
import app.callback.SuccessListener
import lorvabex.activity.AppApplication
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.utils.BaseFragment
import lorvabex.utils.OnFragmentChangeListener
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import responses.ResponseListener
import app.click.ViewClickHandler
import java.text.SimpleDateFormat
import java.util.Locale

class NomineeFragment : BaseFragment() {

    /**
     * Set in onCreateView, so any method that touches the layout throws if it is called before the
     * view exists.
     */
    lateinit var binding: BrokerNomineeBinding
    /**
     * Created in onViewCreated. setNomineeCount, addEmptyNominees, populateNominees and
     * showNomineeDialog all use it with !!, so they need the view to have been created first.
     */
    @JvmField var nomineeAdapter: NomineeAdapter? = null
    /**
     * Set only in onAttach, and only when the host is one of the two onboarding activities. With
     * any other host it stays null, and the !! uses in onViewCreated and showNomineeDialog throw.
     */
    @JvmField var session: UserSession? = null
    /**
     * The attached host activity cast to this interface. At most one of brokerActivity and
     * onBoardingActivity is non-null.
     */
    @JvmField var fragmentChangeListener: OnFragmentChangeListener? = null
    @JvmField var brokerActivity: BrokerBseOnBoardingActivity? = null
    @JvmField var onBoardingActivity: OnBoardingActivity? = null
    /**
     * Parsed from the "result" argument. JSONObject's constructor throws on a null or malformed
     * string.
     */
    var responseJson: JSONObject? = null
    /**
     * Taken from the response's "uccid" when that key is present, otherwise from the "iinid"
     * argument. An empty value skips the nominee fetch.
     */
    var uccId = ""
    var actionType = ""
    @JvmField var bundle: Bundle? = null
    /**
     * Starts as "01". Reading the arguments outside "editStep3" overwrites it, and the value "02"
     * disables the nominee switch.
     */
    var taxStatusCode = "01"
    var nomineePosition = 0
    val countryList = ArrayList<String>()
    /** Step numbers passed to the host's submitStepData: this step (nominees) and the next one. */
    @JvmField var currentStep = 2
    @JvmField var nextStep = 3
    /** Running sum of the nominee shares, worked out by the form's save listener. */
    @JvmField var totalPercent = 0

    /**
     * Each list entry is a JSONObject. An empty object (length 0) is a placeholder row showing an
     * "add nominee" prompt, and a non-empty one shows the nominee's details. The row listeners
     * take the bound position as an index into this list.
     */
    class NomineeAdapter(
        val fragment: NomineeFragment,
        val nominees: ArrayList<JSONObject>,
        val callback: Callback
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Handed to the add listener of every row, so taps on a placeholder row reach the owner
         * together with that row's position.
         */
        interface Callback {
            fun onNomineeAction(position: Int)
        }

        /** The same list as nominees, under the name the Java listeners read. */
        @JvmField val nomineeList: ArrayList<JSONObject> = nominees

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.onboarding_nominee_item, parent, false)
            return NomineeViewHolder(v)
        }

        /**
         * Both kinds of row share one layout and switch between its two sections by visibility.
         * Every branch sets both sections, because a recycled holder may still show the other kind
         * of row.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val vh = holder as NomineeViewHolder
            val cb = callback
            try {
                val nominee = nominees[position]
                if (nominee.length() == 0) {
                    vh.llAddNominee.visibility = View.VISIBLE
                    vh.rlNomineeDetails.visibility = View.GONE
                    // Only positions 0–2 get a prompt. Any other position keeps whatever text the
                    // recycled view already had.
                    when (position) {
                        0 -> vh.tvAddNominee.text = "add first nominee"
                        1 -> vh.tvAddNominee.text = "add second nominee"
                        2 -> vh.tvAddNominee.text = "add third nominee"
                    }
                } else {
                    vh.llAddNominee.visibility = View.GONE
                    vh.rlNomineeDetails.visibility = View.VISIBLE
                    vh.tvName.text = optStringOrEmpty("name", nominee)
                    var relation = optStringOrEmpty("relation", nominee)
                    if (TextUtils.isDigitsOnly(relation)) {
                        // A digits-only relation is a code, mapped to its label by position, so
                        // RELATION_CODES and RELATIONS must stay in the same order. A code missing
                        // from RELATION_CODES is shown as it is.
                        relation = AppConstants.RELATION_LABELS.getOrElse(AppConstants.RELATION_CODES.indexOf(relation)) { relation }
                    }
                    vh.tvRelation.text = relation
                    // The stored percent is shown with a sign added, e.g. "40" is shown as "40%".
                    vh.tvPercentage.text = optStringOrEmpty("percent", nominee) + "%"
                    // Only the value "Y" marks a minor. Any other value, including an empty one,
                    // hides the DOB and guardian lines, which also clears them from a recycled
                    // minor row.
                    if (optStringOrEmpty("minorFlag", nominee) == "Y") {
                        vh.tvGaurdian.visibility = View.VISIBLE
                        vh.tvDob.visibility = View.VISIBLE
                        vh.tvDob.text = "DOB: " + optStringOrEmpty("dob", nominee) + "(Minor)"
                        vh.tvGaurdian.text = "Guardian: " + optStringOrEmpty("guardianName", nominee)
                    } else {
                        vh.tvGaurdian.visibility = View.GONE
                        vh.tvDob.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
                // ignored
            }

            // The listeners are created on every bind, with the position as it stands at that
            // moment. After notifyDataSetChanged all rows rebind, so the positions they hold
            // follow the current list.
            vh.ivEdit.setOnClickListener(RowActionClickListener(position, 0, this))
            vh.ivDelete.setOnClickListener(DeleteNomineeClickListener(position, 0, this))
            vh.llAddNominee.setOnClickListener(AddNomineeClickListener(position, 0, cb))
        }

        override fun getItemCount(): Int = nominees.size

        /**
         * Clears and refills the existing list, so nominees and nomineeList keep pointing at the
         * same object. The argument must be a different list: if nominees itself were passed,
         * clear() would empty it before addAll copied anything.
         */
        fun replaceNominees(list: List<JSONObject>) {
            nominees.clear()
            nominees.addAll(list)
            notifyDataSetChanged()
        }

        /**
         * Looks the row's views up once per holder, not on every bind.
         */
        inner class NomineeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val llAddNominee: LinearLayout = itemView.findViewById(R.id.llAddNominee)
            val rlNomineeDetails: RelativeLayout = itemView.findViewById(R.id.rlNomineeDetails)
            val tvName: TextView = itemView.findViewById(R.id.tvName)
            val tvRelation: TextView = itemView.findViewById(R.id.tvRelation)
            val tvPercentage: TextView = itemView.findViewById(R.id.tvPercentage)
            val tvAddNominee: TextView = itemView.findViewById(R.id.tvAddNominee)
            val tvGaurdian: TextView = itemView.findViewById(R.id.tvGaurdian)
            val tvDob: TextView = itemView.findViewById(R.id.tvDob)
            val ivEdit: ImageView = itemView.findViewById(R.id.ivEdit)
            val ivDelete: ImageView = itemView.findViewById(R.id.ivDelete)
        }
    }

    /**
     * Rebound from a freshly inflated view each time showNomineeDialog runs. setCountryAdapter
     * reads it, so it throws if no dialog has been opened yet.
     */
    lateinit var nomineeFormBinding: AutoCompletePopupBinding
    /** The same form binding as nomineeFormBinding, under the name the form's Java listeners read. */
    lateinit var popUpBinding: AutoCompletePopupBinding
    var dobEditText: EditText? = null

    val fragmentClickListener = NomineeDobListener(this, 0)
    /**
     * Only inflates the layout. All wiring happens in onViewCreated, once binding is set.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_step3_nominee_broker_bse, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The count row and the list start hidden. populateNominees shows them once saved nominees
        // arrive.
        binding.llNomineeCount.visibility = View.INVISIBLE
        binding.rvNominees.visibility = View.GONE

        // The same listener class is used for the Continue button below, told apart by its int
        // argument.
        binding.switchNominee.setOnClickListener(ToggleClickListener(this, 0))
        binding.rgNomineeCount.setOnCheckedChangeListener(RadioCheckedDispatcher(1, this))

        binding.rvNominees.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity)
        binding.rvNominees.layoutManager = layoutManager
        // The adapter starts with an empty list, so nothing is shown until a count is chosen or
        // saved nominees are loaded.
        val nominees = ArrayList<JSONObject>()
        val callback = ItemAddListener(this)
        val fragment = NomineeFragment.NomineeAdapter(this, nominees, callback)
        nomineeAdapter = fragment
        binding.rvNominees.adapter = nomineeAdapter

        binding.btnBack.setOnClickListener(NomineeActionListener(this, 0))
        binding.btnContinue.setOnClickListener(ToggleClickListener(this, 1))

        // The fragment must be created with arguments, otherwise the !! on the next line throws.
        bundle = arguments
        if (bundle!!.containsKey("actionType")) {
            actionType = bundle!!.getString("actionType").toString()
        }

        // The "editStep3" branch only works out uccId. It leaves taxStatusCode at its current
        // value and does not change whether the switch is enabled.
        if (actionType == "editStep3") {
            val result = bundle!!.getString("result")
            responseJson = JSONObject(result)
            if (!responseJson!!.has("uccid")) uccId = bundle!!.getString("iinid").orEmpty()
            else uccId = responseJson!!.optString("uccid").orEmpty()
        } else {
            // Same steps as readArguments.
            val result = bundle!!.getString("result")
            responseJson = JSONObject(result)
            taxStatusCode = responseJson!!.optString("taxStatusCode")
            binding.switchNominee.isEnabled = taxStatusCode != "02"
            bundle!!.getString("appid")
            if (!responseJson!!.has("uccid")) uccId = bundle!!.getString("iinid").orEmpty()
            else uccId = responseJson!!.optString("uccid").orEmpty()
        }

        // With no uccId there is nothing to fetch, and the list stays empty until the user picks a
        // count.
        if (uccId.isNotEmpty()) {
            val loading = LoadingOverlay()
            loading.show(R.drawable.ic_form_submit, requireActivity(), "Please wait...")
            // shared with the request, which reads the final url
            val urlRef = Ref.ObjectRef<String>()
            urlRef.element = ""
            var url: String
            // A broker session with an empty client object uses the broker endpoint with just
            // uccid. Every other case uses the general endpoint and adds selectedUser, e.g. the
            // path plus "uccid=U1&selectedUser=" and that user.
            if (session!!.loginType == "broker" && session!!.clientObject.length == 0) {
                val j = JSONObject()
                j.put("componentName", "BseCreation")
                url = ("https://" + session!!.domainName + session!!.hostSuffix + ApiUrls.BROKER_NOMINEE_DETAILS + "uccid=") + uccId
            } else {
                url = ("https://" + session!!.domainName + session!!.hostSuffix + ApiUrls.NOMINEE_DETAILS + "uccid=" + uccId + "&selectedUser=" + AppConstants.getSelectedUser(session))
            }
            urlRef.element = url
            // The request reads the prepared url, not the raw one assigned just above.
            urlRef.element = ApiUtils.prepareUrl(session!!, url)
            // The overlay shown above is handed to both listeners together with this fragment.
            val successListener = SuccessListener(loading, 4, this)
            val errorListener = ErrorListener(loading, 5, this)
            val brokerNomineeRequest = BrokerNomineeRequest(urlRef, this, successListener, errorListener)
            brokerNomineeRequest.setRetryPolicy(RequestRetryPolicy())
            // The app's shared request queue is used.
            val queue = AppApplication.requestQueue(requireActivity())
            // Caching is off, so each time the view is created the saved nominees are fetched
            // again.
            brokerNomineeRequest.setShouldCache(false)
            queue.add(brokerNomineeRequest)
        }
        // Any failure while filling the option spinner is ignored, which leaves the spinner empty.
        try {
            val j = AppConstants.NOMINEE_OPTIONS
            val adp =ArrayAdapter(requireActivity(),R.layout.spinner_view, j)
            adp.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spNomineeOption.adapter = adp
            binding.spNomineeOption.onItemSelectedListener = NoOpItemSelectedListener()
        } catch (e: Exception) {
            // ignored
        }
    }

    /**
     * Reads up to three nominees from the flat keys nominee1… to nominee3…. A slot counts only if
     * its name is non-empty and not the text "null", in any case. Filled slots are packed in
     * order, so if only nominee2 is set it becomes row 0 and the count is 1. For non-minors,
     * guardianName and guardianPan are stored as empty strings. For minors, only guardianName is
     * copied.
     */
    fun populateNominees(bobj: JSONObject) {
        val nomineeArr = ArrayList<JSONObject>()
        if (!TextUtils.isEmpty(bobj.optString("nominee1Name")) && !bobj.optString("nominee1Name").equals("null", true)) {
            val npd = JSONObject()
            npd.put("name", optStringOrEmpty("nominee1Name", bobj))
            npd.put("relation", optStringOrEmpty("nominee1Relation", bobj))
            npd.put("percent", optStringOrEmpty("nominee1Percent", bobj))
            npd.put("dob", ApiUtils.formatDate(optStringOrEmpty("nominee1Dob", bobj)))
            npd.put("minorFlag", optStringOrEmpty("nominee1MinorFlag", bobj))
            npd.put("email", optStringOrEmpty("nominee1Email", bobj))
            npd.put("mobile", optStringOrEmpty("nominee1Mobile", bobj))
            npd.put("address1", optStringOrEmpty("nominee1Address1", bobj))
            npd.put("address2", optStringOrEmpty("nominee1Address2", bobj))
            npd.put("address3", optStringOrEmpty("nominee1Address3", bobj))
            npd.put("city", optStringOrEmpty("nominee1City", bobj))
            npd.put("pincode", optStringOrEmpty("nominee1Pincode", bobj))
            npd.put("country", optStringOrEmpty("nominee1Country", bobj))
            npd.put("identityType", optStringOrEmpty("nominee1IdType", bobj))
            npd.put("identityNo", optStringOrEmpty("nominee1IdNo", bobj))
            npd.put("minorFlag", optStringOrEmpty("nominee1MinorFlag", bobj))
            if (optStringOrEmpty("nominee1MinorFlag", bobj) == "Y") {
                npd.put("guardianName", optStringOrEmpty("nominee1Guardian", bobj))
            } else {
                npd.put("guardianName", "")
                npd.put("guardianPan", "")
            }
            val nomineePer1 = bobj.optInt("nominee1Percent")
            nomineeArr.add(npd)
        }
        if (!TextUtils.isEmpty(bobj.optString("nominee2Name")) && !bobj.optString("nominee2Name").equals("null", true)) {
            val npd = JSONObject()
            npd.put("name", optStringOrEmpty("nominee2Name", bobj))
            npd.put("relation", optStringOrEmpty("nominee2Relation", bobj))
            npd.put("percent", optStringOrEmpty("nominee2Percent", bobj))
            npd.put("dob", ApiUtils.formatDate(optStringOrEmpty("nominee2Dob", bobj)))
            npd.put("minorFlag", optStringOrEmpty("nominee2MinorFlag", bobj))
            npd.put("email", optStringOrEmpty("nominee2Email", bobj))
            npd.put("mobile", optStringOrEmpty("nominee2Mobile", bobj))
            npd.put("address1", optStringOrEmpty("nominee2Address1", bobj))
            npd.put("address2", optStringOrEmpty("nominee2Address2", bobj))
            npd.put("address3", optStringOrEmpty("nominee2Address3", bobj))
            npd.put("city", optStringOrEmpty("nominee2City", bobj))
            npd.put("pincode", optStringOrEmpty("nominee2Pincode", bobj))
            npd.put("country", optStringOrEmpty("nominee2Country", bobj))
            npd.put("identityType", optStringOrEmpty("nominee2IdType", bobj))
            npd.put("identityNo", optStringOrEmpty("nominee2IdNo", bobj))
            npd.put("minorFlag", optStringOrEmpty("nominee2MinorFlag", bobj))
            if (optStringOrEmpty("nominee2MinorFlag", bobj) == "Y") {
                npd.put("guardianName", optStringOrEmpty("nominee2Guardian", bobj))
            } else {
                npd.put("guardianName", "")
                npd.put("guardianPan", "")
            }
            val nomineePer1 = bobj.optInt("nominee2Percent")
            nomineeArr.add(npd)
        }
        if (!TextUtils.isEmpty(bobj.optString("nominee3Name")) && !bobj.optString("nominee3Name").equals("null", true)) {
            val npd = JSONObject()
            npd.put("name", optStringOrEmpty("nominee3Name", bobj))
            npd.put("relation", optStringOrEmpty("nominee3Relation", bobj))
            npd.put("percent", optStringOrEmpty("nominee3Percent", bobj))
            npd.put("dob", ApiUtils.formatDate(optStringOrEmpty("nominee3Dob", bobj)))
            npd.put("email", optStringOrEmpty("nominee3Email", bobj))
            npd.put("mobile", optStringOrEmpty("nominee3Mobile", bobj))
            npd.put("address1", optStringOrEmpty("nominee3Address1", bobj))
            npd.put("address2", optStringOrEmpty("nominee3Address2", bobj))
            npd.put("address3", optStringOrEmpty("nominee3Address3", bobj))
            npd.put("city", optStringOrEmpty("nominee3City", bobj))
            npd.put("pincode", optStringOrEmpty("nominee3Pincode", bobj))
            npd.put("country", optStringOrEmpty("nominee3Country", bobj))
            npd.put("identityType", optStringOrEmpty("nominee3IdType", bobj))
            npd.put("identityNo", optStringOrEmpty("nominee3IdNo", bobj))
            npd.put("minorFlag", optStringOrEmpty("nominee3MinorFlag", bobj))
            if (optStringOrEmpty("nominee3MinorFlag", bobj) == "Y") {
                npd.put("guardianName", optStringOrEmpty("nominee3Guardian", bobj))
            } else {
                npd.put("guardianName", "")
                npd.put("guardianPan", "")
            }
            val nomineePer1 = bobj.optInt("nominee3Percent")
            nomineeArr.add(npd)
        }
        // The radio check comes before replaceNominees, so the loaded rows are what the list ends
        // with even if the radio group's listener changes the list when the check fires.
        if (nomineeArr.size > 0) {
            binding.switchNominee.isChecked = true
            binding.llNomineeCount.visibility = View.VISIBLE
            binding.rvNominees.visibility = View.VISIBLE
            when (nomineeArr.size) {
                1 -> binding.rgNomineeCount.check(R.id.radio1)
                2 -> binding.rgNomineeCount.check(R.id.radio2)
                3 -> binding.rgNomineeCount.check(R.id.radio3)
            }
            nomineeAdapter!!.replaceNominees(nomineeArr)
        }
        // The list is shown even when no nominee was found. The count row then stays hidden.
        binding.rvNominees.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Passed as the int argument to several of the form's listeners.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Repeats the non-edit argument parsing of onViewCreated. It needs bundle and binding to be
     * set, so it must not run before onViewCreated.
     */
    fun readArguments() {
        val result = bundle!!.getString("result")
        responseJson = JSONObject(result)
        taxStatusCode = responseJson!!.optString("taxStatusCode")
        binding.switchNominee.isEnabled = taxStatusCode != "02"
        bundle!!.getString("appid")
        if (!responseJson!!.has("uccid")) uccId = bundle!!.getString("iinid").orEmpty()
        else uccId = responseJson!!.optString("uccid").orEmpty()
    }

    /**
     * A plain message dialog whose OK button gets DialogClickListener.
     */
    fun showMessage(message: String?) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
        builder.setPositiveButton("OK", DialogClickListener(0))
        val alert = builder.create()
        alert.show()
    }

    /**
     * Fills the country field of the open nominee form, so it must run after showNomineeDialog has
     * bound nomineeFormBinding.
     */
    fun setCountryAdapter(countries: ArrayList<String>) {
        val countryAdapter = ArrayAdapter(requireContext(), R.layout.spinner_view_dropdown, countries)
        nomineeFormBinding.acNomineeCountry.setAdapter(countryAdapter)
        nomineeFormBinding.acNomineeCountry.setOnClickListener(PopupAutoCompleteClickListener(this, 1))
    }

    /**
     * Replaces every row with 1 to 3 empty placeholders, dropping any nominee already entered. Any
     * other value, such as 0, leaves the list empty.
     */
    fun setNomineeCount(radioButton: Int) {
        val nomineeArr = ArrayList<JSONObject>()
        when (radioButton) {
            1 -> {
                nomineeArr.add(JSONObject())
            }
            2 -> {
                nomineeArr.add(JSONObject())
                nomineeArr.add(JSONObject())
            }
            3 -> {
                nomineeArr.add(JSONObject())
                nomineeArr.add(JSONObject())
                nomineeArr.add(JSONObject())
            }
        }
        nomineeAdapter!!.replaceNominees(nomineeArr)
    }

    /**
     * Appends count empty placeholders to the list, keeping the nominees already entered.
     */
    fun addEmptyNominees(count: Int) {
        // Copies the current rows first, because replaceNominees clears the adapter's list before
        // refilling it. With 1 row entered and count 2, the list ends with 3 rows.
        val nomineeArr = ArrayList<JSONObject>(nomineeAdapter!!.nominees)
        for (i in 0 until count) {
            nomineeArr.add(JSONObject())
        }
        nomineeAdapter!!.replaceNominees(nomineeArr)
    }

    /**
     * index must be a valid position in the adapter's list, or the lookup throws. The chosen entry
     * goes in a holder shared with the save listener.
     */
    fun showNomineeDialog(index: Int, mode: String) {
        val nominees = Ref.ObjectRef<JSONObject?>()
        nominees.element = nomineeAdapter!!.nominees[index]
        SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
        SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
        val builder = AlertDialog.Builder(context)
        // Throws if the fragment is not attached to a context.
        val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.popup_nominee_form_bse, null)
        builder.setView(view)
        val alertDialog = builder.create()
        nomineeFormBinding = DataBindingUtil.bind(view)!!
        popUpBinding = nomineeFormBinding
        val popUp = nomineeFormBinding
        // The country list is fetched only while the fragment is added. Until then the country
        // field is disabled and the progress bar is shown.
        if (isAdded) {
            popUp.progressBar.visibility = View.VISIBLE
            val fetchPan = ResponseListener(9, this)
            popUp.acNomineeCountry.isEnabled = false
            val getUri = "https://" + session!!.domainName + session!!.hostSuffix + ApiUrls.COUNTRIES + "selectedUser=" + AppConstants.getSelectedUser(session)
            // shared with the request, which reads the final url
            val url = Ref.ObjectRef<String>()
            url.element = getUri
            url.element = ApiUtils.prepareUrl(session!!, getUri)
            val promptDetailsReq = ApiRequest(url, this, ErrorCallback(16, this), fetchPan)
            promptDetailsReq.setRetryPolicy(NomineeRetryPolicy(this))
            val requestQueue = AppApplication.requestQueue(requireActivity())
            promptDetailsReq.setShouldCache(false)
            requestQueue.add(promptDetailsReq)
        }
        // shared with the id proof and save listeners so later selections are seen
        val identityType = Ref.ObjectRef<String>()
        identityType.element = ""
        dobEditText = view.findViewById(R.id.et_nominee_dob)
        // Every opening starts from a reset form: DOB, guardian and the PAN, Aadhaar and driving
        // licence fields are hidden and the minor box is unchecked. Update mode then turns back on
        // the parts the nominee needs.
        popUp.tilNomineeDob.visibility = View.GONE
        popUp.tilGuardianName.visibility = View.GONE
        popUp.cbMinor.isChecked = false
        popUp.tilNomineePanProof.visibility = View.GONE
        popUp.tilNomineeAadhaarProof.visibility = View.GONE
        popUp.tilNomineeDLProof.visibility = View.GONE
        when (index) {
            0 -> {
                popUp.tvNomineeTitle.text = "First Nominee"
            }
            1 -> {
                popUp.tvNomineeTitle.text = "Second Nominee"
            }
            2 -> {
                popUp.tvNomineeTitle.text = "Third Nominee"
            }
        }
        // One watcher per input field, each built with this fragment.
        popUp.etNomineeName.addTextChangedListener(NomineeNameWatcher(this))
        popUp.acNomineeRelation.addTextChangedListener(NomineeRelationWatcher(this))
        dobEditText!!.addTextChangedListener(NomineeDobWatcher(this))
        popUp.etNomineePercent.addTextChangedListener(NomineePercentWatcher(this))
        popUp.etNomineeEmail.addTextChangedListener(NomineeEmailWatcher(this))
        popUp.etNomineeMobile.addTextChangedListener(NomineeMobileWatcher(this))
        popUp.etNomineeAddressLine1.addTextChangedListener(AddressLine1Watcher(this))
        popUp.etNomineeCity.addTextChangedListener(CityWatcher(this))
        popUp.etNomineePincode.addTextChangedListener(PincodeErrorClearWatcher(this))
        popUp.acNomineeCountry.addTextChangedListener(NomineeCountryWatcher(this))
        popUp.acIdProof.addTextChangedListener(IdProofWatcher(this))
        popUp.etNomineeAadhaarProof.addTextChangedListener(AadhaarWatcher(this))
        // The PAN field uses the shared PAN watcher, which is given the field, its layout and a
        // callback that does nothing.
        val panWatcher = PanInputWatcher(requireActivity(), popUp.etNomineePanProof, popUp.tilNomineePanProof, BooleanCallbackNoOp.INSTANCE)
        popUp.etNomineePanProof.addTextChangedListener(panWatcher)
        popUp.etNomineeDLProof.addTextChangedListener(DrivingLicenceWatcher(this))
        popUp.etNomineePassportProof.addTextChangedListener(PassportWatcher(this))
        popUp.etGuardianName.addTextChangedListener(GuardianNameWatcher(this))
        popUp.cbMinor.setOnClickListener(ShareClickListener(4, this))
        dobEditText!!.setOnClickListener(ViewClickHandler(8, this))
        // The relation dropdown offers labels. Saved numeric codes are turned back into labels
        // below, the same way the list rows do it.
        val nomineeAdapter =ArrayAdapter(requireActivity(),R.layout.spinner_view_dropdown, AppConstants.RELATION_LABELS)
        popUp.acNomineeRelation.setAdapter(nomineeAdapter)
        popUp.acNomineeRelation.setOnItemClickListener(RelationSelectListener(DEFAULT_INDEX, this))
        popUp.acNomineeRelation.setOnClickListener(NomineeActionListener(this, 1))
        // The order matters: positions 0–3 line up with the identity codes "1"–"4" read in update
        // mode.
        val identityTypeArray = ArrayList<String>()
        identityTypeArray.add("PAN")
        identityTypeArray.add("Aadhaar")
        identityTypeArray.add("Driving Licence")
        identityTypeArray.add("Passport")
        val identType =ArrayAdapter(requireActivity(),R.layout.spinner_view_dropdown, identityTypeArray)
        popUp.acIdProof.setAdapter(identType)
        popUp.acIdProof.setOnItemClickListener(RelationItemListener(this, DEFAULT_INDEX, identityType))
        popUp.acIdProof.setOnClickListener(PopupAutoCompleteClickListener(this, DEFAULT_INDEX))
        // Only "update" fills the form from the stored nominee. Any other mode opens a blank form
        // for the same row.
        if (mode == "update") {
            val jsonObj = nominees.element!!
            popUp.etNomineeName.setText(optStringOrEmpty("name", jsonObj))
            var relation = optStringOrEmpty("relation", jsonObj)
            if (TextUtils.isDigitsOnly(relation)) {
                relation = AppConstants.RELATION_LABELS.getOrElse(AppConstants.RELATION_CODES.indexOf(relation)) { relation }
            }
            popUp.acNomineeRelation.setText(relation, false)
            popUp.etNomineePercent.setText(optStringOrEmpty("percent", jsonObj))
            val email = optStringOrEmpty("email", jsonObj)
            // Empty values and the literal "null" are skipped, so those fields stay blank instead
            // of showing "null".
            if (!email.isNullOrEmpty() && email != "null") popUp.etNomineeEmail.setText(email)
            val mobile = optStringOrEmpty("mobile", jsonObj)
            if (!mobile.isNullOrEmpty() && mobile != "null") popUp.etNomineeMobile.setText(mobile)
            val addr1 = optStringOrEmpty("address1", jsonObj)
            if (!addr1.isNullOrEmpty() && addr1 != "null") popUp.etNomineeAddressLine1.setText(addr1)
            val addr2 = optStringOrEmpty("address2", jsonObj)
            if (!addr2.isNullOrEmpty() && addr2 != "null") popUp.etNomineeAddressLine2.setText(addr2)
            val addr3 = optStringOrEmpty("address3", jsonObj)
            if (!addr3.isNullOrEmpty() && addr3 != "null") popUp.etNomineeAddressLine3.setText(addr3)
            val city = optStringOrEmpty("city", jsonObj)
            if (!city.isNullOrEmpty() && city != "null") popUp.etNomineeCity.setText(city)
            val country = optStringOrEmpty("country", jsonObj)
            if (!country.isNullOrEmpty() && country != "null") popUp.acNomineeCountry.setText(country, false)
            val pincodevalue = optStringOrEmpty("pincode", jsonObj)
            if (!pincodevalue.isNullOrEmpty() && pincodevalue != "null") popUp.etNomineePincode.setText(pincodevalue)
            identityType.element = optStringOrEmpty("identityType", jsonObj)
            val identityNo = optStringOrEmpty("identityNo", jsonObj)
            // null when no usable number is stored. The matching proof field is then shown but
            // left empty.
            val identityNoNonEmpty = if (!identityNo.isNullOrEmpty() && identityNo != "null") {
                identityNo
            } else {
                null
            }
            // Maps the stored code to its proof field and dropdown label, e.g. "3" shows the
            // driving licence field and selects "Driving Licence". An unknown code shows no proof
            // field and leaves the dropdown empty, although the holder keeps the code.
            when (identityType.element) {
                "1" -> {
                    popUp.tilNomineePanProof.visibility = View.VISIBLE
                    identityNoNonEmpty?.let { popUp.etNomineePanProof.setText(it) }
                    popUp.acIdProof.setText(identityTypeArray[0], false)
                }
                "2" -> {
                    popUp.tilNomineeAadhaarProof.visibility = View.VISIBLE
                    identityNoNonEmpty?.let { popUp.etNomineeAadhaarProof.setText(it) }
                    popUp.acIdProof.setText(identityTypeArray[1], false)
                }
                "3" -> {
                    popUp.tilNomineeDLProof.visibility = View.VISIBLE
                    identityNoNonEmpty?.let { popUp.etNomineeDLProof.setText(it) }
                    popUp.acIdProof.setText(identityTypeArray[2], false)
                }
                "4" -> {
                    popUp.tilNomineePassportProof.visibility = View.VISIBLE
                    identityNoNonEmpty?.let { popUp.etNomineePassportProof.setText(it) }
                    popUp.acIdProof.setText(identityTypeArray[3], false)
                }
            }
            // A minor nominee gets the DOB field, the checked minor box and the guardian name.
            // Otherwise those fields stay hidden.
            if (optStringOrEmpty("minorFlag", jsonObj) == "Y") {
                popUp.tilNomineeDob.visibility = View.VISIBLE
                dobEditText!!.setText(optStringOrEmpty("dob", jsonObj))
                popUp.cbMinor.isChecked = true
                popUp.tilGuardianName.visibility = View.VISIBLE
                popUp.etGuardianName.setText(optStringOrEmpty("guardianName", jsonObj))
            } else {
                popUp.cbMinor.isChecked = false
                popUp.tilGuardianName.visibility = View.GONE
                popUp.tilNomineeDob.visibility = View.GONE
            }
        }
        // The save listener gets the mode, the nominee holder, the identity type holder and the
        // dialog, so it can see selections made after the form opened.
        popUp.btnSave.setOnClickListener(NomineeSaveListener(this, mode, nominees, identityType, alertDialog))
        popUp.btnCancel.setOnClickListener(DismissClickListener(alertDialog, 0))
        // Back presses and taps outside do not close the dialog, so it closes only through its own
        // buttons.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }


    /**
     * Sets the session and host references only for the two onboarding activities. For any other
     * host they all stay null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerBseOnBoardingActivity) {
            session = UserSession.getInstance(context)
            brokerActivity = context
            fragmentChangeListener = brokerActivity as OnFragmentChangeListener
        } else if (context is OnBoardingActivity) {
            session = UserSession.getInstance(context)
            onBoardingActivity = context
            fragmentChangeListener = onBoardingActivity as OnFragmentChangeListener
        }
    }
}
