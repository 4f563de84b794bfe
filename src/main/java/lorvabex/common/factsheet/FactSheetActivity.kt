/*
 * Shows one scheme's factsheet screen and drives the network calls that feed it. onCreate reads
 * schemeId and SchemeName from the launching intent, wires three RecyclerView adapters, and starts
 * two GET requests through KtorHelper: one for the scheme record and one for its NAV history. Each
 * response goes to its own callback object. The public fill-in methods take parsed JSON and paint
 * text fields, the holdings lists, the equity/debt pie and the NAV line chart. Every URL builder
 * picks its host and endpoint the same way: the demo host when the session has no domain, a
 * broker, client or public endpoint otherwise, and no request for a restricted client. State
 * shared across methods lives in userSession, navHistory, selectedMonths and bundle, the last
 * being the intent extras passed on to profile screens.
 */
package lorvabex.common.factsheet

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import actions.DialogActionListener
import app.listeners.DismissClickListener
import com.squareup.picasso.Picasso
import com.tvs.allwinfinance.R
import app.common.AppConstants
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.HeaderMode
import app.net.FileCallback
import app.net.RequestMethod
import app.net.KtorHelper
import app.net.ProgressDialogHelper
import app.net.ResultCallback
import app.net.UserSession
import databinding.ActivityFactSheetBinding
import transaction.callbacks.ClickDispatcher
import factsheet.DateAxisFormatter
import factsheet.FactSheetActionListener
import factsheet.FactSheetCalendarAdapter
import factsheet.FactSheetClickListener
import factsheet.FactSheetDetailsCallback
import factsheet.FactSheetHistoryCallback
import factsheet.FactSheetHoldingAdapter
import factsheet.FactSheetMetricsCallback
import factsheet.FactSheetProfileCallback
import factsheet.FactSheetSchemeCallback
import factsheet.PercentAxisFormatter
import family.FamilyClickListener
import lorvabex.activity.AppApplication
import lorvabex.charts.mikephil.charting.components.Legend
import lorvabex.charts.mikephil.charting.components.XAxis
import lorvabex.charts.mikephil.charting.data.Entry
import lorvabex.charts.mikephil.charting.data.LineData
import lorvabex.charts.mikephil.charting.data.LineDataSet
import lorvabex.charts.mikephil.charting.data.PieData
import lorvabex.charts.mikephil.charting.data.PieDataSet
import lorvabex.charts.mikephil.charting.data.PieEntry
import lorvabex.charts.mikephil.charting.formatter.PercentFormatter
import lorvabex.charts.mikephil.charting.interfaces.datasets.ILineDataSet
import lorvabex.charts.mikephil.charting.utils.MPPointF
import lorvabex.common.allprofiles.BseProfileActivity
import lorvabex.common.allprofiles.MfuProfileActivity
import lorvabex.common.allprofiles.NseProfileActivity
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.common.onboarding.SelectOnBoardingUserActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import kotlin.jvm.internal.Ref
import app.listeners.MultiActionClickListener
import mandate.MandateClickListener
import markers.NavMarkerView
import nominee.ActivityClickListener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import share.FileShareClickListener
import sip.SipClickListener
import viewer.FileViewClickListener

/**
 * Every lateinit field below is assigned in onCreate. Calling any fill-in method before onCreate
 * has run throws UninitializedPropertyAccessException.
 */
