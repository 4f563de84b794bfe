package app.broker.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.databinding.ResidenceSpinnerBinding
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.UserSession
import kotlin.jvm.internal.Ref
import lorvabex.activity.AppApplication
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import org.json.JSONObject
import com.tvs.allwinfinance.R
import lorvabex.utils.BaseFragment

/**
 * Step 5 (FATCA details) of the NSE onboarding wizard, opened with the step bundle as its
 * arguments. The address type spinner keeps its code in residenceType; an edit of the details
 * field clears that field's error; Next saves the step.
 */
class BaseSessionFragment : BaseFragment() {

    lateinit var binding: ResidenceSpinnerBinding

    @JvmField
    var userSession: UserSession? = null

    /** The chosen address type code ("1" to "5"), empty until one is chosen. */
    @JvmField
    var residenceType = ""

    /** "Y" or "N": the answer of the FATCA question, "N" until answered. */
    @JvmField
    var selectedFlag = "N"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        userSession = UserSession.getInstance(context)
    }

    /** The context the requests of this step log their replies with. */
    fun getRequestTag(): Context = requireActivity()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ResidenceSpinnerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ArrayAdapter(requireActivity(), R.layout.simple_spinner_item, RESIDENCE_TYPES)
        adapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
        binding.spinnerResidenceType.adapter = adapter
        binding.spinnerResidenceType.onItemSelectedListener = ResidenceTypeSpinnerListener(this)
        binding.etInput.addTextChangedListener(ErrorClearingWatcher(this))
        binding.radioGroup.setOnCheckedChangeListener(RadioCheckListener(0, this))
        view.findViewById<View>(R.id.btnNext).setOnClickListener { saveFatca() }
    }

    /**
     * Next: the address type and the FATCA answer (with its tax id for "Y") are sent as stepNo 5
     * with the IIN (NSE_ONBOARDING); a saved reply shows the FATCA declaration, whose Done closes
     * the onboarding. A missing address type, or a "Y" without its details, shows its error label.
     */
    fun saveFatca() {
        val activity = activity as? BrokerNseOnBoardingActivity ?: return
        val details = binding.etInput.text.toString().trim()
        if (residenceType.isEmpty()) {
            binding.errorLabel.text = getString(R.string.txt_onbsteps_choose_address_type)
            binding.errorLabel.visibility = View.VISIBLE
            return
        }
        if (selectedFlag == "Y" && details.isEmpty()) {
            binding.errorLabel3.text = getString(R.string.txt_onbsteps_enter_tax_id)
            binding.errorLabel3.visibility = View.VISIBLE
            return
        }
        val session = userSession ?: return
        val body = JSONObject()
        body.put("stepNo", 5)
        body.put("iinid", activity.iinId)
        body.put("addrType", residenceType)
        body.put("taxResidency", selectedFlag)
        if (selectedFlag == "Y") body.put("taxId", details)
        val url = Ref.ObjectRef<String>()
        url.element = "https://" + activity.domainName + session.hostSuffix + ApiUrls.NSE_ONBOARDING
        activity.progressDialog.show(R.drawable.ic_form_submit, activity, "Saving your FATCA details...")
        val request = NseOnboardingRequest(url, body, activity, object : NseResponseListener {
            override fun onResponse(reply: Any?) {
                val response = reply as JSONObject
                activity.progressDialog.getDialog()?.dismiss()
                if (response.optInt("status") == 0) {
                    activity.showFactaDialog()
                } else {
                    activity.showAlert(response.optString("message"))
                }
            }
        }, OnboardingErrorListener(activity, 1))
        request.setRetryPolicy(FragmentSessionExpiryCallback(this))
        request.setShouldCache(false)
        AppApplication.requestQueue(activity).add(request)
    }

    companion object {
        /** The address types, in the order of their codes "1" to "5". */
        @JvmField
        val RESIDENCE_TYPES = arrayOf("Residential or Business", "Residential", "Business", "Registered Office", "Unspecified")
    }
}
