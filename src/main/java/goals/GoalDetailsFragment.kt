/*
 * Shows one investment goal as a summary card filled from a goal JSON object, a segmented progress
 * bar, and five tabbed fund lists for that goal. onAttach records the host activity and session.
 * onViewCreated then reads the goal permission flags to configure the toolbar, binds the goal
 * passed in the "data" argument, and calls fetchGoalDetails, whose success callback rebinds the
 * card with the server copy. mGoalDetails holds the most recently bound goal and is what the share
 * action forwards. Toolbar clicks reach onToolbarClick once this fragment is set as the toolbar's
 * listener.
 */
package goals

import adapters.GoalTabAdapter
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import app.click.ViewClickHandler
import app.databinding.GoalDetailsBinding
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.BaseFragment2
import app.net.NumericHolder
import app.net.Permission
import app.net.UserSession
import app.net.formatAmount
import app.net.isBrokerWithClient
import app.net.loadLogo
import app.net.showFragmentToast
import app.network.ApiRequestHelper
import app.requests.ConfirmDeleteListener
import app.velvozo.api.FundListFragment
import com.tvs.allwinfinance.R
import app.common.AppConstants
import com.android.volley.NoConnectionError
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import listeners.ShareClickListener
import org.json.JSONException
import org.json.JSONObject
import permissions.PermissionParser

class GoalDetailsFragment : BaseFragment2<GoalDetailsBinding>(), ToolbarFragment.ToolbarListener {
    private var progressDialog: ProgressDialog? = null
    private var userSession: UserSession? = null
    /**
     * Set in onAttach when the host is a ClientActivity; onToolbarClick uses it before falling
     * back to brokerActivity.
     */
    @JvmField var clientActivity: ClientActivity? = null
    @JvmField var brokerActivity: BrokerActivity? = null
    /**
     * Starts as the argument goal and is replaced by the server result on a successful fetch; the
     * share action sends its string form.
     */
    private var mGoalDetails: JSONObject? = null
    private var mAdapter: GoalTabAdapter? = null

    private var mGoalID = ""
    private var mGoalName = ""
    /**
     * Both default to true and are overwritten in onViewCreated from the parsed permissions before
     * the toolbar is configured.
     */
    private var canAdd = true
    private var canExport = true
    private val pageChangeListener = NoOpPageListener()

    override fun createBinding() = GoalDetailsBinding.inflate(layoutInflater)

    override fun onToolbarClick(view: ImageView?) {
        when (view?.id) {
            R.id.iv_share -> {
                val bundle = Bundle().apply {
                    // Serializes the goal currently held, so after a successful fetch the shared
                    // data is the refreshed server copy rather than the argument.
                    putString("data", mGoalDetails.toString())
                    putBoolean("isFiled", true)
                }
                val client = clientActivity
                // Opens the destination in whichever host activity attached, and each host uses
                // its own screen id.
                if (client != null) client.openFragment(84, bundle)
                else brokerActivity?.openFragment(69, bundle)
            }

            R.id.iv_pdf_download -> {
                // Ask for confirmation before deleting the goal
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(resources.getString(R.string.Confirm))
                builder.setMessage(resources.getString(R.string.Are_you_sure_delete))
                // Only a "Yes" press reaches ConfirmDeleteListener; "No" just dismisses the
                // dialog.
                builder.setPositiveButton("Yes", ConfirmDeleteListener(1, this))
                builder.setNegativeButton("No", null)
                builder.show()
            }
        }
    }

