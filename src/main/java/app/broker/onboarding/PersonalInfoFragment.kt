/*
 * Loads and edits the personal-information step of a broker onboarding flow: address, state,
 * holding nature and, for joint holdings, the PAN, name, date of birth, mobile and email of two
 * joint holders. When the view is created, the fragment sends a server request for the step's data
 * and pre-fills fields from the JSON object the host activity holds. It then sets up spinners and
 * attaches text watchers. The PAN watchers check each keystroke against the PAN layout and call
 * submitJointHolderPan once ten characters pass the pattern. populateStateSpinner and validateForm
 * are public entry points meant to be called from outside this file.
 */
package app.broker.onboarding

import app.util.AppUtils
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.callback.ResponseHandler
import app.clicks.ClickListener
import app.collections.CollectionUtils
import app.common.AppConstants
import app.databinding.KycBinding
import app.dates.DateFormatUtils
import app.handlers.JointPanErrorHandler
import app.listeners.DateSetHandler
import app.listeners.DobDateSetListener
import app.listeners2.JointPanResponseListener
import app.listeners2.VolleyResponseListener
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.UserSession
import app.net.clearError
import app.net.isBrokerWithClient
import app.net.panPattern
import app.net.parseDateOrNull
import com.android.volley.DefaultRetryPolicy
import com.tvs.allwinfinance.R
import lorvabex.activity.AppApplication
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.utils.BaseFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashSet
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Fragment whose state lives in the binding's views and in the fields below. onAttach must run
 * before onViewCreated, because that method dereferences activity and clientSession with !!.
 */
class PersonalInfoFragment : BaseFragment() {
    /**
     * Assigned in onCreateView and read by every watcher and listener, so none of them may run
     * before the view is inflated.
     */
    lateinit var binding: KycBinding
    /**
     * Position into holdingNatures used as the holding-nature spinner's first selection; stays 0
     * unless the pre-fill JSON names a holding nature.
     */
    var holdingNatureIndex: Int = 0
    /**
     * These four indices come from AppConstants.RELATION_CODES but become positions in spinners
     * filled with AppConstants.RELATION_LABELS, so codes and labels must line up by position.
     */
    var jointHolder1MobileRelationIndex: Int = 0
    var jointHolder1EmailRelationIndex: Int = 0
    var jointHolder2MobileRelationIndex: Int = 0
    var jointHolder2EmailRelationIndex: Int = 0


    /**
     * Set only in onAttach when the host is a BrokerNseOnBoardingActivity; otherwise it stays null
     * and the !! calls in onViewCreated throw.
     */
    var activity: BrokerNseOnBoardingActivity? = null
    /**
     * Session giving login state, user type, domain and host suffix for every URL built here,
     * including the one in submitJointHolderPan.
     */
    var clientSession: UserSession? = null


    /**
     * Filled from AppConstants.HOLDING_NATURES in onViewCreated; it is both the adapter data and
     * the list that holdingNatureIndex is looked up in.
     */
    lateinit var holdingNatures: Array<String>
    /**
     * Points at the activity's emptyJson object. It is not copied here, so the activity and this
     * fragment read the same instance.
     */
    lateinit var detailsJson: JSONObject
    /**
     * Starts as "01" but is replaced in onViewCreated by optString, which gives an empty string
     * when the key is missing.
     */
    var taxStatusCode : String = "01"
    var sourceCode = ""

