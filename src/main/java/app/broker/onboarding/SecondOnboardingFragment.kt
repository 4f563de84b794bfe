package app.broker.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import broker.BrokerBankFragment
import app.databinding.OnboardingSecondaryBinding
import app.net.ApiUrls
import app.net.UserSession
import com.tvs.allwinfinance.R
import kotlin.jvm.internal.Ref
import lorvabex.activity.AppApplication
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import onboarding.OnboardingRetryPolicy
import org.json.JSONArray
import org.json.JSONObject
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ErrorDisplayListener
import app.dispatch.ListRequest
import app.dispatch.ListResponseListener
import app.dispatch.SessionExpiredListHandler

/**
 * Step 4 (bank details) of the NSE onboarding wizard, opened with the step bundle as its
 * arguments: the bank list (BrokerBankFragment), with the banks of the saved step ("result") and
 * those added with the form's Add; above it, the IIN's banks saved on the server (NSE_BANK_LIST
 * through the given ListRequest and ListResponseListener), or the empty view when there are none.
 * An edit of the account number clears its error; Next saves the listed banks as the step.
 */
class SecondOnboardingFragment : BrokerBankFragment() {

    @JvmField
    var clientSession: UserSession? = null

    /** The session, host and list under the names the app.dispatch list listeners read. */
    @JvmField
    var session: UserSession? = null
    @JvmField
    var activity: FragmentActivity? = null
    @JvmField
    var listContext: Context? = null
    @JvmField
    val adapter = ItemAdapter(NoOpCallback())
    lateinit var listView: RecyclerView
    lateinit var emptyView: TextView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        clientSession = UserSession.getInstance(context)
        session = clientSession
        activity = requireActivity()
        listContext = context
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
        bankAdapter = BrokerBankAdapter(this)
        binding.bankList.layoutManager = LinearLayoutManager(requireContext())
        binding.bankList.adapter = bankAdapter
        val saved = JSONObject(arguments?.getString("result") ?: "{}").optJSONArray("banks")
        for (i in 0 until (saved?.length() ?: 0)) {
            accountList.add(saved!!.getJSONObject(i))
        }
        bankAdapter.updateItems(accountList)
        binding.addButton.setOnClickListener { addBank() }
        view.findViewById<View>(R.id.btnNext).setOnClickListener { saveBank() }
        listView = view.findViewById(R.id.listView)
        emptyView = view.findViewById(R.id.emptyView)
        listView.layoutManager = LinearLayoutManager(requireContext())
        listView.adapter = adapter
        loadBanks()
    }

    /** The banks already saved for the IIN. */
    fun loadBanks() {
        val host = activity as? BrokerNseOnBoardingActivity ?: return
        val url = "https://" + host.domainName + session!!.hostSuffix + ApiUrls.NSE_BANK_LIST + "?iin=" + host.iinId
        val request = ListRequest(this, url, ListResponseListener(this), ErrorDisplayListener(this))
        request.setRetryPolicy(SessionExpiredListHandler(this))
        request.setShouldCache(false)
        AppApplication.requestQueue(host).add(request)
    }

    /** One row per saved bank (bank name and account number); a tapped row goes to the listener. */
    class ItemAdapter(@JvmField val listener: OnItemClickListener) : RecyclerView.Adapter<ItemAdapter.Holder>() {
        interface OnItemClickListener {
            fun onItemClick(position: Int) {}
        }

        @JvmField
        var items = ArrayList<JSONObject>()

        fun updateData(context: Context?, list: ArrayList<JSONObject>) {
            items = list
            notifyDataSetChanged()
        }

        class Holder(@JvmField val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TextView(parent.context))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.text.text = item.optString("bankName") + "  " + item.optString("accNo")
            holder.text.setOnClickListener { listener.onItemClick(position) }
        }

        override fun getItemCount(): Int = items.size
    }

    /**
     * Add: the form's account joins the list, or replaces the one loaded for editing. The first
     * account is the default one. An empty account number shows the field's error instead.
     */
    fun addBank() {
        val accountNo = binding.etInput.text.toString().trim()
        if (accountNo.isEmpty()) {
            binding.inputLayout.isErrorEnabled = true
            binding.inputLayout.error = getString(R.string.txt_onbsteps_enter_account)
            return
        }
        val bank = JSONObject()
        bank.put("neftOrIfscCode", binding.ifscInput.text.toString().trim())
        bank.put("accountNo", accountNo)
        bank.put("bankName", binding.bankNameInput.text.toString().trim())
        bank.put("accountType", if (binding.accountTypeSpinner.selectedItemPosition == 0) "SB" else "CA")
        bank.put("accountRelation", arrayOf("G", "M", "S")[binding.relationSpinner.selectedItemPosition])
        if (selectedIndex >= 0 && selectedIndex < accountList.size) {
            bank.put("defaultAccountFlag", accountList[selectedIndex].optString("defaultAccountFlag", "N"))
            accountList[selectedIndex] = bank
        } else {
            bank.put("defaultAccountFlag", if (accountList.isEmpty()) "Y" else "N")
            accountList.add(bank)
        }
        selectedIndex = -1
        selectedBank = null
        binding.ifscInput.setText("")
        binding.etInput.setText("")
        binding.bankNameInput.setText("")
        bankAdapter.updateItems(accountList)
    }

    /**
     * Next: the listed banks are sent as stepNo 4 with the IIN (NSE_ONBOARDING); the reply opens
     * the step it names (FATCA). An empty list shows the account field's error instead.
     */
    fun saveBank() {
        val activity = activity as? BrokerNseOnBoardingActivity ?: return
        if (accountList.isEmpty()) {
            binding.inputLayout.isErrorEnabled = true
            binding.inputLayout.error = getString(R.string.banklist2_none)
            return
        }
        val body = JSONObject()
        body.put("stepNo", 4)
        body.put("iinid", activity.iinId)
        body.put("banks", JSONArray(accountList))
        val url = Ref.ObjectRef<String>()
        url.element = "https://" + activity.domainName + activity.sessionManager!!.hostSuffix + ApiUrls.NSE_ONBOARDING
        activity.progressDialog.show(R.drawable.ic_form_submit, activity, "Saving your Bank details...")
        val request = OnboardingJsonRequest(url, body, activity,
            NomineeSaveResponseListener(activity, url, body, 0), OnboardingErrorListener(activity, 1))
        request.setRetryPolicy(OnboardingRetryPolicy(activity))
        request.setShouldCache(false)
        AppApplication.requestQueue(activity).add(request)
    }
}
