/*
 * Runs the scheme-mapping step of an external-funds import. On view creation it reads stepNo and
 * casUploadid from the arguments, starts SchemeMappingJob and sends a GET for the next step, with
 * handlers that receive this fragment. Tapping a row opens a SchemeSearchSheet for that row. The
 * sheet returns its result through onMappingUpdated, which writes neworiginalschemename and schid
 * into the adapter's row. submitMappings then posts every row that has a schid, and on status 0 it
 * replaces the list with the completion animation. session and mContext must be set before
 * onViewCreated runs.
 */
package app.broker.scheme

import adapters.SchemeItemListener
import adapters.SchemeMappingAdapter
import android.content.Context
import app.net.BaseFragment2
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.network.ApiRequestHelper
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.tvs.allwinfinance.R
import app.dispatch.ErrorListenerJson
import app.net.ApiUrls
import app.net.UserSession
import databinding.FragSchemeMappingBinding
import kotlinx.coroutines.launch
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import model.LabelValue
import org.json.JSONArray
import org.json.JSONObject
import android.widget.Toast
import transaction.callbacks.ClickDispatcher

internal class SchemeMappingFragment : BaseFragment2<FragSchemeMappingBinding>(), SchemeItemListener,
    SchemeSearchSheet.SchemeSelectListener
{

    lateinit var application: AppApplication

    lateinit var session: UserSession

    lateinit var mContext: Context

    @JvmField
    var brokerActivity: BrokerActivity? = null
    var adapter: SchemeMappingAdapter? = null
    private var schemeSheet: SchemeSearchSheet? = null

    // Rows still to map. bindSummary shows its size as the not-mapped count.
    var mappedSchemes: ArrayList<JSONObject>? = ArrayList()
    private var argsBundle: Bundle? = null

    var importedCount: Int? = 0
    // Both requests send stepNo + 1, so this default asks the server for step 4.
    private var stepNo = 3
    private var casUploadId: String = ""

    // Lottie layer paths for the completion animation. The "**" part matches every descendant of
    // the named layer, so showImportComplete recolours each whole layer.
    private val loaderPhases: List<KeyPath> = arrayOf(
        KeyPath("Tracos 12", "**"),
        KeyPath("Tracos 11", "**"),
        KeyPath("Tracos 10", "**"),
        KeyPath("Tracos 9", "**"),
        KeyPath("Tracos 8", "**"),
        KeyPath("Tracos 7", "**"),
        KeyPath("Tracos 6", "**"),
        KeyPath("Tracos 5", "**"),
        KeyPath("Tracos 4", "**"),
        KeyPath("Tracos 3", "**"),
        KeyPath("Tracos 2", "**"),
        KeyPath("Tracos", "**"),
        KeyPath("Initial Loading", "**"),
        KeyPath("Ellipse Initial", "**"),
        KeyPath("Ellipse Success", "**"),
        KeyPath("Ellipse Expand", "**")
    ).toList()

    override fun onViewCreated(view: View)
    {

        // Arguments are optional. Without them, stepNo and casUploadId keep their defaults. Any
        // exception while reading them is swallowed, and whatever was already assigned is kept.
        arguments?.let { bundleArgs ->
            this.argsBundle = bundleArgs
            try
            {
                // Bundle.getInt returns 0 for a missing key, so arguments without stepNo make the
                // requests ask for step 1, not step 4.
                stepNo = bundleArgs.getInt("stepNo")
                casUploadId = bundleArgs.getString("casUploadid") ?: ""

            } catch (ignored: Exception)
            {
            }
        }

        bindingOf(this).tvToolbarTitle.setText(getString(R.string.txt_import_external_funds))
        bindingOf(this).ivBack.setOnClickListener(app.sip.FragmentClickListener(3, this))

        // The job runs on the view lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(
            block = SchemeMappingJob(this, null)
        )

        // Example: stepNo 3 appends "&stepNo=4&casUploadid=" plus the upload id. Both parameters
        // start with "&", so they extend the query that ApiUrls.CAS_UPLOAD_STEP_URL already ends
        // with.
        val url =
            "https://${session.getDomainName()}${session.getHostSuffix()}${ApiUrls.CAS_UPLOAD_STEP_URL}&stepNo=${stepNo + 1}&casUploadid=$casUploadId"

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

    // The sheet is seeded with the row's schemeName and keeps the row position, which it hands
    // back with its result. brokerActivity must have been set in onAttach, or the !! throws.
    override fun onItemSelected(position: Int, item: JSONObject)
    {
        val schemeName = item.optString("schemeName")
        schemeSheet = SchemeSearchSheet(position, brokerActivity!!, "scheme", schemeName)
        schemeSheet?.listener = this
        schemeSheet?.show(parentFragmentManager, schemeSheet?.tag)
    }

    override fun onSchemeChosen(position: Int, scheme: LabelValue) {}

    // The sheet is dismissed before anything else, so it closes even when the position is
    // rejected. Positions outside the list are ignored: with 4 rows, only 0 to 3 are accepted.
    override fun onMappingUpdated(position: Int, item: JSONObject)
    {
        schemeSheet?.dismiss()
        adapter?.let { listAdapter ->
            if (position >= 0 && position < (listAdapter.items?.size ?: 0))
            {
                val record = listAdapter.items?.get(position)
                if ("scheme".equals("scheme", false) && record != null)
                {
                    // Missing keys become "". A row whose schid is empty is later left out of
                    // submitMappings.
                    val neworiginalschemename = item.optString("originalschemename", "")
                    val schid = item.optString("schid", "")
                    record.put("neworiginalschemename", neworiginalschemename)
                    record.put("schid", schid)
                    listAdapter.items?.set(position, record)
                    listAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    override fun onItemClick(position: Int, item: JSONObject)
    {
    }

    // Only a BrokerActivity host registers this fragment and supplies application. Any other host
    // leaves brokerActivity null.
    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        if (context is BrokerActivity)
        {
            this.brokerActivity = context
            context.attachFragment(this)
            application = brokerActivity!!.application as AppApplication
        }
    }

    companion object
    {
        // If importedCount or mappedSchemes is null, the count shows the text "null", because
        // toString is called on a nullable value.
        fun bindSummary(fragment: SchemeMappingFragment)
        {
            bindingOf(fragment).tvSummaryTitle.setText(fragment.getString(R.string.txt_scheme_mapping))
            bindingOf(fragment).tvImportedCount.text = fragment.importedCount.toString()
            bindingOf(fragment).tvImportedLabel.text = "Imported"
            bindingOf(fragment).tvNotMappedCount.text = fragment.mappedSchemes?.size.toString()
            bindingOf(fragment).tvNotMappedLabel.text = "Not Mapped"
        }

        // Hides the list and shows the loading overlay. The overlay loops the import-completed
        // animation endlessly: repeat mode 1 is RESTART and count -1 is INFINITE. It also applies
        // one colour callback to every loaderPhases layer and reveals Done, the heading and the
        // description.
        fun showImportComplete(be: SchemeMappingFragment)
        {
            bindingOf(be).layoutLoading.rlLoading.visibility = View.VISIBLE
            bindingOf(be).layoutLoading.lottieAnimation.setAnimation(R.raw.import_completed)
            for (phase in be.loaderPhases)
            {
                bindingOf(be).layoutLoading.lottieAnimation.addValueCallback(
                    phase,
                    LottieProperty.COLOR_FILTER,
                    ErrorListenerJson(10, be)
                )
            }
            bindingOf(be).layoutLoading.lottieAnimation.setRepeatMode(1)
            bindingOf(be).layoutLoading.lottieAnimation.setRepeatCount(-1)
            bindingOf(be).layoutLoading.lottieAnimation.playAnimation()

            bindingOf(be).llMain.visibility = View.GONE
            bindingOf(be).layoutLoading.btDone.visibility = View.VISIBLE
            bindingOf(be).layoutLoading.textViewHeading.visibility = View.VISIBLE
            bindingOf(be).layoutLoading.textViewDesc.visibility = View.VISIBLE
            bindingOf(be).layoutLoading.textViewHeading.text = be.getString(R.string.txt_funds_imported)

            // One subdomain value gets the check-back-later text; every other subdomain gets the
            // we-will-notify text.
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

    /**
     * Sends the schemes chosen so far (ApiUrls.CAS_SCHEME_MAPPING: casUploadid, the next stepNo and
     * the mapped rows); once the server takes them the import is complete, and Done leaves the flow.
     */
    fun submitMappings()
    {
        // Example: 5 rows of which 2 have a schid give a schemeMapping array of 2. With no mapped
        // rows, an empty array is still posted.
        val schemeMapping = JSONArray()
        adapter?.items?.filter { it.optString("schid").isNotEmpty() }?.forEach { schemeMapping.put(it) }
        val request = JSONObject()
        request.put("casUploadid", casUploadId)
        request.put("stepNo", stepNo + 1)
        request.put("schemeMapping", schemeMapping)
        val url = "https://${session.getDomainName()}${session.getHostSuffix()}${ApiUrls.CAS_SCHEME_MAPPING}"
        // The reply only has an effect while the fragment is added, so a late reply after leaving
        // the screen changes nothing. A non-zero status shows the server message as a toast and
        // keeps the list on screen.
        ApiRequestHelper(mContext, session).postRequest(url, request, SchemeMappingLoading, { reply ->
            if (isAdded && reply.optInt("status") == 0)
            {
                showImportComplete(this)
                // The Done listener is set only after a successful reply, right after the overlay
                // reveals the button.
                bindingOf(this).layoutLoading.btDone.setOnClickListener(ClickDispatcher(6, this))
            } else if (isAdded)
            {
                Toast.makeText(mContext, reply.optString("message"), Toast.LENGTH_LONG).show()
            }
        }, SchemeMappingErrorHandler(this), SchemeMappingSessionHandler(this))
    }

    /** The arguments the screen was opened with, handed on when the import flow is left. */
    @JvmField
    var args: Bundle? = null
}