    /**
     * Must run before onViewCreated, which dereferences userSession with !!. A host that is
     * neither BrokerActivity nor ClientActivity leaves it null, and onViewCreated then throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        super.onAttach(context)
        if (context is BrokerActivity) {
            brokerActivity = context
            context.registerFragment(this)
            context.application as AppApplication
            userSession = UserSession.getInstance(context)
        } else if (context is ClientActivity) {
            clientActivity = context
            context.registerFragment(this)
            userSession = UserSession.getInstance(context)
            context.application as AppApplication
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Permissions come from feature JSON held by the session, and its "data" array must be
        // present because features is dereferenced with !!.
        val permissionJson = ApiUtils.getFeatureJson(userSession!!, AppApplication.permissionsKey)
        val features = JSONObject(permissionJson).optJSONArray("data")
        val permissionParser = PermissionParser(1)
        // Goal planner permissions are stored under "feature1007"
        for (i in 0 until features!!.length()) {
            val feature = features.optJSONObject(i)
            if (feature.has("feature1007")) {
                val permissions = feature.optJSONObject("feature1007")?.optJSONObject("permissions")
                if (permissions != null) {
                    permissionParser.parse(permissions)
                }
                break
            }
        }
        // Read after the loop so that the toolbar set up below reflects the parsed permissions.
        canAdd = permissionParser.hasPermission(Permission.ADD)
        canExport = permissionParser.hasPermission(Permission.EXPORT)

        val toolbar =
            childFragmentManager.findFragmentById(R.id.frag_toolBar) as ToolbarFragment?
        val title =
            getString(if (userSession!!.getDomainName().equals("mfbazaar", ignoreCase = true)) R.string.txt_purpose_details else R.string.toolBar_title_goal_update)
        toolbar?.setUpToolBar(title, true, canAdd, canExport, false)
        // Registering this fragment routes share and delete icon clicks to onToolbarClick.
        toolbar?.let { it.toolbarListener = this }

        val data = arguments?.getString("data")
        // A missing argument yields an empty goal, so bindGoal runs on defaults and the id and
        // name below become empty strings.
        val jSONObject = if (data != null) JSONObject(data) else JSONObject()
        mGoalDetails = jSONObject

        // Binding from the argument first fills the card at once, before the network result
        // arrives.
        bindGoal(jSONObject)

        // optString returns an empty string when the key is absent, so a goal without an id is
        // fetched and listed with an empty goalid.
        mGoalID = mGoalDetails?.optString("goalid").toString()
        mGoalName = mGoalDetails?.optString("goalName").toString()

        fetchGoalDetails(requireContext(), userSession!!, mGoalID)

        // Each tab is the same fund list type for this goal, told apart by its title string; the
        // order of adding fixes tab positions 0 to 4.
        val tabList = ArrayList<FundListFragment>()

        val fundListFragment = FundListFragment.newInstance(
            mGoalID,
            getString(R.string.txt_mutual_funds),
            mGoalName
        )
        val shareAndBondFragment = FundListFragment.newInstance(
            mGoalID,
            getString(R.string.txt_share_and_bond),
            mGoalName
        )
        val depositeFragment =
            FundListFragment.newInstance(mGoalID, getString(R.string.txt_fd), mGoalName)
        val otherAssetFragment = FundListFragment.newInstance(
            mGoalID,
            getString(R.string.txt_other_asset),
            mGoalName
        )
        val insuranceFragment =
            FundListFragment.newInstance(mGoalID, getString(R.string.insurance), mGoalName)
        tabList.add(fundListFragment)
        tabList.add(shareAndBondFragment)
        tabList.add(depositeFragment)
        tabList.add(otherAssetFragment)
        tabList.add(insuranceFragment)
        mAdapter = GoalTabAdapter(childFragmentManager, tabList)
        binding.viewPager.setAdapter(mAdapter)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // setupWithViewPager creates the tabs from the adapter, so labels are set afterwards to
        // override them; indices match the order in tabList.
        val tabAt = binding.tabLayout.getTabAt(0)
        if (tabAt != null) {
            tabAt.text = getString(R.string.txt_mutual_funds)
        }
        val tabAt2 = binding.tabLayout.getTabAt(1)
        if (tabAt2 != null) {
            tabAt2.text = getString(R.string.txt_share_and_bond)
        }
        val tabAt3 = binding.tabLayout.getTabAt(2)
        if (tabAt3 != null) {
            tabAt3.text = getString(R.string.txt_fd)
        }
        val tabAt4 = binding.tabLayout.getTabAt(3)
        if (tabAt4 != null) {
            tabAt4.text = getString(R.string.txt_other_asset)
        }
        val tabAt5 = binding.tabLayout.getTabAt(4)
        if (tabAt5 != null) {
            tabAt5.text = getString(R.string.insurance)
        }
        // All callbacks of this listener are empty, so page changes trigger no extra work.
        binding.viewPager.addOnPageChangeListener(pageChangeListener)
    }

    /**
     * Fills the summary card and progress bar from a goal object. It is called for the argument
     * goal and again with the server result, so it can run twice on the same views.
     */
    fun bindGoal(goal: JSONObject) {
        binding.cvMain.visibility = View.VISIBLE
        val goalName = goal.optString("goalName")
        binding.tvGoalName.text = goalName ?: ""
        val fVal = formatAmount(goal.optDouble("amountReqFutureVal"))
        binding.tvAmountRequired.setText(fVal)

        val current = goal.optDouble("currentValue")
        // A negative current value is shown as zero rather than formatted.
        if (current < 0.0) {
            binding.tvCurrentValue.setText(" 0")
        } else {
            binding.tvCurrentValue.setText(formatAmount(current))
        }

        val shortfall = goal.optDouble("shortFallValue")
        val fShort = formatAmount(shortfall)
        val lum = goal.optDouble("lumpsumToBeInvested", 0.0)
        val sipShort = goal.optDouble("SIPShortFallValue", 0.0)
        binding.tvLumpsum.setText(formatAmount(lum.toInt().toDouble())?.replace("\u20b9", ""))
        binding.tvSipShortfall.setText(formatAmount(sipShort.toInt().toDouble())?.replace("\u20b9", ""))

        // A negative shortfall means the goal is in surplus. The label switches, the shortfall row
        // and value are hidden, and the summary aligns right.
        if (shortfall < 0.0) {
            binding.tvSummaryLabel.setText(requireContext().resources.getString(R.string.goal_summary_surplus))
            binding.tvShortfallValue.setTextColor(requireContext().resources.getColor(R.color.colorGreen))
            binding.llShortfall.visibility = View.GONE
            binding.tvShortfallValue.visibility = View.GONE
            binding.rlSummary.gravity = Gravity.RIGHT
        } else {
            binding.tvSummaryLabel.setText("Shortfall")
            binding.tvShortfallValue.setTextColor(requireContext().resources.getColor(R.color.colorRed))
            binding.tvShortfallValue.setText(fShort)
            binding.llShortfall.visibility = View.VISIBLE
            binding.tvShortfallValue.visibility = View.VISIBLE
            binding.rlSummary.gravity = Gravity.CENTER
        }

        val date = ApiUtils.formatDate(goal.optString("requirementDate"))
        // formatDate's output is split on "-" and only the third field is shown, so the formatted
        // date needs at least three dash-separated fields.
        val part = date!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        binding.tvRequirementDate.setText(" " + part[2])

        loadLogo(binding.ivImage, goal.optString("imagePath"))

        val cp = goal.optDouble("currentValuePercent")
        val currentPercent = String.format("%.2f", cp) + "%"
        val pp = goal.optDouble("projectedValuePercent")
        val projectedPercent = String.format("%.2f", pp) + "%"
        // The shortfall percent is what the projection leaves uncovered; for example, projected 70
        // gives 30.
        val sp = 100.0 - pp
        val shortfallPercent = String.format("%.2f", sp) + "%"

        binding.llShortfallPercent.visibility = if (sp > 0.0) View.VISIBLE else View.GONE
        binding.llProjectedPercent.visibility = if (pp > 0.0) View.VISIBLE else View.GONE
        // A current percent above 100 hides the projected row and leaves the current row's
        // visibility as it was.
        if (cp > 0.0) {
            if (cp > 100.0) {
                binding.llProjectedPercent.visibility = View.GONE
            } else {
                binding.llCurrentPercent.visibility = View.VISIBLE
            }
        } else {
            binding.llCurrentPercent.visibility = View.GONE
        }

        // mutate confines the alpha change to this seek bar's thumb drawable, which hides the
        // thumb so the bar acts as a display-only segmented chart.
        binding.seekBar.getThumb().mutate().setAlpha(0)
        binding.tvCurrentPercent.setText(currentPercent)
        binding.tvProjectedPercent.setText(projectedPercent)
        binding.tvShortfallPercent.setText(shortfallPercent)

        binding.ivShare.setOnClickListener(ShareClickListener(22, this))
        binding.ivEdit.setOnClickListener(ViewClickHandler(20, this))

        // Segments are green for current, orange for the gap from current to projected, and red
        // for the remainder. For example, current 30 and projected 70 give 30, 40 and 30. Each
        // holder's count field carries the segment's color resource.
        val holders = ArrayList<NumericHolder>()
        val n1 = NumericHolder()
        n1.amount = cp
        n1.count = R.color.colorGreen
        holders.add(n1)

        val n2 = NumericHolder()
        n2.amount = pp - cp
        n2.count = R.color.colorOrange
        holders.add(n2)

        val n3 = NumericHolder()
        n3.amount = sp
        n3.count = R.color.colorRed
        holders.add(n3)

        binding.seekBar.segments = holders
        binding.seekBar.invalidate()
    }

