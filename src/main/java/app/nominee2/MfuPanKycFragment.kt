/*
 * Runs the PAN and KYC step of an onboarding flow, where the user enters PAN, name, date of birth,
 * email and mobile for a primary holder, and for a minor also for a guardian. onViewCreated first
 * attaches click listeners, text watchers and spinner adapters to the fields. It then picks a mode
 * from the session. A broker with no client objects gets an ARN request and a holder type choice,
 * with the broker details section shown. Any other user gets an investor details request, with
 * that section hidden. onAttach must first have found MfuOnboardingActivity, because onViewCreated
 * and verifyPan dereference activity and investor with !!.
 */
package app.nominee2

import app.util.AppUtils
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.viewbinding.ViewBinding
import app.actions.ShareClickListener
import app.listeners2.CallbackDispatcher
import app.listeners2.ResponseDispatcher
import app.listeners2.VolleyClickListener
import app.click.MinorDobClickListener
import app.common.AppConstants
import app.databinding.FragmentPanKycMfuBinding
import app.errors.ErrorCallback
import app.listeners.ClickListener
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.PanInputWatcher
import app.net.UserSession
import app.net.convertIsoDate
import app.net.showError
import app.network.ApiRequestHelper
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.tvs.allwinfinance.R
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import app.listeners.StepClickListener

class MfuPanKycFragment : HiltFragmentBaseTwo<ViewBinding>() {

    /**
     * Set only in onAttach, and only when the host is MfuOnboardingActivity. Every spinner adapter
     * here is built from it with !!, so any other host makes those blocks throw.
     */
    private var activity: MfuOnboardingActivity? = null
    /**
     * Session for the host activity, taken from UserSession.getInstance in onAttach. It stays null
     * when the host is not MfuOnboardingActivity, and the !! reads below then throw.
     */
    @JvmField var investor: UserSession? = null
    var isLoading = false
    var isSubmitting = false
    var isAttached = false
    @JvmField var searchText = ""
    var objectList: ArrayList<JSONObject> = ArrayList()

    /**
     * Two-digit day, two-digit month and four-digit year, separated by dashes, with an en-IN
     * locale.
     */
    val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
    /**
     * Starts as true, but onViewCreated assigns it on both branches. A read before the view exists
     * therefore sees true whatever the mode.
     */
    var isBrokerMode: Boolean = true
    /**
     * Also matches the empty string, because of the star. "A.B (C)" matches, while "A-B" fails on
     * the hyphen.
     */
    @JvmField val namePattern = Regex("^[a-zA-Z0-9'&(). ]*$")
    override fun createBinding(): ViewBinding {
        return FragmentPanKycMfuBinding.inflate(layoutInflater)
    }

    /**
     * Casts the base class binding on every read. This cast only holds because createBinding
     * inflates FragmentPanKycMfuBinding.
     */
    private val binding get() = getBinding() as FragmentPanKycMfuBinding