    /**
     * State name taken from the pre-fill JSON or from the spinner; populateStateSpinner uses it to
     * pick the starting row.
     */
    var selectedState : String = ""
    var selectedOption = ""
    var placeholderText = ""
    /**
     * stateNames and stateCodes are read by position in the state spinner listener, so they must
     * have the same length and order as the list given to populateStateSpinner.
     */
    var stateNames: ArrayList<String> = ArrayList<String>()
    var stateCodes: ArrayList<String> = ArrayList<String>()
    @JvmField val calendar = Calendar.getInstance()
    var emptyText = ""
    /**
     * Recomputed in onViewCreated: true only for a logged-in broker whose client object prints as
     * an empty string, false otherwise.
     */
    var isBrokerClient = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to the container (last argument false); the fragment manager
        // adds the returned root itself.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.frag_step2_personal_info_broker_nse,
                container,
                false
            )
        return binding!!.root
    }

    /**
     * Runs four phases in order: start the network load, copy pre-fill values into fields, set up
     * spinners for the broker case, then attach the remaining text watchers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnNext.setOnClickListener(GenderSelectListener(this, 0))
        binding.layoutContent.setVisibility(View.VISIBLE)
        var url = ""
        // A logged-in broker with an empty client object uses the broker endpoint; every other
        // session uses PERSONAL_INFO with a selectedUser query value appended.
        if (clientSession!!.isLoggedIn() && clientSession!!.getUserType()
                .equals("broker") && clientSession!!.getClientObject().toString().length == 0
        ) {
            url = "https://" + clientSession?.getDomainName() + clientSession!!.getHostSuffix() + ApiUrls.BROKER_PERSONAL_INFO
        } else {
            url = "https://" + clientSession?.getDomainName() + clientSession!!.getHostSuffix() + ApiUrls.PERSONAL_INFO +
                    "selectedUser=" + AppConstants.getSelectedUser(
                clientSession
            )
        }
        // The raw URL is passed through ApiUtils.prepareUrl with the session before it is sent.
        url = ApiUtils.prepareUrl(clientSession!!, url)
        // The reply is routed to VolleyResponseListener and failures to ResponseHandler; the
        // numbers 17 and 28 are passed as given, together with this fragment.
        val stringRequest = BrokerDetailsRequest(
            url, this,
            VolleyResponseListener(17, this),
            ResponseHandler(28, this)
        )
        // A GuardianFragment built with this fragment serves as the request's retry policy.
        stringRequest.setRetryPolicy(GuardianFragment(this))
        // The request is queued only when activity is non-null. Caching is turned off, so each
        // view creation fetches fresh data.
        activity?.let {
            val requestQueue = AppApplication.requestQueue(it)
            stringRequest.setShouldCache(false)
            requestQueue.add(stringRequest)
        }

        // pinWatcher is attached before the pre-fill below, so setting a non-empty pincode later
        // passes through it with no effect.
        binding.etPin.addTextChangedListener(pinWatcher)
        // data handed over by the onboarding activity
        detailsJson = activity!!.emptyJson
        // Both values are read from the host activity with !!, so this step needs the activity to
        // be attached.
        sourceCode = activity!!.iinId
        detailsJson!!.optInt("stepNo")
        // Only taxStatusCode is kept from the JSON here; the other values are read straight from
        // detailsJson further down.
        taxStatusCode = detailsJson!!.optString("taxStatusCode")


        holdingNatures = AppConstants.HOLDING_NATURES
        var isKRAVerfcnFlag = ""
        // A blank or missing isSkipVideoKyc argument gives an empty flag. Any other value is kept
        // as text and makes the KYC pending card visible.
        if (arguments?.getString("isSkipVideoKyc").isNullOrBlank()) {
            isKRAVerfcnFlag = ""
        } else {
            isKRAVerfcnFlag = arguments?.getString("isSkipVideoKyc").toString()
        }

        // The card text is always set, and visibility is then decided by the argument check that
        // follows.
        binding.tvKycTitle.text = "KYC is Pending"
        binding.tvKycMessage.text = "Instructions sent on Email. You can complete KYC later."
        binding.cardKycPending.visibility = View.VISIBLE

        if (isKRAVerfcnFlag.equals("", true)) {
            binding.cardKycPending.visibility = View.GONE
        } else {
            binding.cardKycPending.visibility = View.VISIBLE
        }

        // set prefill data
        val detailsJson: JSONObject = detailsJson
        // Holding-nature and joint-holder pre-fill runs only when isBrokerWithClient reports true.
        // Otherwise the holding-nature row is hidden and joint fields keep their defaults.
        if (!isBrokerWithClient(this, clientSession!!)!!) {
            binding.llHoldingNature.visibility = View.GONE
        } else {
            binding.llHoldingNature.visibility = View.VISIBLE
            // Android's JSONObject.optString returns the literal text "null" for a JSON null, so
            // every pre-fill check tests both empty and "null" before copying a value.
            if (!TextUtils.isEmpty(detailsJson.optString("holdingNatureDescription")) && !detailsJson.optString(
                    "holdingNatureDescription"
                ).equals("null", true)
            ) {
                // indexOf gives -1 when the description is not in holdingNatures, and that -1 is
                // later passed to setSelection.
                holdingNatureIndex =
                    holdingNatures.indexOf(detailsJson.optString("holdingNatureDescription"))
            }


            // Joint-holder fields are shown only when a holding nature is present and it is not
            // "Single", compared case-insensitively. For example, "Joint" shows them and "single"
            // hides them.
            if (isBrokerWithClient(
                    this,
                    clientSession!!
                )!! && !TextUtils.isEmpty(detailsJson.optString("holdingNatureDescription"))
                && !detailsJson.optString("holdingNatureDescription").equals(
                    "Single",
                    true
                )
            ) {
                binding.llJointHolders.visibility = View.VISIBLE

                // Joint holder 1 fields are filled one key at a time, so a missing key leaves that
                // field unchanged and the others are still filled.
                if (!TextUtils.isEmpty(detailsJson.optString("JH1PANNo")) && !detailsJson.optString(
                        "JH1PANNo"
                    ).equals("null", true)
                ) {
                    binding.etPanJoint1.setText(detailsJson.optString("JH1PANNo"))
                }
                if (!TextUtils.isEmpty(detailsJson.optString("JH1Name")) && !detailsJson.optString(
                        "JH1Name"
                    ).equals("null", true)
                ) {
                    binding.etNameJoint1.setText(detailsJson.optString("JH1Name"))
                }
                if (!TextUtils.isEmpty(detailsJson.optString("jh1Dob")) && !detailsJson.optString(
                        "jh1Dob"
                    ).equals("null", true)
                ) {


                    // The stored date text is converted with parseDateOrNull before display.
                    // dob1Watcher is attached only later, so this setText does not trigger
                    // validation.
                    binding.etDobJoint1.setText(parseDateOrNull(detailsJson.optString("jh1Dob")))

                }
                if (!TextUtils.isEmpty(detailsJson.optString("jh1Mobile")) && !detailsJson.optString(
                        "jh1Mobile"
                    ).equals("null", true)
                ) {
                    binding.etMobileJoint1.setText(detailsJson.optString("jh1Mobile"))
                }
                if (!TextUtils.isEmpty(detailsJson.optString("jh1MobileRelation")) && !detailsJson.optString(
                        "jh1MobileRelation"
                    ).equals("null", true)
                ) {
                    // Stores a position rather than setting the spinner. The spinners are built
                    // further down, and that is where these indices are applied.
                    jointHolder1MobileRelationIndex = AppConstants.RELATION_CODES.indexOf(
                        detailsJson.optString("jh1MobileRelation")
                    )
                }
                if (!TextUtils.isEmpty(detailsJson.optString("jh1Email")) && !detailsJson.optString(
                        "jh1Email"
                    ).equals("null", true)
                ) {
                    binding.etEmailJoint1.setText(detailsJson.optString("jh1Email"))
                }
                if (!TextUtils.isEmpty(detailsJson.optString("jh1EmailRelation")) && !detailsJson.optString(
                        "jh1EmailRelation"
                    ).equals("null", true)
                ) {
                    jointHolder1EmailRelationIndex = AppConstants.RELATION_CODES.indexOf(
                        detailsJson.optString(
                            "jh1EmailRelation"
                        )
                    )
                }

                // Joint holder 2 repeats the same key-by-key copy, using JH2 and jh2 keys.
                if (!TextUtils.isEmpty(detailsJson.optString("JH2PANNo")) && !detailsJson.optString(
                        "JH2PANNo"
                    ).equals("null", true)
                ) {
                    binding.etPanJoint2.setText(detailsJson.optString("JH2PANNo"))
                }
                if (!TextUtils.isEmpty(detailsJson.optString("JH2Name")) && !detailsJson.optString(
                        "JH2Name"
                    ).equals("null", true)
                ) {
                    binding.etNameJoint2.setText(detailsJson.optString("JH2Name"))
                }
                if (!TextUtils.isEmpty(detailsJson.optString("jh2Dob")) && !detailsJson.optString(
                        "jh2Dob"
                    ).equals("null", true)
                ) {
                    binding.etDobJoint2.setText(parseDateOrNull(detailsJson.optString("jh2Dob")))

                }
                if (!TextUtils.isEmpty(detailsJson.optString("jh2Mobile")) && !detailsJson.optString(
                        "jh2Mobile"
                    ).equals("null", true)
                ) {
                    binding.etMobileJoint2.setText(detailsJson.optString("jh2Mobile"))
                }
                if (!TextUtils.isEmpty(detailsJson.optString("jh2MobileRelation")) && !detailsJson.optString(
                        "jh2MobileRelation"
                    ).equals("null", true)
                ) {
                    jointHolder2MobileRelationIndex = AppConstants.RELATION_CODES.indexOf(
                        detailsJson.optString("jh2MobileRelation")
                    )
                }
                if (!TextUtils.isEmpty(detailsJson.optString("jh2Email")) && !detailsJson.optString(
                        "jh2Email"
                    ).equals("null", true)
                ) {
                    binding.etEmailJoint2.setText(detailsJson.optString("jh2Email"))
                }
                if (!TextUtils.isEmpty(detailsJson.optString("jh2EmailRelation")) && !detailsJson.optString(
                        "jh2EmailRelation"
                    ).equals("null", true)
                ) {
                    jointHolder2EmailRelationIndex = AppConstants.RELATION_CODES.indexOf(
                        detailsJson.optString("jh2EmailRelation")
                    )
                }
            } else {
                binding.llJointHolders.visibility = View.GONE
            }
        }
        // set details
        if (!TextUtils.isEmpty(detailsJson.optString("address1")) && !detailsJson.optString(
                "address1"
            ).equals("null", true)
        ) {
            binding.etAddressLine1.setText(detailsJson.optString("address1"))
        }
        if (!TextUtils.isEmpty(detailsJson.optString("address2")) && !detailsJson.optString(
                "address2"
            ).equals("null", true)
        ) {
            binding.etAddressLine2.setText(detailsJson.optString("address2"))
        }
        if (!TextUtils.isEmpty(detailsJson.optString("pincode")) && !detailsJson.optString(
                "pincode"
            ).equals("null", true)
        ) {
            // Only pinWatcher is attached at this point, and it reacts only to empty text, so a
            // non-empty pre-filled pincode shows no error.
            binding.etPin.setText(detailsJson.optString("pincode"))
        }
        if (!TextUtils.isEmpty(detailsJson.optString("city")) && !detailsJson.optString(
                "city"
            ).equals("null", true)
        ) {
            binding.etCity.setText(detailsJson.optString("city"))
        }
        if (!TextUtils.isEmpty(detailsJson.optString("state")) && !detailsJson.optString(
                "state"
            ).equals("null", true)
        ) {
            // The state is saved rather than shown, because the state spinner is filled later by
            // populateStateSpinner, which selects the matching name.
            selectedState = detailsJson.optString("state")
        }

        // set spinner values
        if (clientSession!!.isLoggedIn() && clientSession!!.getUserType()
                .equals("broker") && clientSession!!.getClientObject().toString().length == 0
        ) {
            // The same condition that picked the broker URL also decides whether the relation and
            // holding-nature spinners are built and the DOB fields get listeners.
            isBrokerClient = true
            binding.llHoldingNature.visibility = View.VISIBLE

            // jh1 mobile relation
            try {
                // Each relation spinner is set up in its own try block, so an exception in one is
                // swallowed and the others are still set up.
                val adapter = ArrayAdapter<String?>(
                    activity!!,
                    R.layout.spinner_view, AppConstants.RELATION_LABELS
                )
                adapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
                binding.spinnerMobileRelationJoint1.adapter = adapter
                binding.spinnerMobileRelationJoint1.setSelection(jointHolder1MobileRelationIndex)
            } catch (e: Exception) {
            }


            // jh1 email relation
            try {
                val adapter = ArrayAdapter<String?>(
                    activity!!,
                    R.layout.spinner_view, AppConstants.RELATION_LABELS
                )
                adapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
                binding.spinnerEmailRelationJoint1.adapter = adapter
                binding.spinnerEmailRelationJoint1.setSelection(jointHolder1EmailRelationIndex)
            } catch (e: Exception) {
            }


            // jh2 mobile relation
            try {
                val adapter = ArrayAdapter<String?>(
                    activity!!,
                    R.layout.spinner_view, AppConstants.RELATION_LABELS
                )
                adapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
                binding.spinnerMobileRelationJoint2.adapter = adapter
                binding.spinnerMobileRelationJoint2.setSelection(jointHolder2MobileRelationIndex)
            } catch (e: Exception) {
            }


            // jh2 email relation
            try {
                val adapter = ArrayAdapter<String?>(
                    activity!!,
                    R.layout.spinner_view, AppConstants.RELATION_LABELS
                )
                adapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
                binding.spinnerEmailRelationJoint2.adapter = adapter
                binding.spinnerEmailRelationJoint2.setSelection(jointHolder2EmailRelationIndex)
            } catch (e: Exception) {
            }


            // holding nature
            val adapter = ArrayAdapter(
                activity!!,
                R.layout.simple_spinner_item, holdingNatures
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinnerHoldingNature.adapter = adapter
            // Applies holdingNatureIndex from the pre-fill. The HoldingNatureSelectListener is
            // attached after setSelection.
            binding.spinnerHoldingNature.setSelection(holdingNatureIndex)
            binding.spinnerHoldingNature.onItemSelectedListener = HoldingNatureSelectListener(this)


            // setup event listeners
            binding.etDobJoint1.addTextChangedListener(dob1Watcher)
            // The two DOB fields get different click listeners: a ClickListener with 17 for the
            // first and a GenderSelectListener with 1 for the second.
            binding.etDobJoint1.setOnClickListener(ClickListener(17, this))
            binding.etDobJoint2.addTextChangedListener(dob2Watcher)
            binding.etDobJoint2.setOnClickListener(GenderSelectListener(this, 1))
        } else {
            // When the session is not a broker with an empty client object, the holding-nature row
            // is hidden again, even if the isBrokerWithClient branch above showed it.
            isBrokerClient = false
            binding.llHoldingNature.visibility = View.GONE
        }
        // These watchers are attached after the pre-fill, so the setText calls above fire none of
        // them, and the PAN watchers do not send a check for pre-filled PANs.
        binding.etAddressLine1.addTextChangedListener(ErrorClearWatcher(this))
        binding.etPin.addTextChangedListener(ErrorResetWatcher(this))
        binding.etCity.addTextChangedListener(PinWatcher(this))
        binding.etPanJoint1.addTextChangedListener(pan1Watcher)
        binding.etNameJoint1.addTextChangedListener(CityWatcher(this))
        binding.etMobileJoint1.addTextChangedListener(ErrorClearWatcherOne(this))
        binding.etEmailJoint1.addTextChangedListener(ErrorClearWatcherTwo(this))
        binding.etPanJoint2.addTextChangedListener(pan2Watcher)
        binding.etNameJoint2.addTextChangedListener(ErrorClearWatcherThree(this))
        binding.etMobileJoint2.addTextChangedListener(ErrorClearWatcherFour(this))
        binding.etEmailJoint2.addTextChangedListener(JointHolder2EmailWatcher(this))
    }

    val panWatcher1Listener = DateSetHandler(this, 1)

    /**
     * Checks joint holder 1's date of birth after each edit. Text that is not exactly ten
     * characters after trimming shows the invalid-DOB message.
     */
    val dob1Watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            if (binding.etDobJoint1.text.toString().trim().length == 10) {
                // Text that SupportUtils.containsText matches against "yyyy-MM-dd" is rejected
                // before any parsing.
                if (SupportUtils.containsText(binding.etDobJoint1, "yyyy-MM-dd", true)) {
                    binding.tvDobErrorJoint1.text = getString(R.string.ivalid_dob)
                    binding.tvDobErrorJoint1.visibility = View.VISIBLE
                    return
                }
                // The reference date comes from DateFormatUtils.formatCurrentDate with a
                // yyyy-MM-dd format and is parsed back with the same pattern to give sdf2.
                val date =
                    DateFormatUtils.formatCurrentDate(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()), "format(...)")
                // An unparseable entry yields null rather than an exception, and the null case
                // below shows the error.
                val sdf = try {
                    SimpleDateFormat("yyyy-MM-dd", Locale("en", "in")).parse(
                        binding.etDobJoint1.text.toString().trim()
                    )
                } catch (e: ParseException) {
                    null
                }

                val sdf2 =
                    SimpleDateFormat("yyyy-MM-dd", Locale("en", "in")).parse(date)


                // A date later than or equal to the reference shows the error. Only an earlier
                // date hides it and returns. For example, "1990-04-12" set against a later
                // reference compares below zero and clears the message.
                if (sdf != null) {
                    if (sdf.compareTo(sdf2) > 0) {
                        binding.tvDobErrorJoint1.text = getString(R.string.ivalid_dob)
                    } else if (sdf.compareTo(sdf2) < 0) {
                        binding.tvDobErrorJoint1.text = ""
                        binding.tvDobErrorJoint1.visibility = View.GONE
                        return;
                    } else if (sdf.compareTo(sdf2) == 0) {
                        binding.tvDobErrorJoint1.text = getString(R.string.ivalid_dob)
                    }
                    binding.tvDobErrorJoint1.visibility = View.VISIBLE
                } else {
                    binding.tvDobErrorJoint1.text = getString(R.string.ivalid_dob)
                    binding.tvDobErrorJoint1.visibility = View.VISIBLE
                }
            } else {
                binding.tvDobErrorJoint1.text = getString(R.string.ivalid_dob)
                binding.tvDobErrorJoint1.visibility = View.VISIBLE
            }
        }
    }

    val dobDateSetListener = DobDateSetListener(this, 1)

    /**
     * Same ten-character, parse and compare checks as dob1Watcher for joint holder 2, except that
     * the text rejected by containsText is "DD-MM-YYYY".
     */
    val dob2Watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            if (binding.etDobJoint2.text.toString().trim().length == 10) {
                if (SupportUtils.containsText(binding.etDobJoint2, "DD-MM-YYYY", true)) {
                    binding.tvDobErrorJoint2.text = getString(R.string.ivalid_dob)
                    binding.tvDobErrorJoint2.visibility = View.VISIBLE
                    return
                }
                val date =
                    DateFormatUtils.formatCurrentDate(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()), "format(...)")
                val sdf = try {
                    SimpleDateFormat("yyyy-MM-dd", Locale("en", "in")).parse(
                        binding.etDobJoint2.text.toString().trim()
                    )
                } catch (e: ParseException) {
                    null
                }
                val sdf2 =
                    SimpleDateFormat("yyyy-MM-dd", Locale("en", "in")).parse(date)


                // A null parse result and a date after the reference share the first branch. The
                // null check comes first, so compareTo is never called on null.
                if (sdf == null || sdf.compareTo(sdf2) > 0) {
                    binding.tvDobErrorJoint2.text = getString(R.string.ivalid_dob)
                } else if (sdf.compareTo(sdf2) < 0) {
                    binding.tvDobErrorJoint2.text = ""
                    binding.tvDobErrorJoint2.visibility = View.GONE
                    return;
                } else if (sdf.compareTo(sdf2) == 0) {
                    binding.tvDobErrorJoint2.text = getString(R.string.ivalid_dob)
                }
                binding.tvDobErrorJoint2.visibility = View.VISIBLE
            } else {
                binding.tvDobErrorJoint2.text = getString(R.string.ivalid_dob)
                binding.tvDobErrorJoint2.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Validates joint holder 1's PAN on each edit and switches the keyboard between letters and
     * digits according to how many characters are typed.
     */
    val pan1Watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            // Emptying the field only turns off the error flag; nothing is sent.
            if (editable.length == 0) {
                binding.tilPanJoint1.isErrorEnabled = false
            } else {
                val pan = editable.toString()
                var isValid = true
                var message = ""
                // numeric keyboard for the digit part of the PAN
                val inputType = if (pan.length >= 5 && pan.length < 9) {
                    InputType.TYPE_CLASS_NUMBER
                } else {
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                }
                binding.etPanJoint1.inputType = inputType

                // validate
                if (pan.length < 5) {
                    // Length decides the message: under 5 asks for the first five letters, 5–8
                    // asks for four digits, and 9 asks for the last character. Ten or more goes to
                    // panPattern. For example, "ABCDE12" has length 7, gets a numeric keyboard and
                    // the "next 4 digits" message.
                    isValid = false
                    message = getString(R.string.enter_first_5_character_of_pan)
                } else if (pan.length < 9) {
                    isValid = false
                    message = getString(R.string.enter_next_4_digits_of_pan)
                } else if (pan.length == 9) {
                    isValid = false
                    message = getString(R.string.enter_last_character_of_pan)
                } else if (!panPattern().matcher(pan).matches()) {
                    isValid = false
                    message = getString(R.string.wrong_pan_format)
                }
                // The error text is set even when message is empty (a valid PAN), and the red
                // colours are applied on every non-empty edit.
                binding.tilPanJoint1.isErrorEnabled = false
                binding.tilPanJoint1.error = message
                binding.tilPanJoint1.setBoxStrokeColorStateList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.red_for_dashboard
                        )
                    )
                )
                binding.tilPanJoint1.setErrorTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.red_for_dashboard
                        )
                    )
                )
                // The server check is sent only when panPattern matched and the trimmed text is
                // longer than nine characters. Each further matching edit sends the check again.
                if (isValid && binding.etPanJoint1.text.toString().trim().length > 9) {
                    submitJointHolderPan(this@PersonalInfoFragment, editable.toString(), "jh1")
                }
            }
        }
    }


    /**
     * Joint holder 2 PAN watcher with the same length rules and submission as pan1Watcher, but
     * clearing the field does more work.
     */
    val pan2Watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            // An empty PAN clears errors on all of joint holder 2's PAN, name, mobile and email
            // fields and hides the DOB error.
            if (editable.length == 0) {
                clearError(binding.tilPanJoint2)
                clearError(binding.tilNameJoint2)
                binding.tvDobErrorJoint2.visibility = View.GONE

                clearError(binding.tilMobileJoint2)
                clearError(binding.tilEmailJoint2)
                // The name field is re-enabled here, so an empty PAN always leaves the name
                // editable.
                binding.etNameJoint2.setEnabled(true)
            } else {
                val pan = editable.toString()
                var isValid = true
                var message = ""
                // numeric keyboard for the digit part of the PAN
                val inputType = if (pan.length >= 5 && pan.length < 9) {
                    InputType.TYPE_CLASS_NUMBER
                } else {
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                }
                binding.etPanJoint2.setInputType(inputType)

                // validate
                if (pan.length < 5) {
                    isValid = false
                    message = getString(R.string.enter_first_5_character_of_pan)
                } else if (pan.length < 9) {
                    isValid = false
                    message = getString(R.string.enter_next_4_digits_of_pan)
                } else if (pan.length == 9) {
                    isValid = false
                    message = getString(R.string.enter_last_character_of_pan)
                } else if (!panPattern().matcher(pan).matches()) {
                    isValid = false
                    message = getString(R.string.wrong_pan_format)
                }
                binding.tilPanJoint2.isErrorEnabled = false
                binding.tilPanJoint2.error = message
                binding.tilPanJoint2.setBoxStrokeColorStateList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.red_for_dashboard
                        )
                    )
                )
                binding.tilPanJoint2.setErrorTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.red_for_dashboard
                        )
                    )
                )
                // A matching ten-plus character PAN is sent tagged "jh2", so the response
                // listeners update the second holder's views.
                if (isValid && binding.etPanJoint2.text.toString().trim().length > 9) {
                    submitJointHolderPan(this@PersonalInfoFragment, editable.toString(), "jh2")
                }
            }
        }
    }

    /**
     * Only reacts when the pincode field becomes empty, turning its error flag off; other lengths
     * are left to ErrorResetWatcher.
     */
    val pinWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            if (editable.length == 0) {
                binding.tilPin.isErrorEnabled = false
            }
        }
    }

    // show data on State Spinner
    fun populateStateSpinner(stateNames: ArrayList<String>) {
        // The adapter shows the list passed in, but the listener and pre-selection below read the
        // stateNames field. The two should hold the same entries in the same order.
        val stateNamesAdapter = ArrayAdapter(
            activity!!,
            R.layout.simple_spinner_item, stateNames
        )
        stateNamesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerState.adapter = stateNamesAdapter
        // Position 0 never changes selectedState. Any other position takes the name from the
        // stateNames field and hides the state error.
        binding.spinnerState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // stateCodes[position] is read here as well, so stateCodes must have at least as
                // many entries as stateNames.
                if (position > 0) {
                    selectedState = this@PersonalInfoFragment.stateNames[position]
                    val selectedStateCode: String = stateCodes[position]
                }
                binding.tvStateError.visibility = View.GONE
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // selected state
        if (0 != selectedState.length) {
            // Every entry equal to selectedState is selected in turn, so with duplicates the last
            // match stays. An empty selectedState skips the loop.
            for (x in this.stateNames.indices) if (this.stateNames[x] == selectedState) {
                binding.spinnerState.setSelection(x)
            }
        }
    }

    /**
     * Checks only joint holder 2's fields. Every check runs regardless of earlier failures, so all
     * errors show at once and the result is false if any field fails.
     */
    fun validateForm(): Boolean {
        var valid = true
        // check pan holder 2 name
        if (TextUtils.isEmpty(binding.etNameJoint2.text.toString())) {
            // An empty name is always an error here, whether or not joint holders are shown.
            valid = false
            binding.tilNameJoint2.isErrorEnabled = true
            binding.tilNameJoint2.error = resources.getString(R.string.person_details_error_name)
        }

        // check pan holder 2 pan
        if (TextUtils.isEmpty(binding.etPanJoint2.text.toString())) {
            valid = false
            binding.tilPanJoint2.isErrorEnabled = true
            binding.tilPanJoint2.error = resources.getString(R.string.person_details_error_pan)
            binding.tilPanJoint2.setErrorTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.red_for_dashboard
                    )
                )
            )
        } else if (AppUtils.textLength(binding.etPanJoint2) < 10) {
            // A non-empty PAN whose AppUtils.textLength is below 10 is reported as invalid; the
            // pattern itself is not re-checked here.
            valid = false
            binding.tilPanJoint2.isErrorEnabled = true
            binding.tilPanJoint2.error = resources.getString(R.string.person_details_error_pan_invalid)
            binding.tilPanJoint2.setErrorTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.red_for_dashboard
                    )
                )
            )
        }

        // DOB
        if (TextUtils.isEmpty(binding.etDobJoint2.text.toString())) {
            // An empty DOB and text matched by containsText against "DD-MM-YYYY" both show the
            // invalid-date message; the date range is left to dob2Watcher.
            valid = false
            binding.tvDobErrorJoint2.text = resources.getString(R.string.personal_form_error_invalid_date)
            binding.tvDobErrorJoint2.visibility = View.VISIBLE
        } else if (SupportUtils.containsText(binding.etDobJoint2, "DD-MM-YYYY", true)) {
            valid = false
            binding.tvDobErrorJoint2.text = resources.getString(R.string.personal_form_error_invalid_date)
            binding.tvDobErrorJoint2.visibility = View.VISIBLE
        }


        // check number
        if (TextUtils.isEmpty(binding.etMobileJoint2.text.toString())) {
            valid = false
            binding.tilMobileJoint2.error = resources.getString(R.string.person_details_error_mobile)
            binding.tilMobileJoint2.isErrorEnabled = true
        } else if (AppUtils.textLength(binding.etMobileJoint2) < 10) {
            // Mobile numbers need at least 10 as measured by AppUtils.textLength. For example, a
            // nine-digit entry gets the invalid-mobile message.
            valid = false
            binding.tilMobileJoint2.error = resources.getString(R.string.person_details_error_mobile_invalid)
            binding.tilMobileJoint2.isErrorEnabled = true
        }

        // check email field
        if (TextUtils.isEmpty(binding.etEmailJoint2.text.toString())) {
            valid = false
            binding.tilEmailJoint2.error = resources.getString(R.string.person_details_error_email)
            binding.tilEmailJoint2.isErrorEnabled = true
        } else if (!android.util.Patterns.EMAIL_ADDRESS.matcher(
                binding.etEmailJoint2.text.toString()
            ).matches()
        ) {
            // The email must match Android's Patterns.EMAIL_ADDRESS in full; a partial match still
            // fails.
            valid = false
            binding.tilEmailJoint2.error = resources.getString(R.string.person_details_error_email_invalid)
            binding.tilEmailJoint2.isErrorEnabled = true
        }

        return valid
    }


    /**
     * Captures the host activity and its UserSession before the view exists, which onViewCreated
     * depends on.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosting by any other context leaves both fields null.
        if (context is BrokerNseOnBoardingActivity) {
            activity = context
            clientSession = UserSession.getInstance(context)
        }
    }

    /**
     * Holds the PAN check as a static function, so Java callers and the watchers share one entry
     * point.
     */
    companion object {

        @JvmStatic
        fun submitJointHolderPan(
            fragment: PersonalInfoFragment,
            panNumber: String,
            jointHolderType: String
        ) {
            // Nothing is shown or sent when ApiUtils.isRequestBlocked returns true for this
            // activity and session.
            if (!ApiUtils.isRequestBlocked(
                    fragment.requireActivity(),
                    fragment.clientSession!!
                )
            ) {
                // "jh1" targets the first holder's progress bar and field, and every other value
                // targets the second's. The field is disabled while its progress bar is shown.
                if (jointHolderType == "jh1") {
                    fragment.binding.pbPanJoint1.setVisibility(View.VISIBLE)
                    fragment.binding.etPanJoint1.setEnabled(fragment.binding.pbPanJoint1.isShown().not())
                } else {
                    fragment.binding.pbPanJoint2.setVisibility(View.VISIBLE)
                    fragment.binding.etPanJoint2.setEnabled(fragment.binding.pbPanJoint2.isShown().not())
                }
                // The URL is built directly from the domain and suffix and is not passed through
                // ApiUtils.prepareUrl.
                val url: String = "https://" + fragment.clientSession?.getDomainName() +
                        fragment.clientSession!!.getHostSuffix() + ApiUrls.JOINT_HOLDER_PAN_CHECK


                // Passing a single PAN through a HashSet yields a one-element array, so panNo is
                // always a JSON array of length one.
                val panList: Array<String?> = HashSet(
                    CollectionUtils.asList(
                        arrayOf<String?>(
                            panNumber
                        )
                    )
                ).toTypedArray<String?>()
                val panJsonArray = JSONArray()
                for (pan in panList) {
                    panJsonArray.put(pan)
                }
                // The body looks like {"panNo":["ABCDE1234F"],"selectedUser":…}, with the selected
                // user taken from the session.
                val params = JSONObject()
                params.putOpt("panNo", panJsonArray)
                params.put(
                    "selectedUser",
                    AppConstants.getSelectedUser(fragment.clientSession)
                )
                // The success and error handlers both receive jointHolderType, so the reply
                // updates the same holder whose field triggered the check.
                val stringRequest: JointPanRequest = JointPanRequest(
                    url, params, fragment,
                    JointPanResponseListener(fragment, 2, jointHolderType),
                    JointPanErrorHandler(jointHolderType, 6, fragment)
                )
                stringRequest.setRetryPolicy(DefaultRetryPolicy())
                // The app's request queue is used for each check, and caching is off so a
                // repeated PAN is checked again.
                val requestQueue = AppApplication.requestQueue(fragment.requireActivity())
                stringRequest.setShouldCache(false)
                requestQueue.add(stringRequest)
            }
        }
    }
}