class FactSheetActivity : BaseActivity() {
    lateinit var binding: ActivityFactSheetBinding
    /**
     * Obtained in onCreate but not read anywhere else in this class.
     */
    lateinit var database: ApiDataBase
    lateinit var userSession: UserSession
    /**
     * Holds the calendar-year return rows. populateFactSheet replaces its items list wholesale and
     * then calls notifyDataSetChanged.
     */
    lateinit var calendarAdapter: FactSheetCalendarAdapter
    /**
     * holdingAdapter and sectorHoldingAdapter are two separate instances of the same adapter
     * class. They are filled independently by setHoldings and setSectorHoldings, each capped at
     * six rows until reload is asked for.
     */
    lateinit var holdingAdapter: FactSheetHoldingAdapter
    lateinit var sectorHoldingAdapter: FactSheetHoldingAdapter
    /**
     * Replaced by a new NavMarkerView on every setupNavChart call and attached to navChart there.
     * Any earlier marker is simply dropped.
     */
    lateinit var marker: NavMarkerView
    /**
     * NAV history rows that loadNavHistory filters by their navDate. It starts empty and nothing
     * in this class assigns it again, so it only holds data once it is set from outside. Until
     * then every filter yields an empty chart.
     */
    var navHistory = JSONArray()
    /**
     * Taken from the "SchemeName" extra, or empty when the extra is absent. Its only use here is
     * as the title line of the PDF-ready dialog.
     */
    var schemeName = ""
    /**
     * Computed once when the activity object is built, from the same date helper called with 36.
     * onRequestPermissionsResult passes it as the start of the PDF's NAV graph range. It is not
     * tied to the period chosen with the year tabs.
     */
    var fromDate = ApiUtils.getPastDate(36)
    /**
     * Replaced in onCreate by the launching intent's own extras, so the keys written here by
     * openInvestmentProfile travel on to the profile screens alongside whatever the caller sent.
     */
    lateinit var bundle: Bundle
    /**
     * Read from the "schemeId" extra, defaulting to empty. It is embedded unchanged in every
     * factsheet, NAV history and PDF URL built by this class.
     */
    var schemeId: String = ""
    /**
     * Issues a GET for scheme metrics on the session's domain. schemeJson is not sent; it is
     * handed to FactSheetMetricsCallback together with this activity, and that callback receives
     * the response.
     */
    fun fetchSchemeMetrics(schemeJson: JSONObject) {
        // Two guards run before anything else. The method returns silently when
        // ApiUtils.isRequestBlocked reports true, or when the restriction flag reads "1". No
        // request and no loader appear in either case.
        if (ApiUtils.isRequestBlocked(this, userSession)) return
        if (AppConstants.getRestrictionFlag(userSession) == "1") {
            return
        }
        // The URL carries type=0 and the selected user. ApiUtils.prepareUrl gets the full string
        // last, so any changes it makes apply to the finished query.
        var fetchClientUrl = ApiUtils.prepareUrl(
            userSession,
            "https://${userSession.getDomainName()}${userSession.getHostSuffix()}${ApiUrls.FACTSHEET_METRICS}?type=0&selectedUser=${
                AppConstants.getSelectedUser(
                    userSession
                )
            }"
        )
        // The body is an empty JSONObject because this is a GET. AFTER_LOGIN selects the header
        // mode used by all of this class's requests.
        KtorHelper.requestCall(
            activity = this,
            userSession = userSession,
            url = fetchClientUrl,
            requestMethod = RequestMethod.GET,
            requestBodyParametersJson = JSONObject(),
            authMode = HeaderMode.AFTER_LOGIN,
            callback = FactSheetMetricsCallback(this, schemeJson)
        )
    }

    /**
     * Follows the same guard and URL pattern as fetchSchemeMetrics but targets the details
     * endpoint. Its schemeJson goes to FactSheetDetailsCallback rather than into the request.
     */
    fun fetchSchemeDetails(schemeJson: JSONObject) {
        if (ApiUtils.isRequestBlocked(this, userSession)) return
        if (AppConstants.getRestrictionFlag(userSession) == "1") {
            return
        }
        var fetchClientUrl = ApiUtils.prepareUrl(
            userSession,
            "https://${userSession.getDomainName()}${userSession.getHostSuffix()}${ApiUrls.FACTSHEET_DETAILS}?type=0&selectedUser=${
                AppConstants.getSelectedUser(
                    userSession
                )
            }"
        )
        KtorHelper.requestCall(
            activity = this,
            userSession = userSession,
            url = fetchClientUrl,
            requestMethod = RequestMethod.GET,
            requestBodyParametersJson = JSONObject(),
            authMode = HeaderMode.AFTER_LOGIN,
            callback = FactSheetDetailsCallback(this, schemeJson)
        )
    }

    /**
     * Builds the PDF URL for this scheme and date range, downloads it as a file, and offers view
     * and share actions once it is saved. While the download runs, the toolbar swaps its download
     * icon for a loader.
     */
    fun downloadFactSheetPdf(schemeId: String, fromDate: String, toDate: String) {
        // Branch order decides the endpoint. A missing domain wins first and uses the demo host
        // with the public PDF path. A logged-in user then goes to the broker or client path.
        // Anyone else uses the public path on the session's domain.
        var urlString = when {
            TextUtils.isEmpty(userSession.getDomainName()) -> {
                "https://demo${userSession.getHostSuffix()}${ApiUrls.FACTSHEET_PDF}?schid=$schemeId" +
                        "&navGraphFromDate=$fromDate&navGraphToDate=$toDate"
            }
            userSession.isLoggedIn() -> {
                when {
                    // For example, a broker with no client selected (client object length 0) gets
                    // the broker endpoint, with no selectedUser parameter.
                    userSession.getUserType() == "broker" && ApiUtils.getClientObject(userSession).length() == 0 -> {
                        "https://${userSession.getDomainName()}${userSession.getHostSuffix()}${ApiUrls.BROKER_FACTSHEET_PDF}?schid=$schemeId" +
                                "&navGraphFromDate=$fromDate&navGraphToDate=$toDate"
                    }
                    // A client, or a broker who has picked a client, gets the client endpoint plus
                    // selectedUser, unless the restriction flag is "1". In that case the else
                    // branch returns before any request is made.
                    AppConstants.getRestrictionFlag(userSession) != "1" -> {
                        "https://${userSession.getDomainName()}${userSession.getHostSuffix()}${ApiUrls.CLIENT_FACTSHEET_PDF}?schid=$schemeId" +
                                "&navGraphFromDate=$fromDate&navGraphToDate=$toDate&selectedUser=${
                                    AppConstants.getSelectedUser(
                                        userSession
                                    )
                                }"
                    }
                    else ->
                        return
                }
            }
            else ->
                "https://${userSession.getDomainName()}${userSession.getHostSuffix()}${ApiUrls.FACTSHEET_PDF}?schid=$schemeId&navGraphFromDate=$fromDate&navGraphToDate=$toDate"
        }
        // The blocked-request check applies only to the logged-in, domain-backed URLs. Demo and
        // logged-out downloads skip it.
        if (!TextUtils.isEmpty(userSession.getDomainName()) && userSession.isLoggedIn()) {
            if (ApiUtils.isRequestBlocked(this, userSession)) return
        }
        urlString = ApiUtils.prepareUrl(userSession, urlString)
        // The response is written as a file named "factsheet" with an empty filePath. Progress and
        // completion come back through the anonymous FileCallback below.
        KtorHelper.requestFile(
            this,
            userSession,
            url = urlString,
            requestBodyParametersJson = JSONObject(),
            fileName = "factsheet",
            filePath = "",
            object : FileCallback {
                // true shows the loader and hides the download icon, so it cannot be tapped again
                // mid-download. false restores the icon.
                override fun setLoading(loading: Boolean) {
                    if (loading) {
                        binding.toolbar.loader.startLoading()
                        binding.toolbar.ivDownload.visibility = View.GONE
                    } else {
                        binding.toolbar.loader.stopLoading()
                        binding.toolbar.ivDownload.visibility = View.VISIBLE
                    }
                }

                // Reuses the dialog_factsheet_pdf layout. It puts schemeName in the title view,
                // turns on marquee scrolling via isSelected, and wires the two action views to
                // open or share the saved file and its Uri.
                override fun onFileReady(mFileSave: File, uri: Uri?) {
                    val builder = android.app.AlertDialog.Builder(this@FactSheetActivity)
                    val inflater = this@FactSheetActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val dialogView: View = inflater.inflate(R.layout.dialog_factsheet_pdf, null)
                    builder.setView(dialogView)
                    val alert = builder.create()
                    val pdfName = dialogView.findViewById<TextView>(R.id.textView28)
                    val viewPDF = dialogView.findViewById<TextView>(R.id.textView31)
                    val share = dialogView.findViewById<TextView>(R.id.textView36)
                    pdfName.text = schemeName
                    pdfName.isSelected = true
                    // The window exists once builder.create() has returned. Making its background
                    // transparent lets the layout's own shape show instead of the default dialog
                    // frame.
                    alert.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    viewPDF.setOnClickListener(FileViewClickListener(alert, uri, mFileSave, this@FactSheetActivity, 2))
                    share.setOnClickListener(FileShareClickListener("pdf", uri, this@FactSheetActivity, mFileSave, alert, 2))
                    alert.show()
                }
            })
    }

    /**
     * Opens the investment-profile flow that matches the exchange setting, or asks a logged-out
     * user to log in. It reuses the activity's bundle as the intent extras, so the launching
     * extras go along too.
     */
    fun openInvestmentProfile() {
        if (userSession.isLoggedIn()) {
            // The string codes "0" to "3" choose a branch. Any other value matches no branch, and
            // the tap does nothing.
            when (AppConstants.getExchange(userSession)) {
                "0" -> {
                    Toast.makeText(
                        this@FactSheetActivity,
                        "Profile Creation not allowed. Please contact Administrator",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                "1" -> {
                    val openProfile = Intent(this@FactSheetActivity, NseProfileActivity::class.java)
                    // These putString calls write into the bundle taken from the launching intent.
                    // The keys remain set for any later profile launch from this screen.
                    bundle.putString("type", "investmentProfile")
                    bundle.putString("transactionRoute", "factsheet")
                    openProfile.putExtras(bundle)
                    startActivity(openProfile)
                }
                "2" -> {
                    // A BSE mode of "1" (compared case-insensitively) fetches the investor profile
                    // over the network instead of opening BseProfileActivity directly.
                    if (userSession.getBseMode().equals("1", true)) {
                        // The guards run before the progress dialog is created, so a blocked or
                        // restricted session shows no spinner at all.
                        if (ApiUtils.isRequestBlocked(this, userSession)) return
                        if (AppConstants.getRestrictionFlag(userSession) == "1") {
                            return
                        }
                        // The dialog is non-cancelable and indeterminate. It is passed to
                        // FactSheetProfileCallback, and nothing in this method dismisses it.
                        val dialog = ProgressDialog.show(this@FactSheetActivity, null, null, true, false)
                        dialog.setContentView(R.layout.progress_layout)
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        var clientUID = ""
                        var fetchClientUrl = ""
                        try {
                            val jsonLogin = JSONObject()
                            // For a logged-in broker the uid comes from the selected client
                            // object; otherwise it is the session's own uid. This uid becomes
                            // investorUid in the profile URL.
                            clientUID =
                                if (userSession.isLoggedIn() && userSession.getUserType() == "broker") {
                                    ApiUtils.getClientObject(userSession).optString("uid")
                                } else {
                                    userSession.getUid().toString()
                                }
                            jsonLogin.put("uid", clientUID)
                            fetchClientUrl = ApiUtils.prepareUrl(
                                userSession,
                                "https://${
                                    userSession.getDomainName()
                                }${userSession.getHostSuffix()}${ApiUrls.INVESTOR_PROFILE}?investorUid=${clientUID}&selectedUser=${
                                    AppConstants.getSelectedUser(
                                        userSession
                                    )
                                }"
                            )
                        } catch (e: Exception) {
                        }
                        KtorHelper.requestCall(
                            activity = this,
                            userSession = userSession,
                            url = fetchClientUrl,
                            requestMethod = RequestMethod.GET,
                            requestBodyParametersJson = JSONObject(),
                            authMode = HeaderMode.AFTER_LOGIN,
                            callback = FactSheetProfileCallback(this, dialog)
                        )
                    } else {
                        val openProfile =
                            Intent(this@FactSheetActivity, BseProfileActivity::class.java)
                        bundle.putString("type", "investmentProfile")
                        bundle.putString("transactionRoute", "factsheet")
                        openProfile.putExtras(bundle)
                        startActivity(openProfile)
                    }
                }
                "3" -> {
                    val openProfile =
                        Intent(this@FactSheetActivity, MfuProfileActivity::class.java)
                    bundle.putString("type", "investmentProfile")
                    bundle.putString("transactionRoute", "factsheet")
                    openProfile.putExtras(bundle)
                    startActivity(openProfile)
                }
            }
        } else {
            // Logged-out users get the PDF dialog layout relabelled as a login prompt: alert
            // title, cancel and login actions, the login message and a logout icon.
            val builder = android.app.AlertDialog.Builder(this@FactSheetActivity)
            val inflater = (this@FactSheetActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
            val dialogView: View = inflater.inflate(R.layout.dialog_factsheet_pdf, null)
            builder.setView(dialogView)
            val alert = builder.create()
            val pdfName =
                dialogView.findViewById<TextView>(R.id.textView28)
            pdfName.text = getString(R.string.alert)
            val viewPDF =
                dialogView.findViewById<TextView>(R.id.textView31)
            viewPDF.text = getString(R.string.txt_cancel)
            val addToTransactionList =
                dialogView.findViewById<TextView>(R.id.textView36)
            addToTransactionList.text = getString(R.string.login)
            pdfName.isSelected = true
            alert.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val desTv =
                dialogView.findViewById<TextView>(R.id.textView30)
            desTv.text = getString(R.string.login_dailog_msg)
            val image =
                dialogView.findViewById<ImageView>(R.id.imageView15)
            image.setImageResource(R.mipmap.logout_128)
            // Cancel uses DismissClickListener and login uses DialogActionListener. Each gets the
            // alert so the handler can close it.
            viewPDF.setOnClickListener(DismissClickListener(alert, 4))
            addToTransactionList.setOnClickListener(DialogActionListener(this, 14, alert))
            alert.show()
        }
    }

    /**
     * Fills the fund manager and objective texts from schemeJson and draws a two-slice pie of the
     * vEquity and vDebt values.
     */
    fun setupAllocationChart(schemeJson: JSONObject) {
        // optString yields an empty string for a missing key and the text "null" for a JSON null.
        // Both cases become "NA" here.
        val fundManager1 = (schemeJson.optString("fundManager").takeIf { !TextUtils.isEmpty(it) && it != "null" } ?: "NA")
        val fundManager2 = (schemeJson.optString("fundManager2").takeIf { !TextUtils.isEmpty(it) && it != "null" } ?: "NA")
        val fundManager3 = (schemeJson.optString("fundManager3").takeIf { !TextUtils.isEmpty(it) && it != "null" } ?: "NA")
        // Placeholders and any name containing "-" are removed. For example, "Ann", "NA" and
        // "Ben-Roy" leave only "Ann". The result is joined with ", ", and an empty list becomes
        // "NA".
        val validManagers = mutableListOf(fundManager1, fundManager2, fundManager3)
            .filter { it != "NA" && !it.contains("-") }
        val managers = validManagers.joinToString(", ").ifEmpty { "NA" }

        val schObjective = (schemeJson.optString("schObjective").takeIf { !TextUtils.isEmpty(it) && it != "null" } ?: "NA")
        // optDouble with 0.0 gives a zero-sized slice when a key is missing or not numeric.
        val vEquity = schemeJson.optDouble("vEquity",0.0)
        val vDebt = schemeJson.optDouble("vDebt",0.0)
        binding.cvViewFundManager.visibility = if (managers.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvFundManager.text = managers
        binding.tvSchemeObjective.text = schObjective
        // The pie is configured here, and several flags are set again after the data is attached
        // at the end. The later values (hole off, legend on, rotation off) are what the chart ends
        // with.
        binding.pieChart.setUsePercentValues(true)
        binding.pieChart.description.isEnabled = false
        binding.pieChart.setExtraOffsets(5F, 10F, 5F, 5F)
        binding.pieChart.dragDecelerationFrictionCoef = 0.95f
        binding.pieChart.isDrawHoleEnabled = true
        binding.pieChart.setHoleColor(Color.WHITE)
        binding.pieChart.setTransparentCircleColor(Color.WHITE)
        binding.pieChart.setTransparentCircleAlpha(110)
        binding.pieChart.holeRadius = 65f
        binding.pieChart.transparentCircleRadius = 60f
        binding.pieChart.setDrawCenterText(true)
        binding.pieChart.isRotationEnabled = true
        binding.pieChart.isHighlightPerTapEnabled = true
        binding.pieChart.legend.isEnabled = false
        binding.pieChart.setEntryLabelColor(Color.TRANSPARENT)
        binding.pieChart.setEntryLabelTextSize(10f)
        binding.pieChart.isDrawHoleEnabled = false
        binding.pieChart.rotationAngle = 0f
        // The two categories are fixed with their own colours, so the pie has exactly two slices
        // whatever else the response holds.
        val jsonObjects = arrayOf(
            JSONObject().apply {
                put("category", "Equity")
                put("percentage", vEquity)
                put("code", Color.parseColor("#5DA9E9"))
            },
            JSONObject().apply {
                put("category", "Debt")
                put("percentage", vDebt)
                put("code", Color.parseColor("#3BB273"))
            })
        val filterItems = ArrayList(jsonObjects.asList())
        val list = ArrayList<PieEntry>()
        val colorList = ArrayList<Int>()
        // append data to list from JSONObject
        for (i in filterItems) {
            // Each slice uses the raw value. Slice angles are proportional to the total, so
            // vEquity 70 and vDebt 20 draw slices of 70/90 ≈ 77.8% and 22.2% of the circle.
            list.add(PieEntry(i.getDouble("percentage").toFloat(), i.getString("category")))
            colorList.add(i.getInt("code"))
        }
        // Setting the label to an empty string means the legend shows no data-set title, only the
        // two category entries.
        val set = PieDataSet(list, "")
        set.setDrawIcons(false)
        set.sliceSpace = 3f
        set.iconsOffset = MPPointF(0f, 40f)
        set.selectionShift = 7f
        set.yValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE
        set.setColors(colorList)
        set.valueLinePart1OffsetPercentage = 80f
        set.valueLinePart1Length = 0.2f
        set.valueLinePart2Length = 0.4f
        set.notifyDataSetChanged()

        val data = PieData(set)
        data.setValueFormatter(PercentFormatter(binding.pieChart))
        // A value text size of 0 plus a transparent colour hides the percentage numbers on the
        // slices. Only the legend names the categories.
        data.setValueTextSize(0f)
        data.setValueTextColor(Color.TRANSPARENT)
        binding.pieChart.data = data
        binding.pieChart.setUsePercentValues(true)
        binding.pieChart.setEntryLabelColor(Color.TRANSPARENT)
        binding.pieChart.description.isEnabled = false
        binding.pieChart.isDrawHoleEnabled = false
        binding.pieChart.legend.isEnabled = true
        binding.pieChart.isRotationEnabled = false
        binding.pieChart.notifyDataSetChanged()
        // Clears any slice highlight left from an earlier call before the redraw.
        binding.pieChart.highlightValue(null)
        binding.pieChart.invalidate()
    }

    /**
     * Plots NAV values as a line chart, one point per row in input order. It also publishes the
     * points and rows to AppApplication's shared lists for code outside this class.
     */
    fun setupNavChart(navData: ArrayList<JSONObject>) {
        binding.navChart.description.isEnabled = false
        binding.navChart.setDrawGridBackground(false)
        binding.navChart.axisLeft.setDrawLabels(true)
        binding.navChart.xAxis.setDrawLabels(true)
        binding.navChart.setPinchZoom(true)
        binding.navChart.setDoubleTapToZoomEnabled(true)
        binding.navChart.setScaleEnabled(true)
        binding.navChart.getLegend().isWordWrapEnabled = true
        binding.navChart.getLegend().apply {
            horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            verticalAlignment = Legend.LegendVerticalAlignment.TOP
            orientation = Legend.LegendOrientation.HORIZONTAL
            setDrawInside(false)
            xEntrySpace = 7f
            yEntrySpace = 0f
            textSize = 8f
        }
        // A fresh marker is attached on every call, bound to navChart.
        marker = NavMarkerView(this)
        marker.setChartView(binding.navChart)
        binding.navChart.marker = marker
        val xAxis = binding.navChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setAvoidFirstLastClipping(true)
        // X values are list positions 0, 1, 2 and so on, so DateAxisFormatter receives positions
        // rather than dates.
        xAxis.valueFormatter = DateAxisFormatter()
        val leftAxis = binding.navChart.axisLeft
        leftAxis.setLabelCount(5, true)
        leftAxis.axisMinimum = 0f
        leftAxis.setValueFormatter(PercentAxisFormatter())
        val rightAxis = binding.navChart.axisRight
        rightAxis.setDrawGridLines(false)
        rightAxis.isEnabled = false
        val finalDataSets = ArrayList<ILineDataSet>()
        val minFinder = ArrayList<Float>()
        // A failure inside this block (for example a nav string that toFloat cannot parse) is
        // swallowed. set1 is then never added, and the chart below receives an empty LineData.
        try {
            val chartData = ArrayList<Entry>()
            val navDatas = ArrayList<JSONObject>()
            if (navData.isNotEmpty()) {
                for (i in 0 until navData.size) {
                    navDatas.add(navData[i])
                    // The "nav" string is parsed directly to Float. A missing key gives an empty
                    // string, which throws here and ends the loop early.
                    var y = navData[i].optString("nav").toFloat()
                    chartData.add(Entry(i.toFloat(), y))
                    minFinder.add(navData[i].optString("nav").toFloat())
                    // The minimum is applied only on the last index. With NAVs 52, 50 and 55 the
                    // minimum is 50, and the axis floor becomes 50 − 5 = 45.
                    if (i == navData.size - 1) {
                        val min = Collections.min(minFinder)
                        // Leave a 10% margin below the lowest NAV
                        binding.navChart.axisLeft.axisMinimum = min - (min * 10 / 100)
                    }
                }
                // The global lists are cleared before being refilled, so they hold only this
                // call's points. A failed parse above leaves them unchanged.
                AppApplication.navChartEntries.clear()
                AppApplication.navChartData.clear()
                AppApplication.navChartEntries.addAll(chartData)
                AppApplication.navChartData.addAll(navDatas)

                // Circles are painted in the transparent colour and values are hidden, so only the
                // line itself and the highlight are visible.
                val set1 = LineDataSet(chartData, "NAV").apply {
                    lineWidth = 1.5f
                    disableDashedLine()
                    color = ContextCompat.getColor(this@FactSheetActivity, R.color.colorPurple)
                    highLightColor = ContextCompat.getColor(this@FactSheetActivity, R.color.colorPurple)
                    setCircleColor(ContextCompat.getColor(this@FactSheetActivity, R.color.colorTransparent))
                    circleHoleColor = ContextCompat.getColor(this@FactSheetActivity, R.color.colorTransparent)
                    setDrawValues(false)
                }
                finalDataSets.add(set1)
            }
        } catch (e: Exception) {
        }
        // The chart data is set even when finalDataSets is empty, which replaces any earlier line
        // with nothing.
        binding.navChart.data = LineData(finalDataSets)
        binding.navChart.notifyDataSetChanged()
        binding.navChart.isHighlightPerTapEnabled = true
        binding.navChart.setHighlightPerDragEnabled(true)
        binding.navChart.visibility = View.VISIBLE
    }

    /**
     * Shows at most six sector rows unless reload is true. For example, 10 sectors with reload
     * false display the first six. A later reload call with the same list shows all ten.
     */
    fun setSectorHoldings(sectorHolding: ArrayList<JSONObject>, reload: Boolean) {
        if (reload || sectorHolding.size <= 6) {
            sectorHoldingAdapter.updateData(sectorHolding)
        } else {
            // subList is a view of the input, so it is copied into a new ArrayList before the
            // adapter receives it.
            val shortenedList =
                ArrayList<JSONObject>(sectorHolding.subList(0, 6))
            sectorHoldingAdapter.updateData(shortenedList)
        }
    }

    /**
     * Same six-row cap as setSectorHoldings, applied to the holdings adapter.
     */
    fun setHoldings(holding: ArrayList<JSONObject>, reload: Boolean) {
        if (reload || holding.size <= 6) {
            holdingAdapter.updateData(holding)
        } else {
            val shortenedList =
                ArrayList<JSONObject>(holding.subList(0, 6))
            holdingAdapter.updateData(shortenedList)
        }
    }

    /**
     * Maps one factsheet response onto the screen. It fills scalar fields, draws the allocation
     * pie and risk icon, and loads the calendar, holdings and sector lists. Fields whose key is
     * missing or "null" keep their previous text.
     */
    fun populateFactSheet(response: JSONObject) {
        // resetYearTabs only recolours the tabs to show tab 1 selected. selectedMonths is not
        // changed by it.
        resetYearTabs()
        val calendarReturnArray = response.optJSONArray("calenderReturn")
        val holdingArray = response.optJSONArray("holdings")
        val sectorHoldingArray = response.optJSONArray("sectors")
        if(holdingArray != null) {
            // The View more link appears once there are more than 6 items. setHoldings and
            // setSectorHoldings show at most 6 until reload is requested.
            binding.tvViewMoreHolding.visibility =
                if (holdingArray.length() <= 6) View.GONE else View.VISIBLE
        }
        if(sectorHoldingArray != null) {
            binding.tvViewMoreSector.visibility =
                if (sectorHoldingArray.length() <= 6) View.GONE else View.VISIBLE
        }
        val calendarReturn: ArrayList<JSONObject> =
            ArrayList<JSONObject>()
        val sectorHolding: ArrayList<JSONObject> =
            ArrayList<JSONObject>()
        val holdings: ArrayList<JSONObject> =
            ArrayList<JSONObject>()
        // optString returns the text "null" for a JSON null, so each field is checked for both
        // empty and "null" before it is shown.
        if (!TextUtils.isEmpty(response.optString("name")) && !response.optString("name").equals("null", true)) {
            // The logo URL uses fundName, not name. Ampersands and all whitespace are stripped:
            // fund name "Ace & Co" becomes "AceCo.png" after the base URL.
            val logo1 = ApiUrls.FUND_LOGO_URL + response.optString("fundName") + ".png"
            var logo =
                if (logo1.contains("&")) logo1.replace("&", "") else logo1
            logo = Regex("""\s""").replace(logo, "")
            // fit() scales the image to ivLogo's size. The app logo shows while loading and stays
            // if the load fails.
            Picasso.with(this).load(logo).fit()
                .placeholder(R.mipmap.app_logo_secondry)
                .into(binding.ivLogo)
            binding.tvSchemeName.text = response.optString("name")
            binding.tvSchemeName.isSelected = true

        }
        if (!TextUtils.isEmpty(response.optString("navDate")) && !response.optString("navDate").equals("null", true)) {
            binding.tvNavDate.text =
                "| NAV as on ${ApiUtils.formatDate(response.optString("navDate"))}"
        }
        if (!TextUtils.isEmpty(response.optString("currentNAV")) && !response.optString("currentNAV").equals("null", true)) {
            // The displayed NAV is the rupee string resource, a space, and the raw currentNAV
            // text, without reformatting.
            binding.tvCurrentNav.text = if (!TextUtils.isEmpty("${this.resources.getString(R.string.Rs)} ${response.optString("currentNAV")}")) "${this.resources.getString(R.string.Rs)} ${response.optString("currentNAV")}" else ""

        }
        if (!TextUtils.isEmpty(response.optString("corpus")) && !response.optString("corpus").equals("null", true)) {
            binding.tvCorpus.text = response.optString("corpus")
        }
        if (!TextUtils.isEmpty(response.optString("category")) && !response.optString("category").equals("null", true)) {
            binding.tvCategory.text = response.optString("category")
        }
        if (!TextUtils.isEmpty(response.optString("expenseRatio")) && !response.optString("expenseRatio").equals("null", true)) {
            binding.tvExpenseRatio.text = response.optString("expenseRatio")
        }
        if (!TextUtils.isEmpty(response.optString("factSheetDate")) && !response.optString("factSheetDate").equals("null", true)) {
            binding.tvFactSheetDate.text =
            "As on ${ApiUtils.formatDate(response.optString("factSheetDate"))}"
        }
        if (!TextUtils.isEmpty(response.optString("benchmark")) && !response.optString("benchmark").equals("null", true)) {
            binding.tvBenchmark.text = response.optString("benchmark")
        }
        // "y" in any case selects the close-ended label. Any other non-empty value shows
        // open-ended.
        if (!TextUtils.isEmpty(response.optString("closeEnded")) && !response.optString("closeEnded").equals("null", true)) {
            binding.tvSchemeType.text =
                getString(if (response.optString("closeEnded").equals("y", true)) R.string.close_ended else R.string.open_ended)
        }
        if (!TextUtils.isEmpty(response.optString("exitLoad")) && !response.optString("exitLoad").equals("null", true)) {
            binding.tvExitLoad.text = response.optString("exitLoad")
        }
        if (!TextUtils.isEmpty(response.optString("launchDate")) && !response.optString("launchDate").equals("null", true)) {
            binding.tvLaunchDate.text =
                ApiUtils.formatDate(response.optString("launchDate"))
        }
        // Numeric fields are shown with two decimals: "12.3456" becomes "12.35". A value that is
        // not a number throws NumberFormatException out of this method, and the fields after it
        // stay unfilled.
        if (!TextUtils.isEmpty(response.optString("vEquity")) && !response.optString("vEquity").equals("null", true)) {
            binding.tvEquity.text = "%.2f".format(response.optString("vEquity").toDouble())
        }
        if (!TextUtils.isEmpty(response.optString("vDebt")) && !response.optString("vDebt").equals("null", true)) {
            binding.tvDebt.text = "%.2f".format(response.optString("vDebt").toDouble())
        }
        if (!TextUtils.isEmpty(response.optString("goldPercent")) && !response.optString("goldPercent").equals("null", true)) {
            binding.tvGoldPercent.text =
                "%.2f".format(response.optString("goldPercent").toDouble())
        }
        if (!TextUtils.isEmpty(response.optString("globalEquityPercent")) && !response.optString("globalEquityPercent").equals("null", true)) {
            binding.tvGlobalEquity.text =
                "%.2f".format(response.optString("globalEquityPercent").toDouble())
        }
        if (!TextUtils.isEmpty(response.optString("ytm")) && !response.optString("ytm").equals("null", true)) {
            binding.tvYtm.text = "%.2f".format(response.optString("ytm").toDouble())
        }
        if (!TextUtils.isEmpty(response.optString("modifiedDuration")) && !response.optString("modifiedDuration").equals("null", true)) {
            binding.tvModifiedDuration.text =
                "%.2f".format(response.optString("modifiedDuration").toDouble())
        }
        if (!TextUtils.isEmpty(response.optString("avgMat")) && !response.optString("avgMat").equals("null", true)) {
            binding.tvAvgMaturity.text = "%.2f".format(response.optString("avgMat").toDouble())
        }
        // setupAllocationChart runs on the same response, reading fundManager, schObjective,
        // vEquity and vDebt from it directly.
        val riskLevel = response.optString("risk")
        setupAllocationChart(response)
        // A missing or "null" risk hides the whole risk block rather than showing a default icon.
        if (!TextUtils.isEmpty(riskLevel) && !riskLevel.equals("null", true)) {
            setRiskLevelIcon(riskLevel)
        } else {
            binding.riskLayout.riskContainer.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(response.optString("vOther")) && !response.optString("vOther").equals("null", true)) {
            binding.tvOther.text = "%.2f".format(response.optString("vOther").toDouble())
        }
        if (!TextUtils.isEmpty(response.optString("alpha")) && !response.optString("alpha").equals("null", true)) {
            binding.tvAlpha.text = "%.2f".format(response.optString("alpha").toDouble())
        }
        if (!TextUtils.isEmpty(response.optString("sharpRatio")) && !response.optString("sharpRatio").equals("null", true)) {
            binding.tvSharpRatio.text = "%.2f".format(response.optString("sharpRatio").toDouble())
        }
        if (!TextUtils.isEmpty(response.optString("mean")) && !response.optString("mean").equals("null", true)) {
            binding.tvMean.text = "%.2f".format(response.optString("mean").toDouble())
        }
        if (!TextUtils.isEmpty(response.optString("standardDev")) && !response.optString("standardDev").equals("null", true)) {
            binding.tvStandardDev.text =
                "%.2f".format(response.optString("standardDev").toDouble())
        }
        if (!TextUtils.isEmpty(response.optString("beta")) && !response.optString("beta").equals("null", true)) {
            binding.tvBeta.text = "%.2f".format(response.optString("beta").toDouble())
        }
        // Colour depends on a "-" anywhere in the text. "-1.25" is shown red as -1.25, while
        // "0.80" is shown green as 0.80.
        if (!TextUtils.isEmpty(response.optString("1Day")) && !response.optString("1Day").equals("null", true)) {
            binding.tv1DayValue.setTextColor(
                ContextCompat.getColor(this@FactSheetActivity, if (response.optString("1Day").contains("-")) R.color.colorFactSheetRed else R.color.colorVerifiedGreen)
            )
            binding.tv1DayValue.text = "%.2f".format(response.optString("1Day").toDouble())
        }
        if (!TextUtils.isEmpty(response.optString("30Day")) && !response.optString("30Day").equals("null", true)) {
            binding.tv30DayValue.setTextColor(
                ContextCompat.getColor(this@FactSheetActivity, if (response.optString("30Day").contains("-")) R.color.colorFactSheetRed else R.color.colorVerifiedGreen)
            )
            binding.tv30DayValue.text = "%.2f".format(response.optString("30Day").toDouble())
        }
        if (!TextUtils.isEmpty(response.optString("3Month")) && !response.optString("3Month").equals("null", true)) {
            binding.tv3MonthValue.setTextColor(
                ContextCompat.getColor(this@FactSheetActivity, if (response.optString("3Month").contains("-")) R.color.colorFactSheetRed else R.color.colorVerifiedGreen)
            )
            binding.tv3MonthValue.text = "%.2f".format(response.optString("3Month").toDouble())
        }
        if (!TextUtils.isEmpty(response.optString("6Month")) && !response.optString("6Month").equals("null", true)) {
            binding.tv6MonthValue.setTextColor(
                ContextCompat.getColor(
                    this@FactSheetActivity,
                    if (response.optString("6Month")
                            .contains("-")
                    ) R.color.colorFactSheetRed else R.color.colorVerifiedGreen
                )
            )
            binding.tv6MonthValue.text = "%.2f".format(response.optString("6Month").toDouble())
        }
        if (!TextUtils.isEmpty(response.optString("1Year")) && !response.optString("1Year").equals("null", true)) {
            binding.tv1YearValue.setTextColor(
                ContextCompat.getColor(
                    this@FactSheetActivity,
                    if (response.optString("1Year")
                            .contains("-")
                    ) R.color.colorFactSheetRed else R.color.colorVerifiedGreen
                )
            )
            binding.tv1YearValue.text = "%.2f".format(response.optString("1Year").toDouble())
        }
        if (!TextUtils.isEmpty(response.optString("2Year")) && !response.optString("2Year").equals("null", true)) {
            binding.tv2YearValue.setTextColor(
                ContextCompat.getColor(
                    this@FactSheetActivity,
                    if (response.optString("2Year")
                            .contains("-")
                    ) R.color.colorFactSheetRed else R.color.colorVerifiedGreen
                )
            )
            binding.tv2YearValue.text = "%.2f".format(response.optString("2Year").toDouble())
        }
        if (!TextUtils.isEmpty(response.optString("3Year")) && !response.optString("3Year").equals("null", true)) {
            binding.tv3YearValue.setTextColor(
                ContextCompat.getColor(
                    this@FactSheetActivity,
                    if (response.optString("3Year")
                            .contains("-")
                    ) R.color.colorFactSheetRed else R.color.colorVerifiedGreen
                )
            )
            binding.tv3YearValue.text = "%.2f".format(response.optString("3Year").toDouble())
        }
        if (!TextUtils.isEmpty(response.optString("5Year")) && !response.optString("5Year").equals("null", true)) {
            binding.tv5YearValue.setTextColor(
                ContextCompat.getColor(
                    this@FactSheetActivity,
                    if (response.optString("5Year")
                            .contains("-")
                    ) R.color.colorFactSheetRed else R.color.colorVerifiedGreen
                )
            )
            binding.tv5YearValue.text = "%.2f".format(response.optString("5Year").toDouble())
        }
        if (!TextUtils.isEmpty(response.optString("10Year")) && !response.optString("10Year").equals("null", true)) {
            binding.tv10YearValue.setTextColor(
                ContextCompat.getColor(
                    this@FactSheetActivity,
                    if (response.optString("10Year")
                            .contains("-")
                    ) R.color.colorFactSheetRed else R.color.colorVerifiedGreen
                )
            )
            binding.tv10YearValue.text = "%.2f".format(response.optString("10Year").toDouble())
        }
        // A missing calenderReturn key leaves the calendar untouched. A present but empty array
        // shows a "no data" snackbar anchored on tv5YearValue instead.
        if (calendarReturnArray != null) {
            for (i in 0 until calendarReturnArray.length()) {
                calendarReturn.add(calendarReturnArray.getJSONObject(i))
            }
            if (calendarReturn.size > 0) {
                calendarAdapter.items = calendarReturn
                calendarAdapter.notifyDataSetChanged()
            } else
                ApiUtils.showSnackbar(binding.tv5YearValue, getString(R.string.no_data_available), this@FactSheetActivity)
        }
        // getJSONObject throws JSONException if an element is not an object. That exception is not
        // caught in this method.
        holdingArray?.let {
            for (i in 0 until holdingArray.length()) {
                holdings.add(holdingArray.getJSONObject(i))
            }
            // Holdings load in their capped form here. The full list is kept for the View more
            // handler below.
            setHoldings(holdings, false)
        }
        sectorHoldingArray?.let {
            for (i in 0 until sectorHoldingArray.length()) {
                sectorHolding.add(sectorHoldingArray.getJSONObject(i))
            }
            setSectorHoldings(sectorHolding, false)
        }
        // Both View more listeners receive the complete lists, not the six-row versions, so they
        // can show every item.
        binding.tvViewMoreHolding.setOnClickListener(ActivityClickListener(this, 16, holdings))
        binding.tvViewMoreSector.setOnClickListener(FamilyClickListener(this, 17,sectorHolding))
    }


    /**
     * Maps risk codes "1" to "6" to the six risk images, from low to very high. A non-empty code
     * outside that range makes the block visible but leaves whatever image ivRisk already had.
     */
    fun setRiskLevelIcon(riskLevel: String) {
        if (!TextUtils.isEmpty(riskLevel)) {
            binding.riskLayout.riskContainer.visibility = View.VISIBLE
            if (riskLevel.equals("1", true))
                binding.riskLayout.ivRisk.setImageResource(R.drawable.low)
            else if (riskLevel.equals("2", true))
                binding.riskLayout.ivRisk.setImageResource(R.drawable.moderately_low)
            else if (riskLevel.equals("3", true))
                binding.riskLayout.ivRisk.setImageResource(R.drawable.moderate)
            else if (riskLevel.equals("4", true))
                binding.riskLayout.ivRisk.setImageResource(R.drawable.moderately_high)
            else if (riskLevel.equals("5", true))
                binding.riskLayout.ivRisk.setImageResource(R.drawable.high)
            else if (riskLevel.equals("6", true))
                binding.riskLayout.ivRisk.setImageResource(R.drawable.very_high)
        } else {
            binding.riskLayout.riskContainer.visibility = View.GONE
        }
    }

    /**
     * Keeps only NAV rows dated within the last months months and redraws the chart with them. The
     * date pattern is fixed and locale-independent, hence the lint suppression.
     */
    @SuppressLint("SimpleDateFormat")
    fun loadNavHistory(months: Int) {
        try {
            val filtered = ArrayList<JSONObject>()
            // navDate must match this exact ISO-style pattern with milliseconds and a literal Z.
            // The Z is matched as text, so parsing uses the device's default time zone.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en", "in"))
            val cal = Calendar.getInstance()
            // The cutoff is now minus months. With months = 12, a row dated 11 months ago is kept
            // and one dated 13 months ago is dropped.
            cal.add(Calendar.MONTH, -months)
            val now = cal.time
            val cutoff = sdf.format(now)
            val cutoffTime = now.time
            for (i in 0 until navHistory.length()) {
                // A row that is not a JSON object gives null here, which fails the non-null
                // declaration and falls into the catch.
                val item: JSONObject = navHistory.optJSONObject(i)
                // A navDate that does not match the pattern throws ParseException. The catch then
                // skips setupNavChart, so the previous chart stays on screen.
                val d = sdf.parse(item.optString("navDate"))?.time
                if (d != null && d >= cutoffTime) {
                    filtered.add(item)
                }
            }
            // Rows keep their navHistory order, which becomes the chart's x order.
            setupNavChart(filtered)
        } catch (_: Exception) {
        }
    }

    /**
     * Starts the PDF download after a permission result, using schemeId, fromDate and today's date
     * as the range.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var isGranted = true
        // Only request code 11 checks the grants. For any other code isGranted stays true and the
        // download still starts.
        if (requestCode == 11) {
            for (i in permissions.indices) {
                // The first denied permission shows the storage toast and stops the loop, and no
                // download follows.
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false
                    Toast.makeText(
                        this@FactSheetActivity,
                        getString(R.string.txt_storage_permission_required_for_download_pdf_file),
                        Toast.LENGTH_LONG
                    ).show()
                    break
                }
            }
        }
        if (isGranted) {
            downloadFactSheetPdf(
                schemeId,
                fromDate,
                ApiUtils.getCurrentDate()
            )
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Sets up the screen and its adapters, then starts the scheme and NAV history requests. It
     * also decides whether the add button is shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is forced on every API level except Android 8.0 (API 26), where the orientation
        // is left as declared.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_fact_sheet
        )
        database = ApiDataBase.getInstance(applicationContext)
        userSession = UserSession.getInstance(this)
        bundle = Bundle()
        val extras = getIntent()
        // The "noInv" route (any case) hides the invest button. Any other route value, or no
        // route, leaves it visible.
        if (extras.hasExtra("route")) {
            val route = extras.getStringExtra("route")
            binding.btnInvest.visibility =
                if (route.equals("noInv", true)) View.GONE else View.VISIBLE
        }
        // This replaces the empty Bundle created above. An intent with no extras at all throws
        // here.
        bundle = extras.extras!!
        schemeId = if (extras.hasExtra("schemeId")) extras.getStringExtra("schemeId")!! else ""
        schemeName = if (extras.hasExtra("SchemeName")) extras.getStringExtra("SchemeName")!! else ""
        binding.toolbar.ivDownload.visibility = View.VISIBLE
        binding.toolbar.tvTitle.text = getString(R.string.factsheet_name)
        binding.toolbar.ivBack.setOnClickListener(FactSheetClickListener(this, 0))
        binding.rvCalendarReturn.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // The calendar adapter receives the display width in pixels, read from the default
        // display.
        calendarAdapter = FactSheetCalendarAdapter(this, windowManager.defaultDisplay.width)
        binding.rvCalendarReturn.adapter = calendarAdapter
        binding.rvHoldings.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        holdingAdapter = FactSheetHoldingAdapter(this)
        binding.rvHoldings.adapter = holdingAdapter
        binding.rvHoldings.isNestedScrollingEnabled = false
        binding.rvSectors.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        sectorHoldingAdapter = FactSheetHoldingAdapter(this)
        binding.rvSectors.adapter = sectorHoldingAdapter
        binding.rvSectors.isNestedScrollingEnabled = false
        // Builds the scheme factsheet URL with the same branching as the PDF download, then
        // requests it. return@run leaves only this block, so the NAV history request below still
        // runs.
        run {
            // The scheme callback receives the holder of the final URL
            val fetchClientUrl = Ref.ObjectRef<String>()
            if (!TextUtils.isEmpty(userSession.getDomainName())) {
                fetchClientUrl.element =
                    if (userSession.isLoggedIn()) {
                        when {
                            // A broker without a selected client uses the broker endpoint. A
                            // client, or a broker acting for one, uses the client endpoint with
                            // selectedUser.
                            userSession.getUserType() == "broker" && ApiUtils.getClientObject(userSession).length() == 0 -> {
                                "https://${
                                    userSession.getDomainName()
                                }${userSession.getHostSuffix()}${ApiUrls.BROKER_SCHEME_FACTSHEET}?schemeId=$schemeId"
                            }
                            AppConstants.getRestrictionFlag(userSession) != "1" -> {
                                "https://${
                                    userSession.getDomainName()
                                }${userSession.getHostSuffix()}${ApiUrls.CLIENT_SCHEME_FACTSHEET}?schemeId=${schemeId}&selectedUser=${
                                    AppConstants.getSelectedUser(
                                        userSession
                                    )
                                }"
                            }
                            else ->
                                return@run
                        }
                    } else {
                        "https://${
                            userSession.getDomainName()
                        }${userSession.getHostSuffix()}${ApiUrls.SCHEME_FACTSHEET}?schemeId=$schemeId"
                    }
                if (userSession.isLoggedIn()) {
                    // As in the PDF download, the blocked check applies only to logged-in,
                    // domain-backed sessions.
                    if (ApiUtils.isRequestBlocked(this, userSession)) return@run
                }
            } else {
                // With no domain configured, the public endpoint on the demo host is used,
                // whatever the login state.
                fetchClientUrl.element =
                    "https://demo${userSession.getHostSuffix()}${ApiUrls.SCHEME_FACTSHEET}?schemeId=$schemeId"
            }
            // prepareUrl runs on the finished URL, and the result is stored back in the same
            // holder before the request uses it.
            fetchClientUrl.element = ApiUtils.prepareUrl(userSession, fetchClientUrl.element)
            KtorHelper.requestCall(
                activity = this,
                userSession = userSession,
                url = fetchClientUrl.element,
                requestMethod = RequestMethod.GET,
                requestBodyParametersJson = JSONObject(),
                authMode = HeaderMode.AFTER_LOGIN,
                callback = FactSheetSchemeCallback(this,fetchClientUrl)
            )
        }
        // Requests NAV history for this scheme with the same host and endpoint choice as above,
        // but with schid and a date range instead of schemeId.
        run {
            // The range start uses the date helper with 60, the same value that periodStartDate
            // starts from, and the range ends today. The year tabs filter within what this request
            // returns.
            val fromConst = ApiUtils.getPastDate(60)
            val toConst = ApiUtils.getCurrentDate()
            var fetchClientUrl =
                if (!TextUtils.isEmpty(userSession.getDomainName())) {
                    if (userSession.isLoggedIn()) {
                        when {
                            userSession.getUserType() == "broker" && ApiUtils.getClientObject(userSession).length() == 0 -> {
                                "https://${userSession.getDomainName()}${userSession.getHostSuffix()}${ApiUrls.BROKER_NAV_HISTORY}?schid=$schemeId&fromDate=$fromConst&toDate=$toConst"
                            }
                            AppConstants.getRestrictionFlag(userSession) != "1" -> {
                                "https://${userSession.getDomainName()}${userSession.getHostSuffix()}${ApiUrls.CLIENT_NAV_HISTORY}?schid=${schemeId}&fromDate=${fromConst}&toDate=${toConst}&selectedUser=${
                                    AppConstants.getSelectedUser(
                                        userSession
                                    )
                                }"
                            }
                            else ->
                                return@run
                        }
                    } else {
                        "https://${userSession.getDomainName()}${userSession.getHostSuffix()}${ApiUrls.NAV_HISTORY}?" +
                                "schid=${schemeId}&fromDate=${fromConst}&toDate=${toConst}"
                    }
                } else {
                    "https://demo${userSession.getHostSuffix()}${ApiUrls.NAV_HISTORY}?" +
                            "schid=${schemeId}&fromDate=${fromConst}&toDate=${toConst}"
                }
            // The blocked check sits after the URL is built but before prepareUrl. Only logged-in,
            // domain-backed sessions are subject to it.
            if (!TextUtils.isEmpty(userSession.getDomainName()) && userSession.isLoggedIn()) {
                if (ApiUtils.isRequestBlocked(this, userSession)) return@run
            }
            fetchClientUrl = ApiUtils.prepareUrl(userSession, fetchClientUrl)
            KtorHelper.requestCall(
                activity = this,
                userSession = userSession,
                url = fetchClientUrl,
                requestMethod = RequestMethod.GET,
                requestBodyParametersJson = JSONObject(),
                authMode = HeaderMode.AFTER_LOGIN,
                callback = FactSheetHistoryCallback(this)
            )
        }
        // Each tab and button gets a listener object constructed with an integer code. The action
        // for each code is decided inside those listener classes.
        binding.tvYearTab2.setOnClickListener(FactSheetActionListener(this, 0))
        binding.tvYearTab3.setOnClickListener(MandateClickListener(17, this))
        binding.tvYearTab1.setOnClickListener(ClickDispatcher(10, this))
        binding.tvAction.setOnClickListener(SipClickListener(7, this))
        binding.toolbar.ivDownload.setOnClickListener(app.dispatch.ClickDispatcher(8, this))
        binding.btnAdd.setOnClickListener(FactSheetClickListener(this, 1))
        binding.btnInvest.setOnClickListener(FactSheetActionListener(this, 1))
        // The add button is shown only when the session's feature list enables adding for its
        // exchange type. With no feature string, the layout's own visibility stays.
        try {
            if (userSession.getFeatures() != null) {
                if (!TextUtils.isEmpty(userSession.getFeatures())) {
                    val obJsonArray = JSONObject(userSession.getFeatures())
                        .optJSONArray("data")
                    var addEligible = false
                    // The first matching feature and exchange pair ends the search. For example,
                    // exchange type "2" with an entry holding feature1021 shows the button, even
                    // if no entry holds feature1017 or feature1024.
                    for (i in 0 until obJsonArray.length()) {
                        if (obJsonArray.optJSONObject(i).has("feature1017")) {
                            if (userSession.getExchangeType().equals("1", true)
                            ) {
                                addEligible = true
                                break
                            }
                        }
                        if (obJsonArray.optJSONObject(i).has("feature1021")) {
                            if (userSession.getExchangeType().equals("2", true)
                            ) {
                                addEligible = true
                                break
                            }
                        }
                        if (obJsonArray.optJSONObject(i).has("feature1024")) {
                            if (userSession.getExchangeType().equals("3", true)
                            ) {
                                addEligible = true
                                break
                            }
                        }
                    }
                    // This line is reached only when the features string parsed, so a
                    // JSONException above leaves btnAdd as the layout set it.
                    binding.btnAdd.visibility = if (addEligible) View.VISIBLE else View.GONE
                }
            }
        } catch (e: JSONException) {
        }
    }

    /**
     * Restores the default look, with tab 1 white on the selected background and tabs 2 and 3
     * unselected. selectedMonths is left unchanged, unlike selectPeriod.
     */
    fun resetYearTabs() {
        binding.tvYearTab1.setTextColor(
            ContextCompat.getColor(this@FactSheetActivity, com.tvs.allwinfinance.R.color.colorWhite)
        )
        binding.tvYearTab1.setBackground(
            ContextCompat.getDrawable(this@FactSheetActivity, com.tvs.allwinfinance.R.drawable.selected_factsheet_year)
        )
        binding.tvYearTab2.setTextColor(
            ContextCompat.getColor(this@FactSheetActivity, com.tvs.allwinfinance.R.color.fatcheetTextColor)
        )
        binding.tvYearTab2.setBackground(
            ContextCompat.getDrawable(this@FactSheetActivity, com.tvs.allwinfinance.R.drawable.unselected_factsheeet_year)
        )
        binding.tvYearTab3.setTextColor(
            ContextCompat.getColor(this@FactSheetActivity, com.tvs.allwinfinance.R.color.fatcheetTextColor)
        )
        binding.tvYearTab3.setBackground(
            ContextCompat.getDrawable(this@FactSheetActivity, com.tvs.allwinfinance.R.drawable.unselected_factsheeet_year)
        )
    }

    /**
     * Looks up onboarding users for appId and opens either a chooser or the onboarding screen.
     * clientJson is the fallback record when the lookup returns no result.
     */
    fun openOnBoarding(appId: String, clientJson: JSONObject) {
        if (ApiUtils.isRequestBlocked(this, userSession)) return
        if (AppConstants.getRestrictionFlag(userSession) == "1") {
            return
        }
        // type is fixed at 0 in the query string.
        val type = 0
        var url = ApiUtils.prepareUrl(
            userSession,
            "https://${userSession.getDomainName()}${userSession.getHostSuffix()}${ApiUrls.ONBOARDING_USERS}?appid=${appId}&type=${type}&selectedUser=${
                AppConstants.getSelectedUser(
                    userSession
                )
            }"
        )
        KtorHelper.requestCall(
            activity = this,
            userSession = userSession,
            url = url,
            requestMethod = RequestMethod.GET,
            requestBodyParametersJson = JSONObject(),
            authMode = HeaderMode.AFTER_LOGIN,
            callback = object : ResultCallback {
                // This callback overrides only onFailure and setLoading, and the lookup's response
                // is handled here in onFailure. Text that is not JSON is swallowed by the catch
                // with no feedback.
                override fun onFailure(response: String) {
                    try {
                        val jsonResponse = JSONObject(response)
                        val result = jsonResponse.optJSONArray("result")
                        // Status 0 opens a screen. Any other status shows the response's message
                        // in a long toast.
                        when (jsonResponse.optInt("status")) {
                            0 -> {
                                // More than one result lets the user pick, so the whole response
                                // is passed to SelectOnBoardingUserActivity.
                                if (result != null && result.length() > 1) {
                                    val openBoard =
                                        Intent(this@FactSheetActivity, SelectOnBoardingUserActivity::class.java)
                                    openBoard.putExtra("result", jsonResponse.toString())
                                    openBoard.putExtra("domain_name", userSession.getDomainName())
                                    startActivity(openBoard)
                                } else {
                                    val openBoard = Intent(this@FactSheetActivity, OnBoardingActivity::class.java)
                                    // Exactly one result passes that entry. Zero results, or a
                                    // missing array, pass clientJson instead, so
                                    // OnBoardingActivity receives a single record either way.
                                    openBoard.putExtra(
                                        "result",
                                        if (result != null && result.length() > 0)
                                            result.opt(0).toString()
                                        else clientJson.toString()
                                    )
                                    openBoard.putExtra("domain_name", userSession.getDomainName())
                                    openBoard.putExtra("route", "normal")
                                    openBoard.putExtra("callFrom", "factSheet")
                                    startActivity(openBoard)
                                }
                            }
                            else -> Toast.makeText(
                                this@FactSheetActivity,
                                jsonResponse.optString("message"),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } catch (e: JSONException) {
                    }
                }

                // Shows a shared progress dialog while the lookup runs and dismisses it when
                // loading ends.
                override fun setLoading(isLoadingEnable: Boolean) {
                    if (isLoadingEnable)
                        ProgressDialogHelper.show(this@FactSheetActivity)
                    else
                        ProgressDialogHelper.dismissSafely()
                }
            }
        )
    }

    /** Start (yyyy-MM-dd) of the NAV period chosen with the year tabs; five years at first. */
    @JvmField var periodStartDate: String = ApiUtils.getPastDate(60)

    /** Months of NAV history the chart shows: 60, 36 or 12, one per year tab. */
    var selectedMonths = 60

    /**
     * Marks the year tab for the given months as selected (tab 1 five years, tab 2 three, tab 3
     * one) and the other two as unselected.
     */
    fun selectPeriod(months: Int) {
        // The month count is stored first so that a following loadFactSheet call filters by it.
        // selectPeriod itself does not redraw the chart.
        selectedMonths = months
        // Only 36 and 12 pick tabs 2 and 3. Any other value, for example 24, highlights tab 1
        // while selectedMonths holds 24.
        val selected = when (months) {
            36 -> binding.tvYearTab2
            12 -> binding.tvYearTab3
            else -> binding.tvYearTab1
        }
        // Identity comparison (===) marks exactly the one view chosen above. The other two are
        // reset to the unselected colour and background.
        for (tab in listOf(binding.tvYearTab1, binding.tvYearTab2, binding.tvYearTab3)) {
            tab.setTextColor(
                ContextCompat.getColor(this, if (tab === selected) R.color.colorWhite else R.color.fatcheetTextColor)
            )
            tab.background = ContextCompat.getDrawable(
                this,
                if (tab === selected) R.drawable.selected_factsheet_year else R.drawable.unselected_factsheeet_year
            )
        }
    }

    /** Redraws the NAV chart for the selected period from the NAV history already loaded. */
    fun loadFactSheet() {
        // No new request is made. The filter runs over whatever navHistory already holds, so it
        // cannot show rows that were never loaded.
        loadNavHistory(selectedMonths)
    }
}