    /**
     * Watchers are registered before any request is sent, so text set later by fillFromJson passes
     * through them like typed input.
     */
    override fun onViewCreated(view: View) {
        binding.etPrimaryHolderDob.setOnClickListener(
            StepClickListener(13, this)
        )

        binding.etMinorDob.setOnClickListener(
            MinorDobClickListener(11, this)
        )

        binding.etGuardianDob.setOnClickListener(
            ClickListener(11, this)
        )

        binding.btnNext.setOnClickListener(
            ShareClickListener(11, this)
        )

        // Each PAN watcher gets its edit text, its layout for errors and a callback bound to this
        // fragment. The guardian gets its own watcher below.
        val primaryWatcher =
            PanInputWatcher(
                requireContext(),
                binding.etPrimaryHolderPan,
                binding.tilPrimaryHolderPan,
                PrimaryPanCallback(this)
            )
        binding.etPrimaryHolderPan.addTextChangedListener(primaryWatcher)
        binding.etPrimaryHolderName.addTextChangedListener(
            PrimaryHolderNameWatcher(this)
        )

        binding.etPrimaryHolderDob.addTextChangedListener(
            PrimaryHolderDobWatcher(this)
        )

        binding.etPrimaryHolderEmail.addTextChangedListener(
            PrimaryHolderEmailWatcher(this)
        )

        binding.etPrimaryHolderMobileNo.addTextChangedListener(
            PrimaryHolderMobileWatcher(this)
        )

        binding.etMinorName.addTextChangedListener(
            MinorNameWatcher(this)
        )

        binding.etMinorDob.addTextChangedListener(
            MinorDobWatcher(this)
        )

        binding.etMinorEmail.addTextChangedListener(
            MinorEmailWatcher(this)
        )

        binding.etMinorMobileNo.addTextChangedListener(
            MinorMobileWatcher(this)
        )

        val guardianWatcher =
            PanInputWatcher(
                requireContext(),
                binding.etGuardianPan,
                binding.tilGuardianPan,
                GuardianPanCallback(this)
            )
        binding.etGuardianPan.addTextChangedListener(guardianWatcher)
        binding.etGuardianName.addTextChangedListener(
            GuardianNameWatcher(this)
        )
        binding.etGuardianDob.addTextChangedListener(
            GuardianDobWatcher(this)
        )
        binding.etGuardianEmail.addTextChangedListener(
            GuardianEmailWatcher(this)
        )

        binding.etGuardianMobileNo.addTextChangedListener(
            GuardianMobileWatcher(this)
        )

        // An exception anywhere in this block, such as a null activity, stops it at that step and
        // leaves the later spinners in it without adapters. The next block still runs.
        try {
            val relationAdapter: ArrayAdapter<Any?> = ArrayAdapter(
                activity!!,
                R.layout.spinner_view,
                AppConstants.relationOptions
            )

            val occupationAdapter: ArrayAdapter<Any?> = ArrayAdapter(
                activity!!,
                R.layout.spinner_view,
                AppConstants.occupationNames
            )
            relationAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            occupationAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            // One adapter instance backs both relation spinners, so a position in either one
            // indexes the same relationOptions entry.
            binding.spinnerPrimaryRelation?.adapter = relationAdapter
            binding.spinnerGuardianRelation.adapter = relationAdapter

            binding.spinnerPrimaryRelation.onItemSelectedListener =
                ItemSelectedListener(
                    this
                )

            binding.spinnerGuardianRelation.onItemSelectedListener =
                ProfileSpinnerListenerAlpha(
                    this
                )



            // The same occupation adapter backs four spinners. The occupation type spinners
            // therefore list occupationNames too.
            binding.spinnerPrimaryOccupation.adapter = occupationAdapter
            binding.spinnerGuardianOccupation.adapter = occupationAdapter
            binding.spinnerPrimaryOccupation.onItemSelectedListener =
                ProfileSpinnerListenerDelta(
                    this
                )




            binding.spinnerGuardianOccupation.onItemSelectedListener =
                ProfileSpinnerListener(
                    this
                )
            binding.spinnerPrimaryOccupationType.adapter = occupationAdapter
            binding.spinnerGuardianOccupationType.adapter = occupationAdapter
            binding.spinnerPrimaryOccupationType.onItemSelectedListener =
                ProfileSpinnerListenerAlt(
                    this
                )


            binding.spinnerGuardianOccupationType.onItemSelectedListener =
                ProfileSpinnerListenerBeta(
                    this
                )
        } catch (e: Exception) {
        }

        try {
            val countryAdapter: ArrayAdapter<Any?> = ArrayAdapter(
                activity!!,
                R.layout.spinner_view,
                AppConstants.countryOptions
            )
            countryAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spinnerCountry.let {
                it?.adapter = countryAdapter
                it?.onItemSelectedListener = CountrySelectListener(this)
            }

        } catch (e: Exception) {
        }

        try {
            val genderAdapter: ArrayAdapter<Any?> = ArrayAdapter(
                activity!!,
                R.layout.spinner_view,
                AppConstants.genderOptions
            )
            genderAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spinnerGender.let {
                it.adapter = genderAdapter
                it.onItemSelectedListener = SpinnerItemListener(this)
            }

        } catch (e: Exception) {
        }

        // All three checks must hold. For example, a broker session with one client object takes
        // the else branch and hides the broker section.
        if (investor!!.isBroker && AppUtils.isUserType(investor, "broker")
            && AppUtils.clientObjectLength(investor) == 0
        ) {
            isBrokerMode = true
            val jsonObject = JSONObject()
            // exchange=3 is appended straight after PAN_ARN_PATH, with no separator added here.
            var PAN_ARN_URL: String =
                "https://" + investor!!.domainName + investor!!.hostSuffix + ApiUrls.PAN_ARN_PATH + "exchange=3"
            PAN_ARN_URL = ApiUtils.prepareUrl(investor!!, PAN_ARN_URL)
            // Decoding after prepareUrl undoes any percent-encoding it applied. A literal plus
            // sign in the URL would become a space.
            val res_PAN_ARN_URL: String = URLDecoder.decode(PAN_ARN_URL, "UTF-8")
            val request = PanVerifyRequest(
                res_PAN_ARN_URL,
                this,
                ResponseDispatcher(15, this),
                CallbackDispatcher(11, this)
            )
            // The session expiry listener is installed as the retry policy before the request is
            // queued.
            request.setRetryPolicy(FragmentSessionExpiryListener(this))
            lorvabex.activity.AppApplication.requestQueue(context).add(request)
            // Position 0 is Individual and position 1 is On Behalf Of Minor. A spinner selects its
            // first item when laid out, so Individual is the starting value.
            val panGstList: java.util.ArrayList<String> = java.util.ArrayList<String>()
            panGstList.add("Individual")
            panGstList.add("On Behalf Of Minor")

            val panGstAdp = ArrayAdapter(
                activity!!,
                R.layout.spinner_view,
                panGstList
            )
            panGstAdp.setDropDownViewResource(R.layout.spinner_view_dropdown)

            binding.spinnerHolderType.let {
                it.adapter = panGstAdp
                it.onItemSelectedListener = OptionToggleListener(this)
            }

            binding.llBrokerDetails.visibility = View.VISIBLE

        } else {
            isBrokerMode = false
            // When requests are blocked, no details request is sent, but the broker section below
            // is still hidden.
            if (!ApiUtils.isRequestBlocked(requireActivity(), investor!!)
            ) {
                // investorUid and selectedUser are concatenated without encoding before prepareUrl
                // sees the URL.
                var investorUrl: String =
                    "https://" + investor!!.domainName + investor!!.hostSuffix + ApiUrls.INVESTOR_DETAILS_PATH + "?investorUid="
                investorUrl = investorUrl + AppConstants.getInvestorUid(investor) + "&selectedUser=" + AppConstants.getSelectedUser(
                    investor,
                )
                investorUrl = ApiUtils.prepareUrl(investor!!, investorUrl)
                val request = GuardianPanRequest(
                    investorUrl,
                    this,
                    VolleyClickListener(13, this),
                    ErrorCallback(23, this)
                )
                request.setRetryPolicy(GuardianSessionExpiryListener(this))
                lorvabex.activity.AppApplication.requestQueue(context).add(request)
            }
            binding.llBrokerDetails.visibility = View.GONE
        }
    }

