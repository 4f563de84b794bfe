/*
 * Lists onboardings from a paged search endpoint in a RecyclerView. onCreateView copies the type
 * into filterType, wires the adapter and scroll listener, and makes the first loadPage call. Each
 * search edit restarts at page 1 with reset set. loadPage tags its request with the fragment, so a
 * reset can cancel earlier ones still queued. showProfiles merges a reply's data array into
 * profileList, which ProfileAdapter reads directly.
 */
package app.broker.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.UserSession
import com.tvs.allwinfinance.R
import app.databinding.NsePendingListBinding
import app.callbacks.RequestErrorListener
import app.nominee2.OnboardingCallback
import kotlin.jvm.internal.Ref
import lorvabex.activity.AppApplication
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity
import lorvabex.utils.BaseFragment
import org.json.JSONObject
import java.net.URLEncoder

/**
 * One tab of the broker's NSE onboarding list: its "type" argument ("pending", or "NO" for the
 * incomplete ones) tells which onboardings it lists. The list (SEARCH_IIN_URL) comes in pages of
 * 100 rows (PagingScrollListener asks for the next one), narrowed by the search text; a row
 * reopens its onboarding at the saved step.
 */
class NsePendingListFragment : BaseFragment() {

    @JvmField
    var userSession: UserSession? = null

    @JvmField
    var type = ""

    /**
     * Starts equal to type and is what loadPage sends as the type query parameter.
     */
    @JvmField
    var filterType = ""

    @JvmField
    var searchText = ""

    /**
     * Pages are 1-based: the first load and every search edit ask for currentPage=1.
     */
    @JvmField
    var page = 1

    @JvmField
    var totalRows = 0

    @JvmField
    var isLoading = false

    @JvmField
    var visibleItemCount = 0

    @JvmField
    var totalItemCount = 0

    @JvmField
    var firstVisibleItem = 0

    /**
     * The rows ProfileAdapter shows, in arrival order: a reset load clears it and any other load
     * appends.
     */
    @JvmField
    val profileList = ArrayList<JSONObject>()

    @JvmField
    var binding: NsePendingListBinding? = null

    @JvmField
    var mActivity: BrokerNsePendingOnboardListActivity? = null

    lateinit var recyclerView: RecyclerView
    lateinit var noData: TextView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        userSession = UserSession.getInstance(context)
        // If the host is another kind of activity, mActivity stays null and no ClassCastException
        // is thrown.
        mActivity = context as? BrokerNsePendingOnboardListActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing bundle or key gives "", which is then sent as an empty type.
        type = arguments?.getString("type") ?: ""
        filterType = type
        val view = inflater.inflate(R.layout.fragment_pending_onboard_nse, container, false)
        binding = NsePendingListBinding.bind(view)
        recyclerView = view.findViewById(R.id.rvOnBoardBseProfile)
        noData = view.findViewById(R.id.tvNoData)
        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = ProfileAdapter()
        recyclerView.addOnScrollListener(PagingScrollListener(this, layoutManager))
        view.findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every keystroke resets to page 1 and reloads, and loadPage cancels the previous
            // keystroke's request if it is still pending.
            override fun afterTextChanged(s: Editable?) {
                searchText = s.toString().trim()
                page = 1
                loadPage(page, filterType, true)
            }
        })
        loadPage(page, filterType, true)
        return view
    }

    /** Asks for one page of the list; reset replaces the rows shown, else the page is added. */
    fun loadPage(page: Int, filterType: String, reset: Boolean) {
        // Without a session no request is made and isLoading is left as it was.
        val session = userSession ?: return
        isLoading = true
        // For example, search "ab c", type "NO" and page 2 give
        // searchFor=ab+c&type=NO&pageSize=100&currentPage=2&orderBy=name&orderByDesc=false. Only
        // searchText is URL-encoded; filterType is appended as is.
        var url = "https://" + session.domainName + session.hostSuffix + ApiUrls.SEARCH_IIN_URL +
                "searchFor=" + URLEncoder.encode(searchText, "UTF-8") + "&type=" + filterType +
                "&pageSize=100&currentPage=" + page + "&orderBy=name&orderByDesc=false"
        url = ApiUtils.prepareUrl(session, url)
        val request = FormRequest(Ref.ObjectRef<String>().also { it.element = url }, this, OnboardingCallback(1, this, reset), RequestErrorListener(this))
        request.setShouldCache(false)
        // The fragment itself is the tag that cancelAll matches below.
        request.setTag(this)
        val queue = AppApplication.requestQueue(requireContext())
        // Cancelling before add means only the new request of a reset survives, while a paging
        // load leaves earlier requests running.
        if (reset) {
            queue.cancelAll(this)
        }
        queue.add(request)
    }

    fun showProfiles(result: JSONObject, reset: Boolean) {
        if (reset) {
            profileList.clear()
        }
        val data = result.optJSONArray("data")
        // A reply without a data array adds nothing, so a reset then leaves the list empty and
        // noData shows.
        for (i in 0 until (data?.length() ?: 0)) {
            profileList.add(data!!.getJSONObject(i))
        }
        noData.visibility = if (profileList.isEmpty()) View.VISIBLE else View.GONE
        // The whole list is redrawn, for a reset as well as for an appended page.
        recyclerView.adapter?.notifyDataSetChanged()
    }

    inner class ProfileAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
            // An anonymous holder: each bind looks its two TextViews up again.
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = profileList[position]
            // optString gives "" for a missing key, so such a row shows blank text.
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = item.optString("name")
            holder.itemView.findViewById<TextView>(android.R.id.text2).text =
                item.optString("panNo") + "  " + item.optString("iinid")
            // The row's whole JSON goes as "result" and its iinid separately. userSession!! throws
            // if onAttach got no session.
            holder.itemView.setOnClickListener {
                startActivity(
                    Intent(requireContext(), BrokerNseOnBoardingActivity::class.java)
                        .putExtra("domain_name", userSession!!.domainName)
                        .putExtra("callFrom", "pendingList")
                        .putExtra("result", item.toString())
                        .putExtra("iinid", item.optString("iinid"))
                )
            }
        }

        override fun getItemCount(): Int = profileList.size
    }
}