    /**
     * Skips the request when ApiUtils blocks it, or when the user is not a broker viewing a client
     * and the user type is "1". Otherwise it builds a GET URL from the session's domain and host
     * suffix and sends it through ApiRequestHelper.
     */
    fun fetchGoalDetails(context: Context, session: UserSession, mGoalID: String) {
        if (ApiUtils.isRequestBlocked(requireActivity(), userSession!!)) {
            return
        }
        if (isBrokerWithClient(this, userSession!!) != true && AppConstants.getUserType(userSession) == "1") {
            return
        }
        var url: String
        try {
            // Broker-with-client sessions use the advisor endpoint and all others use the plain
            // one.
            val baseUrl = if (isBrokerWithClient(this, userSession!!) == true) {
                "https://${session.getDomainName()}${session.getHostSuffix()}${ApiUrls.URL_GOAL_GET_BI_WITH_ADVISOR}"
            } else {
                "https://${session.getDomainName()}${session.getHostSuffix()}${ApiUrls.URL_GOAL_GET_BI}"
            }
            val params = JSONObject()
            params.put("pageSize", "100")
            params.put("currentPage", "1")

            val investorUid = AppConstants.getInvestorUid(session)
            // The paging object is inserted as its JSON text, for example
            // folios={"pageSize":"100","currentPage":"1"}, followed by the goal id and investor
            // uid.
            url = "${baseUrl}folios=$params&goalid=$mGoalID&investorUid=$investorUid"

            // Only sessions that are not broker-with-client add the selected user.
            if (isBrokerWithClient(this, session) != true) {
                val selected = AppConstants.getSelectedUser(session)
                url += "&selectedUser=$selected"
            }
        } catch (e: Exception) {
            url = ""
        }

        // The final argument receives status codes, and SessionExpiredHandler acts only on 401.
        ApiRequestHelper(context, session).getRequest(url, { }, { response: String ->
            try {
                val json = JSONObject(response)
                // Status 0 is the success case: the result rebinds the card and replaces
                // mGoalDetails so share sends the refreshed goal. Other statuses toast the server
                // message. Parse failures are swallowed, which leaves the card as already bound.
                if (json.optInt("status") == 0) {
                    val obj = json.optJSONObject("result")
                    if (obj != null) {
                        bindGoal(obj)
                        mGoalDetails = obj
                    }
                } else {
                    val msg = json.optString("message")
                    showFragmentToast(this, msg.toString())
                }
            } catch (ignored: Exception) {
            }
        }, { error: VolleyError ->
            val response = error.networkResponse
            // An error body is decoded as UTF-8 JSON and its "error" field is toasted; a body that
            // is not JSON shows nothing.
            if (response != null && response.data != null) {
                val data = error.networkResponse.data
                val parsed: Throwable = VolleyError(String(data, Charsets.UTF_8))
                try {
                    val message = parsed.message
                    val obj = if (message != null) JSONObject(message) else null
                    Toast.makeText(this@GoalDetailsFragment.context, obj?.optString("error"), Toast.LENGTH_LONG).show()
                } catch (ignored: JSONException) {
                }
            } else if (error is NoConnectionError) {
                // With no response body, a connection failure shows the no-internet string; the
                // context check skips the toast if the fragment is detached.
                this@GoalDetailsFragment.context?.let {
                    Toast.makeText(
                        it,
                        it.getString(R.string.no_internet),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                // Any other error falls back to its localized message, or to its string form when
                // that is null.
                showFragmentToast(this, error.localizedMessage ?: error.toString())
            }
        }, SessionExpiredHandler(this))
    }

    /**
     * Implements every ViewPager page callback as a no-op and is only registered in onViewCreated.
     */
    internal class NoOpPageListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }
}