    /**
     * The cast and session lookup happen only for MfuOnboardingActivity. Any other context leaves
     * activity and investor as they were.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MfuOnboardingActivity) {
            this.activity = context
            this.investor = UserSession.getInstance(
                this.activity
            )
        }
    }


    override fun onResume() {
        super.onResume()
    }


    /**
     * Copies name, pan, dob, email and mobile into the primary holder fields. Each field is set
     * only when its value is neither empty nor the text "null" in any case. A missing key gives an
     * empty optString, and a JSON null gives "null", so both leave the field's current text
     * untouched. Each setText fires that field's watcher, and for the PAN field this is the
     * PanInputWatcher.
     */
    fun fillFromJson(info: JSONObject) {
        if (!TextUtils.isEmpty(info.optString("name")) && !info.optString("name").equals(
                "null",
                true
            )
        ) {
            binding.etPrimaryHolderName.setText(info.optString("name"))
        }
        if (!TextUtils.isEmpty(info.optString("pan")) && !info.optString("pan").equals(
                "null",
                true
            )
        ) {
            binding.etPrimaryHolderPan.setText(info.optString("pan"))
        }

        if (!TextUtils.isEmpty(info.optString("dob")) && !info.optString("dob").equals(
                "null",
                true
            )
        ) {
            // The dob value passes through convertIsoDate before it is shown. The other four
            // values are shown as received.
            binding.etPrimaryHolderDob.setText(
                convertIsoDate(
                    info.optString("dob")
                )
            )
        }

        if (!TextUtils.isEmpty(info.optString("email")) && !info.optString("email").equals(
                "null",
                true
            )
        ) {
            binding.etPrimaryHolderEmail.setText(info.optString("email"))
        }

        if (!TextUtils.isEmpty(info.optString("mobile")) && !info.optString("mobile").equals(
                "null",
                true
            )
        ) {
            binding.etPrimaryHolderMobileNo.setText(info.optString("mobile"))
        }
    }

