/*
 * Supplies the client home screen's pieces: two chart value formatters, an image-load callback and
 * the drawer host fragment. DateAxisFormatter reads the shared AppApplication.chartData list to
 * put dates on the end ticks of the x-axis, while ShortDateAxisFormatter prints values as rupees.
 * MainFragment stores the context, application and UserSession in onAttach, and onCreateView needs
 * them through userSession!!, so attaching must come first. onCreateView fills the title, drawer
 * and menu grid from the session's "appInfo", adds ClientHomeFragment once and requests the NAV
 * date; dashboard calls such as showPortfolioValues are forwarded to that child fragment.
 */
package app.drawer

import app.net.formatRupees
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ViewClickHandler
import app.databinding.NavDetailBinding
import app.callback.SuccessListener
import app.model.DrawerItem
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.UserSession
import com.tvs.allwinfinance.R
import lorvabex.activity.AppApplication
import lorvabex.client.activity.ClientActivity
import lorvabex.common.velvozo.VelvoZoActivity
import lorvabex.utils.BaseFragment
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Labels at most two x-axis ticks with dates taken from AppApplication.chartData entries, whose
 * "date" values are parsed as yyyy-MM-dd; every other tick gets an empty string.
 */
class DateAxisFormatter : lorvabex.charts.mikephil.charting.formatter.ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: lorvabex.charts.mikephil.charting.components.AxisBase): String {
        try {
            // Both formats are built on each call; the output pattern uses the default locale and
            // prints day, short month name and year.
            val mSdf = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
            val format = SimpleDateFormat("dd MMM yyyy")
            val entries = axis.mEntries
            val entryCount = axis.mEntryCount
            var date: Date? = null
            /* Only the first and the last labelled entry get a date. */
            if (entries[0] == value) {
                // A tick matches only by exact float equality with an axis entry; the first entry
                // takes the date of the first chartData element.
                date = mSdf.parse(AppApplication.chartData[0].optString("date"))!!

            }
            else {

                // With up to six ticks the last tick gets the last chartData date; with more, the
                // second-to-last tick does and the final one stays blank. Example: entryCount 8
                // labels entries[6] and returns "" for entries[7].
                if (entryCount <= 6) {
                    if (entries[entryCount - 1] == value) {
                        date = mSdf.parse(AppApplication.chartData[AppApplication.chartData.size - 1].optString("date"))
                    } else {
                        return ""
                    }
                } else if (entryCount > 6){
                    if (entries[entryCount - 2] == value) {
                        date = mSdf.parse(AppApplication.chartData[AppApplication.chartData.size - 1].optString("date"))
                    }
                    else{
                        return ""
                    }
                }
                else{
                    if(entries[entryCount - 1] == value){
                        date = mSdf.parse(AppApplication.chartData[AppApplication.chartData.size - 1].optString("date"))
                    }
                    else{
                        return ""
                    }
                }
            }


            // A null date, from a parse that returned null, ends as an empty label.
            val result = date?.let { format.format(it) }
            return result ?: ""
        } catch (e: Exception) {

        }
        // Any exception, such as an empty chartData list or an unparsable date string, is
        // swallowed and yields an empty label.
        return ""
    }
}


class ShortDateAxisFormatter : lorvabex.charts.mikephil.charting.formatter.ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val result: String
        // The float axis value is widened to Double before formatRupees formats it.
        result = formatRupees(value.toDouble())
        return result
    }
}

/**
 * Shows the dialog only after the image has loaded into it; on a load error the image view is
 * hidden and the dialog is never shown.
 */
class DialogImageCallback(private val dialog: Dialog, private val view: ImageView) : com.squareup.picasso.Callback {
    override fun onSuccess() {
        dialog.show()
    }

    override fun onError() {
        view.visibility = View.GONE
    }

}

