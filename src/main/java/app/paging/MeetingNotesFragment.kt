/*
 * Hosts a two-page pager of note lists under a search toolbar that filters them through a
 * FilterViewModel shared with the activity. Each toolbar keystroke restarts a one-second Timer.
 * When it fires, reloadCurrentFilter branches on searchMode: modes 0 and 2 run a network lookup
 * whose results fill a suggestions RecyclerView, and modes 1 and 3 send the trimmed text straight
 * to the view model. Picking a suggestion sends the chosen value to the view model and sets
 * hasSearchSelection, so the next debounced query is used up without a new search. onResume calls
 * resetSearch, so each return to this screen starts from the default view.
 */
package app.paging

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.NoConnectionError
import com.android.volley.VolleyError
import com.tvs.allwinfinance.R
import com.tvs.allwinfinance.databinding.FragMainMeetingNotesBinding
import app.click.ViewClickHandler
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.BaseFragment2
import app.net.UserSession
import app.net.showFragmentToast
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.utils.SearchAnimationToolbar
import adapters.GoalTabAdapter
import app.filter.FilterAdapter
import app.network.ApiRequestHelper
import app.filter.FilterViewModel
import org.json.JSONException
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask

class MeetingNotesFragment : BaseFragment2<FragMainMeetingNotesBinding>(),
    SearchAnimationToolbar.OnSearchQueryChangedListener, FilterAdapter.FilterListener {
    /**
     * Set only in onAttach and only when the host is a BrokerActivity; the request methods unwrap
     * it with !!, so another host would crash them.
     */
    var session: UserSession? = null
    var appApplication: AppApplication? = null
    var mContext: BrokerActivity? = null

    lateinit var filterAdapter: FilterAdapter
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Sent as currentPage by fetchClients; a value of 1 marks a fresh search and clears clientList
     * before the new rows are added.
     */
    var pageNumber = 0
    var pageSize = 30
    var isRequestInFlight = false
    var isDefaultView = false
    var visibleItemCount = 0
    var totalItemCount = 0

    var searchText: String = ""
    /**
     * Mode codes used throughout: 0 client search, 1 name, 2 labels, 3 free text, set by the four
     * tab click listeners and dispatched in reloadCurrentFilter.
     */
    var searchMode: Int = DEFAULT_MODE

    /**
     * Replaced rather than reused on every keystroke, because a cancelled java.util.Timer rejects
     * any further schedule call.
     */
    var searchTimer = Timer()
    /**
     * Debounce window: typing "a", "ab", "abc" within one second gives a single search for "abc",
     * one second after the last key.
     */
    val searchDelayMillis: Long = 1000

    lateinit var viewPagerAdapter: GoalTabAdapter
    /**
     * Holds client rows across pages; rows from later pages are appended, and the list is emptied
     * only when pageNumber is 1.
     */
    val clientList = ArrayList<JSONObject>()

    /**
     * True just after a suggestion was picked, so the next debounced query is skipped instead of
     * searching for the chosen text again.
     */
    var hasSearchSelection: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            mContext = context
            // Registers this fragment with the host activity before the session and application
            // are taken from it.
            context.setCurrentFragment(this)
            session = UserSession.getInstance(mContext)
            appApplication = (context.application as AppApplication)
        }
    }

    /**
     * Obtained from the activity-scoped ViewModelProvider in onViewCreated, so every requester in
     * the same activity gets this same instance.
     */
    lateinit var sharedViewModel: FilterViewModel

    override fun resetSearch() {
        val layoutSearchToggle = getBinding().layoutSearchToggle
        val recyclerViewFilters = getBinding().recyclerViewFilters
        val clientFilterLayout = getBinding().clientFilterLayout

        // show default view
        layoutSearchToggle.visibility = View.VISIBLE
        // Hides the filter tabs and the suggestion panels so only the search toggle stays visible.
        clientFilterLayout.visibility = View.GONE
        getBinding().layoutFilterRoot.isClickable = true
        recyclerViewFilters.visibility = View.GONE
        getBinding().layoutFilterResults.visibility = View.GONE

        isDefaultView = true
        searchText = ""
        searchMode = DEFAULT_MODE

        // Sends -1, which matches none of the 0–3 search modes, with empty text.
        sharedViewModel.setFilterName(-1, "")
    }

    override fun onSearchOpened() {
        // Opening the search always preselects the client tab, even though searchMode is left
        // unchanged until a tab is tapped.
        updateTabColors(getBinding().tvClient)
        getBinding().layoutSearchToggle.visibility = View.GONE
        // The name tab is greyed and disabled on pager page 0 and usable on page 1.
        if (getBinding().viewPager.currentItem == 0) {
            getBinding().tvName.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey_300))
            getBinding().tvName.isEnabled = false
        } else {
            getBinding().tvName.setTextColor(Color.BLACK)
            getBinding().tvName.isEnabled = true
        }
        getBinding().clientFilterLayout.visibility = View.VISIBLE

        isDefaultView = false
        // Cleared so the first query typed after opening is searched.
        hasSearchSelection = false
    }

    fun applyNameFilter() {
        getBinding().layoutFilterResults.visibility = View.GONE
        getBinding().recyclerViewFilters.visibility = View.GONE
        // Needs no network call; the trimmed text goes straight to the view model with mode 1.
        sharedViewModel.setFilterName(1, searchText.trim())
    }

    override fun reloadCurrentFilter() {
        // Any value outside 0–3, such as a mode other than those four, does nothing.
        when (searchMode) {
            0 -> {
                fetchClients()
            }

            1 -> {
                applyNameFilter()
            }

            2 -> {
                fetchLabels()
            }

            3 -> {
                applyTextFilter()
            }
        }
    }

    fun applyTextFilter() {
        getBinding().layoutFilterResults.visibility = View.GONE
        getBinding().recyclerViewFilters.visibility = View.GONE
        sharedViewModel.setFilterName(3, searchText.trim())
    }

    override fun onSearchQueryChanged(query: String) {
        // Cancels any pending search so only the last query within the delay window runs.
        searchTimer.cancel()
        searchTimer = Timer()
        searchTimer.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's background thread, so the view and field updates
                // are posted to the UI thread; onDestroyView cancels the timer so this does not
                // run after the view is gone.
                requireActivity().runOnUiThread {
                    searchText = query
                    // a query set by picking a filter item does not trigger a new search
                    if (!hasSearchSelection) {
                        // Restarts paging so fetchClients clears clientList before filling it.
                        pageNumber = 1
                        reloadCurrentFilter()
                    } else {
                        hasSearchSelection = false
                    }
                }
            }
        }, searchDelayMillis)
    }

    fun fetchLabels() {
        // Returns early if the fragment is detached, or if ApiUtils.isRequestBlocked reports that
        // no request may be sent for this session.
        if (!isAdded) return
        if (ApiUtils.isRequestBlocked(
                requireActivity(),
                session!!
            )
        ) return

        // Built fresh on each call; label results are not paged and replace whatever the adapter
        // showed before.
        val labelList = ArrayList<JSONObject>()
        // Uri.encode percent-escapes the query, so "team a" is sent as labelName=team%20a.
        val url = "https://${session!!.getDomainName()}${session!!.getHostSuffix()}${ApiUrls.LABEL_LIST}?labelName=${Uri.encode(searchText)}"

        ApiRequestHelper(
            mContext!!,
            session!!
        ).getRequest(
            url,
            {},
            { response ->
                try {
                    isRequestInFlight = false
                    val jsonObject = JSONObject(response)
                    // Only status 0 updates the list; any other status leaves the panels as they
                    // were.
                    if (jsonObject.optInt("status") == 0) {
                        val jsonArray = jsonObject.optJSONArray("result")!!
                        for (i in 0 until jsonArray.length()) {
                            labelList.add(jsonArray.optJSONObject(i))
                        }
                        getBinding().recyclerViewFilters.visibility = View.GONE
                        if (labelList.size > 0) {
                            getBinding().tvNoData.visibility = View.GONE
                            getBinding().layoutFilterResults.visibility = View.VISIBLE
                            getBinding().recyclerViewFilters.visibility = View.VISIBLE
                            // The adapter is told the current mode before it receives the rows
                            // tagged "label".
                            filterAdapter.filterMode = searchMode
                            filterAdapter.setData(labelList, "label")
                        } else {
                            // With zero labels the results panel stays open but shows only the
                            // no-data text.
                            getBinding().layoutFilterResults.visibility = View.VISIBLE
                            getBinding().tvNoData.visibility = View.VISIBLE
                            getBinding().recyclerViewFilters.visibility = View.GONE
                        }
                    }
                } catch (e: JSONException) {
                }
            },
            { error ->
                isRequestInFlight = false
                // First branch: the server sent a body, which is parsed as JSON and its "error"
                // field shown; second: no connection; otherwise the error's own message is shown.
                when {
                    error.networkResponse != null && error.networkResponse!!.data != null -> {
                        val responseData = String(error.networkResponse!!.data!!, Charsets.UTF_8)
                        // Wrapping the body text in a VolleyError makes that text its message,
                        // which is then parsed as JSON.
                        val errorObj = VolleyError(responseData)
                        try {
                            val jsonObj = errorObj.message?.let { JSONObject(it) }
                            Toast.makeText(
                                activity,
                                jsonObj?.optString("error"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: JSONException) {
                        }
                    }

                    error is NoConnectionError -> activity?.let {
                        Toast.makeText(
                            it,
                            it.getString(R.string.no_internet),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    else -> showFragmentToast(this, error.localizedMessage ?: error.toString())
                }
            },
            { status ->
                isRequestInFlight = false
                // HTTP 401 means the session has ended, so the session-expired dialog is shown.
                if (status == 401) {
                    val appApplication =
                        requireActivity().application as AppApplication
                    appApplication.showSessionDialog(
                        activity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
            }
        )

    }

    /**
     * Client search, one page at a time; with pageSize 30 and pageNumber 1 the query asks for the
     * first 30 matches, returning only levelno, uid and name.
     */
    fun fetchClients() {
        if (!isAdded) return
        if (ApiUtils.isRequestBlocked(
                requireActivity(),
                session!!
            )
        ) return

        val url = "https://${session!!.getDomainName()}${session!!.getHostSuffix()}${ApiUrls.CLIENT_SEARCH}query=${Uri.encode(searchText)}" +
                "&pageSize=$pageSize&currentPage=$pageNumber&fields=name&returnFields=levelno,uid,name"

        ApiRequestHelper(
            mContext!!,
            session!!
        ).getRequest(
            url,
            {},
            { response ->
                isRequestInFlight = false
                // Page 1 is a new search, so earlier rows are dropped; later pages append.
                if (pageNumber == 1) {
                    clientList.clear()
                }
                try {
                    val jsonObject = JSONObject(response)
                    if (jsonObject.optInt("status") == 0) {
                        val jsonArray =
                            jsonObject.optJSONObject("result")?.optJSONArray("data")
                        for (i in 0 until jsonArray!!.length()) {
                            clientList.add(jsonArray.optJSONObject(i))
                        }
                    }
                } catch (e: JSONException) {

                } finally {

                    // Runs in finally, so even when parsing fails the panel shows either the rows
                    // gathered so far or the no-data text.
                    if (clientList.size > 0) {
                        getBinding().tvNoData.visibility = View.GONE
                        getBinding().layoutFilterResults.visibility = View.VISIBLE
                        getBinding().recyclerViewFilters.visibility = View.VISIBLE
                        filterAdapter.filterMode = searchMode
                        filterAdapter.setData(clientList, "client")
                    } else {
                        getBinding().tvNoData.visibility = View.VISIBLE
                        getBinding().layoutFilterResults.visibility = View.VISIBLE
                        getBinding().recyclerViewFilters.visibility = View.GONE
                    }
                }
            },
            { error ->
                when {
                    error.networkResponse != null && error.networkResponse!!.data != null -> {
                        val responseData = String(error.networkResponse!!.data!!, Charsets.UTF_8)
                        val errorObj = VolleyError(responseData)
                        try {
                            val jsonObj = errorObj.message?.let { JSONObject(it) }
                            Toast.makeText(
                                activity,
                                jsonObj?.optString("error"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: JSONException) {
                        }
                    }

                    error is NoConnectionError -> activity?.let {
                        Toast.makeText(
                            it,
                            it.getString(R.string.no_internet),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    else -> showFragmentToast(this, error.localizedMessage ?: error.toString())
                }
            },
            { status ->
                isRequestInFlight = false
                // HTTP 401 shows the same session-expired dialog as fetchLabels, here built from
                // the stored application and the fragment's context.
                if (status == 401) {
                    appApplication!!.showSessionDialog(
                        requireContext(),
                        requireContext().resources.getString(R.string.txt_session_expired),
                        requireContext().resources.getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
            }
        )
    }

    /**
     * Resets the client, label and text tabs to black, colours the name tab grey on page 0 and
     * black otherwise, then highlights selectedTab; the highlight is set last so it also wins when
     * selectedTab is tvName.
     */
    fun updateTabColors(selectedTab: TextView) =
        with(getBinding()) {
            val defaultColor = Color.BLACK
            tvClient.setTextColor(defaultColor)
            tvLabel.setTextColor(defaultColor)
            tvText.setTextColor(defaultColor)
            val selectedColor =
                if (viewPager.currentItem == 0) ContextCompat.getColor(
                    requireContext(),
                    R.color.colorGrey_300
                ) else Color.BLACK
            tvName.setTextColor(selectedColor)
            selectedTab.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.cardview_top_name_color
                )
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu would never be called and the search menu item
        // would not appear.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // Every resume clears the search text and mode and sends the reset to the shared view
        // model.
        resetSearch()
    }

    override fun onDestroyView() {
        // Stops a pending debounced search from touching the binding after the view is destroyed.
        searchTimer.cancel()
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's home/up button acts as the back key.
                requireActivity().onBackPressed()
                return true
            }

            R.id.action_search -> {
                // Opens the animated search toolbar and expands its menu item, the same steps as
                // the btnSearch button.
                getBinding().searchToolbar.openSearch(true)
                val searchItem = getBinding().searchToolbar.searchMenuItem
                searchItem.expandActionView()
                return true
            }

            else -> return false
        }
    }

    override fun onViewCreated(view: View) {
        sharedViewModel =
            ViewModelProvider(requireActivity())[FilterViewModel::class.java]

        sharedViewModel.flagLiveData.observe(viewLifecycleOwner) { flag ->
        }

        // Pager page 0 is titled "MY NOTES" and page 1 "ALL NOTES"; onSearchOpened and
        // updateTabColors treat page 0 as the one where the name filter is disabled.
        val fragmentList = ArrayList<Fragment>().apply {
            add(MeetingNotesFragment_Tab(true))
            add(MeetingNotesFragment_Tab(false))
        }

        viewPagerAdapter =
            GoalTabAdapter(childFragmentManager, fragmentList)
        getBinding().viewPager.adapter =
            viewPagerAdapter
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager)

        getBinding().tabLayout.getTabAt(0)?.text = "MY NOTES"
        getBinding().tabLayout.getTabAt(1)?.text = "ALL NOTES"

        getBinding().searchToolbar.setSupportActionBar(requireActivity() as AppCompatActivity)
        getBinding().searchToolbar.setOnSearchQueryChangedListener(this)
        (requireActivity() as AppCompatActivity).supportActionBar!!.hide()
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)

        // mContext!! requires a BrokerActivity host; this fragment receives suggestion picks
        // through onFilterSelected.
        filterAdapter = FilterAdapter(mContext!!)
        filterAdapter.onFilterSelectedListener = this
        layoutManager = LinearLayoutManager(mContext!!)
        getBinding().recyclerViewFilters.adapter = filterAdapter
        getBinding().recyclerViewFilters.layoutManager = layoutManager
        getBinding().recyclerViewFilters.addOnScrollListener(ScrollHandler(this))

        // Tab taps only change searchMode and colours; no search runs until the query next
        // changes.
        getBinding().tvClient.setOnClickListener {
            updateTabColors(getBinding().tvClient)
            searchMode = 0
        }

        getBinding().tvLabel.setOnClickListener {
            updateTabColors(getBinding().tvLabel)
            searchMode = 2
        }

        getBinding().tvText.setOnClickListener {
            updateTabColors(getBinding().tvText)
            searchMode = 3
        }

        getBinding().tvName.setOnClickListener {
            updateTabColors(getBinding().tvName)
            searchMode = 1
        }

        getBinding().btnSearch.setOnClickListener {
            getBinding().searchToolbar.openSearch(true)
            getBinding().searchToolbar.searchMenuItem.expandActionView()
        }

        getBinding().viewPager.addOnPageChangeListener(PageChangeHandler(this))
        getBinding().btnAddNote.setOnClickListener(ViewClickHandler(13, this))

    }

    /**
     * filterType is the mode given by the adapter, and from tells client rows ("client") from
     * label rows ("label").
     */
    override fun onFilterSelected(
        filterType: Int,
        from: String,
        filterData: JSONObject
    ) {
        // Client rows show their "name" field and label rows their "labelName" field as the text
        // written back into the toolbar.
        val filterName: String =
            if (from == "client") {
                filterData.optString("name")
            } else {
                filterData.optString("labelName")
            }

        searchText = filterName //set searchText to get selected label
        // Set together with the toolbar text so that the query change this causes does not start a
        // fresh search.
        hasSearchSelection = true

        getBinding().searchToolbar.setSearchText(filterName)

        getBinding().recyclerViewFilters.visibility = View.GONE
        getBinding().layoutFilterResults.visibility = View.GONE

        // Labels are filtered by trimmed name; a client is filtered by a JSON string holding its
        // uid and levelno, e.g. {"uid":"7","levelno":"2"}.
        if (from == "label") {
            sharedViewModel.setFilterName(filterType, filterName.trim())
        } else {
            val filterNameObj = JSONObject()
            filterNameObj.put("uid", filterData.optString("uid"))
            filterNameObj.put("levelno", filterData.optString("levelno"))
            sharedViewModel.setFilterName(filterType, filterNameObj.toString())
        }
    }

    companion object {
        /**
         * Mode 0, client search, used on first load and restored by resetSearch.
         */
        const val DEFAULT_MODE = 0
    }

    override fun createBinding(): FragMainMeetingNotesBinding =
        FragMainMeetingNotesBinding.inflate(layoutInflater)
}