    /**
     * Fills the ARN spinner with a leading placeholder. The insert mutates the caller's list, so
     * real ARNs shift to position 1 and up. A second call with the same list adds a second
     * placeholder. Exceptions are caught, and a failure leaves the spinner as it was.
     */
    fun setArnList(list: ArrayList<String>) {
        try {
            list.add(0, "Select ARN")
            val arnAdapter: ArrayAdapter<String> = ArrayAdapter(
                activity!!,
                R.layout.spinner_view,
                list
            )
            arnAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spinnerArn.let {
                it.adapter = arnAdapter
                // Fires on every selection, including the automatic selection of the placeholder
                // at position 0. Each firing hides the ARN error and calls clearSession.
                it.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        binding.tvArnError.visibility = View.GONE
                        AppConstants.clearSession(
                            requireActivity()
                        )
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
            }

        } catch (e: Exception) {
        }
    }

    // isPrimaryHolder selects the primary holder's PAN fields, otherwise the guardian's
    fun verifyPan(pan: String?, isPrimaryHolder: Boolean) {
        // When requests are blocked, nothing is posted and no progress bar or field changes.
        if (!ApiUtils.isRequestBlocked(
                requireActivity(),
                investor!!
            )
        ) {
            // All four views switch together on isPrimaryHolder, so the handlers below always
            // receive one holder's set, never a mix.
            val progressBar = if (isPrimaryHolder) binding.pbPrimaryHolderPan else binding.pbGuardianPan
            val inputEditText = if (isPrimaryHolder) binding.etPrimaryHolderPan else binding.etGuardianPan
            val nameEditText = if (isPrimaryHolder) binding.etPrimaryHolderName else binding.etGuardianName

            val inputLayout = if (isPrimaryHolder) binding.tilPrimaryHolderPan else binding.tilGuardianPan
            val requestUrl = "https://" + investor?.domainName + investor!!.hostSuffix + ApiUrls.PAN_VERIFY_PATH
            val panJsonArray = JSONArray()
            panJsonArray.put(pan)

            // The body has the form {"panNo": [pan], "selectedUser": ...}, with the single PAN
            // wrapped in an array.
            val requestJson = JSONObject()
            requestJson.putOpt("panNo", panJsonArray)
            requestJson.put(
                "selectedUser",
                AppConstants.getSelectedUser(investor)
            )

            val apiRequestHelper = ApiRequestHelper(requireContext(), investor!!)
            // The success and KYC handlers get the chosen layout, progress bar and edit text. The
            // KYC handler also gets the matching name field.
            apiRequestHelper.postRequest(
                requestUrl,
                requestJson,
                PanVerifySuccessListener(inputLayout, progressBar, inputEditText, this),
                KycResponseHandler(this, nameEditText, inputLayout, progressBar, inputEditText),
                VolleyErrorHandler(this),
                SessionExpiredHandler3(this)
            )
        }
    }

    /**
     * Returns true when the field is empty, which is the error case. In that case it shows the
     * message resource on the layout. Otherwise it turns the layout's error off and returns false.
     * For example, a blank PAN field returns true and shows the message.
     */
    fun validateRequired(editText: TextInputEditText, inputLayout: TextInputLayout, message: Int): Boolean {
        if (TextUtils.isEmpty(editText.text.toString())) {
            showError(inputLayout, resources.getString(message))
            return true
        } else {
            inputLayout.isErrorEnabled = false
        }
        return false
    }


    /** True while "On Behalf Of Minor" is picked in the broker's holder type spinner. */
    @JvmField var isOptionSelected = false

    companion object {
        const val INITIAL_INDEX = 0

        /** The binding of the fragment's view, as the Java listeners of this step read it. */
        @JvmStatic
        fun getBinding(instance: MfuPanKycFragment): FragmentPanKycMfuBinding = instance.getBinding() as FragmentPanKycMfuBinding
    }
}