/**
 * The client's drawer host: a title bar, the NAV date and its details behind a switch, the home
 * menu grid (MenuItemListener), the dashboard (ClientHomeFragment) in R.id.homeContainer, and the
 * drawer of settings rows that DrawerClickListener handles by position (0 close, 3 email, 4
 * website, 6 app lock, 7/8 share, 9 FAQ, 10-12 about/terms/privacy, 14 log out; 1, 2, 5 and 13
 * are headings). The broker's settings (company name, links, support email) come with the
 * sign-in reply as "appInfo".
 */
class MainFragment : BaseFragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: NavDetailBinding
    @JvmField
    var userSession: UserSession? = null
    /**
     * Null when the host context is not an Activity, because onAttach uses a safe cast.
     */
    @JvmField
    var activity: Activity? = null
    @JvmField
    var context: Context? = null
    @JvmField
    var application: AppApplication? = null
    /**
     * Holds the same AppApplication object as application.
     */
    @JvmField
    var app: AppApplication? = null
    @JvmField
    var clientActivity: ClientActivity? = null
    /** What the preference switch (ToggleListener kind 1) saves. */
    @JvmField
    var preferenceValue = ""
    /**
     * Filled in onCreateView; an empty JSONObject stands in when the session has no "appInfo"
     * object, so later optString calls return "".
     */
    @JvmField
    var appInfo: JSONObject? = null
    @JvmField
    var supportEmail = ""
    /**
     * Taken from appInfo's "website" key, or "" when it is absent.
     */
    @JvmField
    var websiteUrl = ""
    /** Taps counted while logged out (ViewClickHandler's hidden debug gesture). */
    @JvmField
    var tapCount = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        activity = context as? Activity
        clientActivity = context as? ClientActivity
        // A hard cast: attaching under an application that is not AppApplication throws
        // ClassCastException.
        application = context.applicationContext as AppApplication
        app = application
        userSession = UserSession.getInstance(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NavDetailBinding.inflate(inflater, container, false)
        val session = userSession!!
        // optJSONObject gives null for a missing or non-object value, which the elvis operator
        // replaces with an empty object.
        appInfo = session.user.optJSONObject("appInfo") ?: JSONObject()
        supportEmail = session.supportEmail
        websiteUrl = appInfo!!.optString("website")
        binding.tvTitle.text = appInfo!!.optString("compName")
        // The title's hidden gesture: signed in, the debug screen after 3 s (ViewClickHandler 22).
        binding.tvTitle.setOnClickListener(ViewClickHandler(22, this))
        // The welcome name comes from the host ClientActivity when there is one and it returns
        // non-null, else from the session's user name.
        binding.tvWelcome.text = getString(R.string.txt_welcome, clientActivity?.welcomeName() ?: session.userName)
        binding.content.swDetails.setOnCheckedChangeListener(ToggleVisibilityListener(this, 0))
        binding.rvDrawer.layoutManager = LinearLayoutManager(requireContext())
        // Row order is significant, because DrawerClickListener acts by position; the rows after
        // log out (mandates through transfer holding) occupy positions 15 to 20, and inserting a
        // row anywhere shifts every later position the listener relies on.
        binding.rvDrawer.adapter = DrawerMenuAdapter(
            listOf(
                DrawerItem(getString(R.string.menu_close), "drawerOpen", null),
                DrawerItem(session.userName, "heading", null),
                DrawerItem(getString(R.string.menu_heading_contact), "heading", null),
                DrawerItem(getString(R.string.menu_email), "email", null),
                DrawerItem(getString(R.string.menu_website), "website", websiteUrl),
                DrawerItem(getString(R.string.menu_heading_security), "heading", null),
                DrawerItem(getString(R.string.menu_app_lock), "setting", null),
                DrawerItem(getString(R.string.menu_share), "share", null),
                DrawerItem(getString(R.string.menu_rate_us), "share", null),
                DrawerItem(getString(R.string.menu_faq), "faq", null),
                DrawerItem(getString(R.string.menu_about_us), "aboutUs", null),
                DrawerItem(getString(R.string.menu_terms), "termCondition", null),
                DrawerItem(getString(R.string.menu_privacy), "privacy", null),
                DrawerItem(getString(R.string.menu_heading_account), "heading", null),
                DrawerItem(getString(R.string.menu_logout), "logout", null),
                DrawerItem(getString(R.string.menu_mandates), "mandates", null),
                DrawerItem(getString(R.string.menu_banks), "banks", null),
                DrawerItem(getString(R.string.menu_lump_sum), "lumpSum", null),
                DrawerItem(getString(R.string.menu_sip), "sip", null),
                DrawerItem(getString(R.string.menu_arn_cart), "arnCart", null),
                DrawerItem(getString(R.string.transfer_holding), "transferHolding", null)
            ), DrawerClickListener(this)
        )
        binding.btnMenu.setOnClickListener { binding.drawerLayout.openDrawer(Gravity.START) }
        val menu = binding.root.findViewById<RecyclerView>(R.id.rvHomeMenu)
        // The home menu is laid out three items per row.
        menu.layoutManager = GridLayoutManager(requireContext(), 3)
        menu.adapter = MenuGridAdapter(MenuGridAdapter.titles(requireContext()), MenuItemListener(this))
        // The same dashboard comes back when a screen opened over the home is closed.
        if (childFragmentManager.findFragmentById(R.id.homeContainer) == null) {
            // The commit is asynchronous, so the child fragment is not yet present when this
            // method returns.
            childFragmentManager.beginTransaction().replace(R.id.homeContainer, ClientHomeFragment()).commit()
        }
        // The NAV date is requested again each time the view is created.
        loadNavDate()
        return binding.root
    }

    /** Asks for the NAV date; NavUpdateListener fills the "as on" label. */
    fun loadNavDate() {
        val session = userSession!!
        // When the request is blocked no call is made and the "as on" label keeps its current
        // text.
        if (ApiUtils.isRequestBlocked(requireContext(), session)) {
            return
        }
        val url = Ref.ObjectRef<String>()
        // The parts are joined with no separator, so domainName, hostSuffix and the path constant
        // must carry their own slashes and dots.
        url.element = "https://" + session.domainName + session.hostSuffix + ApiUrls.NAV_UPDATED_DATE
        val listener = NavUpdateListener(this)
        // One NavUpdateListener serves both as the error listener and, wrapped in SuccessListener
        // kind 30, as the success target.
        AppApplication.requestQueue(requireContext()).add(AuthenticatedPostRequest(url, this, SuccessListener(this, 30, listener), listener))
    }

    /** Opens the fund lists of [category] under the title [title]. */
    fun openVelvoZo(title: String, category: String) {
        // requireActivity() throws IllegalStateException when the fragment is not attached.
        val intent = Intent(requireActivity(), VelvoZoActivity::class.java)
        intent.putExtra("toolBarTitle", title)
        intent.putExtra("category", category)
        startActivity(intent)
    }

    /** After the device lock (99) or the PIN (100) is confirmed, the app-lock settings open. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled confirmation, is ignored; with no ClientActivity
        // host nothing opens either.
        if (resultCode == Activity.RESULT_OK && (requestCode == 99 || requestCode == 100)) {
            clientActivity?.openScreen(64, null)
        }
    }

    /** The dashboard's figures, tabs and day change are drawn by the ClientHomeFragment it holds (ApiResponseHandler kind 5). */
    fun showPortfolioValues() {
        (childFragmentManager.findFragmentById(R.id.homeContainer) as? ClientHomeFragment)?.showPortfolioValues()
    }

    /**
     * Does nothing when the home container holds no ClientHomeFragment, because of the safe cast
     * and safe call.
     */
    fun setupTabs() {
        (childFragmentManager.findFragmentById(R.id.homeContainer) as? ClientHomeFragment)?.setupTabs()
    }

    /** The day change is part of the portfolio figures. */
    fun showDayChange() = showPortfolioValues()
}
