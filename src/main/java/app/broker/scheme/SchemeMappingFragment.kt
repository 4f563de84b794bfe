package app.broker.scheme

import adapters.SchemeItemListener
import adapters.SchemeMappingAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import app.network.ApiRequestHelper
import com.tvs.allwinfinance.R
import app.dispatch.ErrorListenerJson
import app.net.ApiUrls
import app.net.UserSession
import databinding.FragSchemeMappingBinding
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import model.LabelValue
import org.json.JSONObject

/**
 * Lists uploaded schemes that need mapping. A tapped row opens SchemeSearchSheet, and the scheme
 * chosen there is written back into that row.
 */
internal class SchemeMappingFragment : BaseBindingFragment<FragSchemeMappingBinding>(), SchemeItemListener,
    SchemeSearchSheet.SchemeSelectListener
{

    lateinit var application: AppApplication

    lateinit var session: UserSession

    lateinit var mContext: Context

    var brokerActivity: BrokerActivity? = null
    private var adapter: SchemeMappingAdapter? = null
    private var schemeSheet: SchemeSearchSheet? = null

    private var mappedSchemes: ArrayList<JSONObject>? = ArrayList()
    private var argsBundle: Bundle? = null

    private var importedCount: Int? = 0
    private var stepNo = 3
    private var casUploadId: String = ""

    private val loaderPhases: List<y2.e_2> = arrayOf(
        y2.e_2("Tracos 12", "**"),
        y2.e_2("Tracos 11", "**"),
        y2.e_2("Tracos 10", "**"),
        y2.e_2("Tracos 9", "**"),
        y2.e_2("Tracos 8", "**"),
        y2.e_2("Tracos 7", "**"),
        y2.e_2("Tracos 6", "**"),
        y2.e_2("Tracos 5", "**"),
        y2.e_2("Tracos 4", "**"),
        y2.e_2("Tracos 3", "**"),
        y2.e_2("Tracos 2", "**"),
        y2.e_2("Tracos", "**"),
        y2.e_2("Initial Loading", "**"),
        y2.e_2("Ellipse Initial", "**"),
        y2.e_2("Ellipse Success", "**"),
        y2.e_2("Ellipse Expand", "**")
    ).toList()

    override fun onViewCreated(view: View)
    {

        // When arguments are present, a missing "stepNo" reads as 0 and replaces the default of 3.
        // The key "casUploadid" must match the sender's spelling exactly.
        arguments?.let { bundleArgs ->
            this.argsBundle = bundleArgs
            try
            {
                stepNo = bundleArgs.getInt("stepNo")
                casUploadId = bundleArgs.getString("casUploadid") ?: ""

            } catch (ignored: Exception)
            {
            }
        }

        bindingOf(this).tvToolbarTitle.setText(getString(R.string.txt_import_external_funds))
        bindingOf(this).ivBack.setOnClickListener(app.sip.FragmentClickListener(3, this))

        b5.i_2.r(
            i6.d_2.t(m0()),
            null,
            null,
            SchemeMappingJob(this, null),
            3
        )

        // Requests the next step: stepNo 3 sends stepNo=4. session and mContext must be
        // initialised before this point.
        val url =
            "https://${session.getSubDomain()}${session.getBaseDomain()}${ApiUrls.CAS_UPLOAD_STEP_URL}&stepNo=${stepNo + 1}&casUploadid=$casUploadId"

        ApiRequestHelper(mContext, session).getRequest(
            url,
            SchemeMappingLoading,
            SchemeMappingResponseHandler(this),
            SchemeMappingErrorHandler(this),
            SchemeMappingSessionHandler(this)
        )
    }

    override fun createBinding(): FragSchemeMappingBinding
    {
        return FragSchemeMappingBinding.inflate(layoutInflater)
    }

    override fun onItemSelected(position: Int, item: JSONObject)
    {
        val schemeName = item.optString("schemeName")
        // Each tap creates a new sheet and replaces schemeSheet, so later callbacks act on the
        // most recent sheet. brokerActivity must be set by onAttach.
        schemeSheet = SchemeSearchSheet(position, brokerActivity!!, "scheme", schemeName)
        schemeSheet?.listener = this
        schemeSheet?.show(i0(), schemeSheet?.M)
    }

    // Intentionally empty; selections arrive through onMappingUpdated.
    override fun onSchemeChosen(position: Int, scheme: LabelValue) {}

    override fun onMappingUpdated(position: Int, item: JSONObject)
    {
        schemeSheet?.g1()
        adapter?.let { listAdapter ->
            if (position >= 0 && position < (listAdapter.items?.size ?: 0))
            {
                val record = listAdapter.items?.get(position)
                if ("scheme".equals("scheme", false) && record != null)
                {
                    // Missing keys are stored as "", replacing any earlier mapping on the record.
                    val neworiginalschemename = item.optString("originalschemename", "")
                    val schid = item.optString("schid", "")
                    record.put("neworiginalschemename", neworiginalschemename)
                    record.put("schid", schid)
                    listAdapter.items?.set(position, record)
                    listAdapter.a_5.c(position, 1)
                }
            }
        }
    }

    override fun onItemClick(position: Int, item: JSONObject)
    {
    }

    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        // Only a BrokerActivity host sets brokerActivity and application. onItemSelected depends
        // on this.
        if (context is BrokerActivity)
        {
            this.brokerActivity = context
            context.attachFragment(this)
            application = brokerActivity!!.application as AppApplication
        }
    }

    companion object
    {
        fun bindSummary(fragment: SchemeMappingFragment)
        {
            bindingOf(fragment).tvSummaryTitle.setText(fragment.getString(R.string.txt_scheme_mapping))
            // A null importedCount or mappedSchemes would display the text "null" rather than 0.
            bindingOf(fragment).tvImportedCount.text = fragment.importedCount.toString()
            bindingOf(fragment).tvImportedLabel.text = "Imported"
            bindingOf(fragment).tvNotMappedCount.text = fragment.mappedSchemes?.size.toString()
            bindingOf(fragment).tvNotMappedLabel.text = "Not Mapped"
        }

        fun showImportComplete(be: SchemeMappingFragment)
        {
            // Switches from the list to the completion screen: the overlay is shown and llMain is
            // hidden.
            bindingOf(be).layoutLoading.rlLoading.visibility = View.VISIBLE
            bindingOf(be).layoutLoading.lottieAnimation.setAnimation(R.raw.import_completed)
            // Each entry in loaderPhases is registered on the animation with the same
            // ErrorListenerJson(10, be) callback.
            for (phase in be.loaderPhases)
            {
                bindingOf(be).layoutLoading.lottieAnimation.c(
                    phase,
                    t2.g0_2.K,
                    ErrorListenerJson(10, be)
                )
            }
            bindingOf(be).layoutLoading.lottieAnimation.setRepeatMode(1)
            bindingOf(be).layoutLoading.lottieAnimation.setRepeatCount(-1)
            bindingOf(be).layoutLoading.lottieAnimation.e()

            bindingOf(be).llMain.visibility = View.GONE
            bindingOf(be).layoutLoading.btDone.visibility = View.VISIBLE
            bindingOf(be).layoutLoading.textViewHeading.visibility = View.VISIBLE
            bindingOf(be).layoutLoading.textViewDesc.visibility = View.VISIBLE
            bindingOf(be).layoutLoading.textViewHeading.text = be.getString(R.string.txt_funds_imported)

            // The description text depends on the subdomain string resource, with "mint" getting
            // its own message.
            if (be.getString(R.string.subdomain) == "mint")
            {
                bindingOf(be).layoutLoading.textViewDesc.text = be.getString(R.string.txt_check_after_sometime)
            } else
            {
                bindingOf(be).layoutLoading.textViewDesc.text =
                    be.getString(R.string.txt_we_ll_let_you_know_once_your_portfolio_is_updated)
            }
        }

        fun bindingOf(context: SchemeMappingFragment): FragSchemeMappingBinding
        {
            return context.requireBinding()
        }
    }
}
