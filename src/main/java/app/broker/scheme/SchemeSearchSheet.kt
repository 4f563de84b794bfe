/*
 * A bottom sheet that searches schemes for one mapping row and reports the choice to a
 * SchemeSelectListener. The constructor keeps the host activity and the row position. onAttach
 * uses that stored activity, not the attach context, to set brokerActivity, session and
 * application, and onCreateView starts SchemeSearchJob. fetchSchemes sends paged GETs whose
 * replies go to handlers that receive this sheet. Adapter taps come back through onItemClick and
 * onItemSelected, which forward the stored row position rather than the tapped item's index.
 */
package app.broker.scheme

import adapters.SchemeItemListener
import adapters.SchemeSearchAdapter
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.network.ApiRequestHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.net.ApiUrls
import app.net.UserSession
import databinding.BottomSheetForCasUploadBinding
import kotlinx.coroutines.launch
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import java.net.URLEncoder
import model.LabelValue
import org.json.JSONArray
import org.json.JSONObject

internal class SchemeSearchSheet(
    position: Int,
    activity: BrokerActivity,
    private val query: String,
    val schemeName: String,
) : BaseBottomSheetFragment(), SchemeItemListener
{

    private var dialog : BottomSheetDialog?= null

    lateinit var application: AppApplication
    var position: Int? = 0

    @JvmField
    var listener: SchemeSelectListener? = null

    @JvmField
    var source: String? = null

    lateinit var session: UserSession

    lateinit var binding: BottomSheetForCasUploadBinding

    lateinit var mContext: Context

    var brokerActivity: BrokerActivity? = null

    // Picks the title: "scheme" in any letter case gives Map Scheme, and anything else gives Map
    // Transaction.
    var searchType = query

    private val hostContext: Context
    val results = ArrayList<JSONObject>()
    var adapter: SchemeSearchAdapter? = null

    // Sent as pageSize with every search; currentPage starts at 1.
    private val pageSize = 20
    var currentPage = 1

    init
    {
        hostContext = activity

        this.searchType = query
        this.position = position
    }

    // Pairs each display label with its code, for example Switch In with SWI.
    private val transactionTypes: List<LabelValue> = arrayOf(
        LabelValue("Purchase", "NRP"),
        LabelValue("SIP", "SIP"),
        LabelValue("Switch In", "SWI"),
        LabelValue("Systematic Transfer In", "STI"),
        LabelValue("Dividend Reinvest", "DIR"),
        LabelValue("Bonus", "BON"),
        LabelValue("Dividend Payout", "DVP"),
        LabelValue("Reversal of Sell", "RVS"),
        LabelValue("Sell", "NRS"),
        LabelValue("Switch Out", "SWO"),
        LabelValue("Systematic Transfer Out", "STO"),
        LabelValue("SWP", "SWP"),
        LabelValue("Reversal of Purchase", "RVP"),
        LabelValue("Ignore", "IGN")
    ).toList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = BottomSheetForCasUploadBinding.inflate(layoutInflater)
        binding.lltoolbar.setVisibility(View.GONE)
        binding.tvMapSearchLabel.setVisibility(View.VISIBLE)

        val title =
            if (searchType.equals("scheme", ignoreCase = true))
                "Map Scheme"
            else
                "Map Transaction"

        binding.tvMapSearchLabel.setText(title)

        // Bound to the view lifecycle, so the job ends when the sheet's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(
            block = SchemeSearchJob(this, null)
        )

        return binding.root
    }

    override fun onViewCreated(view: View)
    {
        // Requires onAttach to have found a BrokerActivity; otherwise the !! throws.
        application = brokerActivity!!.application as AppApplication
        val behavior = BottomSheetBehavior.from((view.parent) as View)
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully instead of peeking.
        // The container's minimum height is then set to the full display height in pixels.
        behavior.state = 3

        val displayMetrics = Resources.getSystem().displayMetrics
        val screenHeight = displayMetrics.heightPixels
        binding.llContainer.setMinimumHeight(screenHeight)
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog
    {
        val behaviordialog = super.onCreateDialog(bundle) as BottomSheetDialog
        dialog = behaviordialog
        if (behaviordialog.getWindow() != null)
        {
            // 4 is SOFT_INPUT_STATE_VISIBLE, so the keyboard is shown when the sheet opens.
            behaviordialog.getWindow()!!.setSoftInputMode(4)
        }
        return dialog!!
    }

    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        // hostContext is the activity passed to the constructor. If it is not a BrokerActivity,
        // nothing is set and session stays uninitialised, so fetchSchemes throws inside its own
        // catch and sends nothing.
        val activity = this.hostContext as? BrokerActivity
        if (activity != null)
        {
            this.brokerActivity = activity
            activity.attachFragment(this)
            this.session = UserSession.getInstance(this.brokerActivity)
            this.application = brokerActivity!!.application as AppApplication
        }
    }

    override fun onItemClick(position: Int, item: JSONObject)
    {
        // Missing label or value fields become "". The result is reported under the sheet's stored
        // row position.
        val selectedScheme = LabelValue(item.optString("label"), item.optString("value"))
        this.position?.let { idx ->
            listener?.onSchemeChosen(idx, selectedScheme)
        }
    }

    override fun onItemSelected(position: Int, item: JSONObject)
    {
        // Forwards the whole item. The fragment reads originalschemename and schid from it to
        // update the row.
        this.position?.let { idx ->
            listener?.onMappingUpdated(idx, item)
        }
    }

    interface SchemeSelectListener
    {

        fun onSchemeChosen(position: Int, scheme: LabelValue)

        fun onMappingUpdated(position: Int, item: JSONObject)
    }

    companion object
    {
        // Builds a GET for mutual-fund schemes only, ordered by name. Example: query "axis", page
        // 2 gives "query=axis&...&pageSize=20&currentPage=2". session and mContext must already be
        // initialised; any failure is swallowed.
        fun fetchSchemes(sheet: SchemeSearchSheet, query: String, page: Int)
        {
            try
            {
                val types = JSONArray()
                types.put("MF")

                val typeFilter = JSONObject()
                typeFilter.put("productType", types)

                val showAllFilter = JSONObject()
                showAllFilter.put("showAll", true)

                val filters = JSONArray()
                filters.put(showAllFilter)
                filters.put(typeFilter)

                // The filters serialise as [{"showAll":true},{"productType":["MF"]}] and are
                // URL-encoded. URLEncoder turns spaces into "+", so "axis fund" is sent as
                // "axis+fund".
                val domain = sheet.session.getDomainName()
                val endpoint = "https://${domain}${sheet.session.getHostSuffix()}"
                val apiUrl =
                    "${endpoint}${ApiUrls.SCHEME_SEARCH_URL}" +
                            "query=${URLEncoder.encode(query, "UTF-8")}" +
                            "&orderBy=name" +
                            "&fields=schemename,originalschemename" +
                            "&filters=${URLEncoder.encode(filters.toString(), "UTF-8")}" +
                            "&pageSize=${sheet.pageSize}" +
                            "&currentPage=$page"

                ApiRequestHelper(sheet.mContext, sheet.session).getRequest(
                    apiUrl,
                    SchemeSearchLoading,
                    SchemeSearchResponseHandler(sheet),
                    SchemeSearchErrorHandler(sheet),
                    SchemeSearchSessionHandler(sheet)
                )
            }
            catch (ignored: Exception)
            {
            }
        }
    }

    /** Done closes the sheet; each choice was already reported when it was tapped. */
    fun onDoneClicked()
    {
        dismiss()
    }
}
