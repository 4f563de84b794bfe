package app.nominee2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.UserSession
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.tvs.allwinfinance.R
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity
import lorvabex.utils.BaseFragment
import org.json.JSONObject

/**
 * One tab of the broker's MFU onboarding list: its "type" argument ("pending" or "incomplete")
 * tells which onboardings it lists. Paging state is kept in the public fields the list's scroll
 * listener and requests read. A row opens its onboarding at the step it was saved at.
 */
class PendingOnboardFragment : BaseFragment() {

    @JvmField
    var userSession: UserSession? = null

    @JvmField
    var type = ""

    @JvmField
    var isLoading = false

    @JvmField
    var pageIndex = 1

    @JvmField
    var visibleItemCount = 0

    @JvmField
    var totalItemCount = 0

    @JvmField
    var firstVisibleItem = 0

    private var listView: LinearLayout? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        userSession = UserSession.getInstance(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        type = arguments?.getString("type") ?: ""
        val view = inflater.inflate(R.layout.fragment_pending_onboard_mfu, container, false)
        listView = view.findViewById(R.id.llPendingList)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on each return, so an onboarding saved meanwhile shows.
        loadProfiles(1)
    }

    /** Requests page [page] of the broker's MFU onboardings of this tab's type. */
    fun loadProfiles(page: Int) {
        val session = userSession ?: return
        isLoading = true
        pageIndex = page
        val url = "https://" + session.domainName + session.hostSuffix + ApiUrls.MFU_PENDING_ONBOARD_LIST +
                "?type=" + type + "&currentPage=" + page
        val request = object : StringRequest(Method.GET, url, Response.Listener<String> { showProfiles(it, page == 1) },
            Response.ErrorListener { isLoading = false }) {
            override fun getHeaders(): Map<String, String> = ApiUtils.buildHeaders(session)
        }
        Volley.newRequestQueue(requireContext()).add(request)
    }

    /** Shows the rows of a list reply, after the earlier ones unless [reset]. */
    fun showProfiles(response: String, reset: Boolean) {
        isLoading = false
        val list = listView ?: return
        if (reset) list.removeAllViews()
        val reply = JSONObject(response)
        val rows = reply.optJSONObject("result")?.optJSONArray("data") ?: return
        totalItemCount = reply.optJSONObject("result")?.optInt("totalNoRows") ?: 0
        for (i in 0 until rows.length()) {
            val row = rows.getJSONObject(i)
            val text = TextView(list.context)
            text.text = row.optString("name") + "  " + row.optString("pan") + "  " + row.optString("canid")
            text.setPadding(0, 16, 0, 16)
            text.setOnClickListener {
                startActivity(Intent(requireContext(), MfuOnboardingActivity::class.java)
                    .putExtra("callFrom", "pendingOnboarding").putExtra("result", row.toString())
                    .putExtra("canid", row.optString("canid")))
            }
            list.addView(text)
        }
    }
}
