package app.broker.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.OnboardingSecondaryBinding
import app.net.ApiUrls
import app.net.UserSession
import com.android.volley.toolbox.Volley
import com.tvs.allwinfinance.R
import kotlin.jvm.internal.Ref
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import onboarding.OnboardingRetryPolicy
import org.json.JSONArray
import org.json.JSONObject
import lorvabex.utils.BaseFragment

/**
 * Step 4 (bank details) of the NSE onboarding wizard, opened with the step bundle as its
 * arguments. An edit of the details field clears that field's error; Next saves the step.
 */
class SecondOnboardingFragment : BaseFragment() {

    lateinit var binding: OnboardingSecondaryBinding

    @JvmField
    var clientSession: UserSession? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        clientSession = UserSession.getInstance(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OnboardingSecondaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etInput.addTextChangedListener(ErrorResetWatcherAddress(this))
        view.findViewById<View>(R.id.btnNext).setOnClickListener { saveBank() }
    }

    /**
     * Next: the account number is sent as stepNo 4 with the IIN (NSE_ONBOARDING); the reply opens
     * the step it names (FATCA). An empty account number shows the field's error instead.
     */
    fun saveBank() {
        val activity = activity as? BrokerNseOnBoardingActivity ?: return
        val accountNo = binding.etInput.text.toString().trim()
        if (accountNo.isEmpty()) {
            binding.inputLayout.isErrorEnabled = true
            binding.inputLayout.error = getString(R.string.txt_onbsteps_enter_account)
            return
        }
        val bank = JSONObject()
        bank.put("accNo", accountNo)
        bank.put("defaultAccountFlag", "Y")
        val body = JSONObject()
        body.put("stepNo", 4)
        body.put("iinid", activity.iinId)
        body.put("banks", JSONArray().put(bank))
        val url = Ref.ObjectRef<String>()
        url.element = "https://" + activity.domainName + activity.sessionManager!!.hostSuffix + ApiUrls.NSE_ONBOARDING
        activity.progressDialog.show(R.drawable.ic_form_submit, activity, "Saving your Bank details...")
        val request = OnboardingJsonRequest(url, body, activity,
            NomineeSaveResponseListener(activity, url, body, 0), OnboardingErrorListener(activity, 1))
        request.setRetryPolicy(OnboardingRetryPolicy(activity))
        request.setShouldCache(false)
        Volley.newRequestQueue(activity).add(request)
    }
}
