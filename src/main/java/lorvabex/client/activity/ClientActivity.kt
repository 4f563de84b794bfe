package lorvabex.client.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.drawer.ClientHomeFragment
import app.drawer.MainFragment
import app.home.ContactUsFragment
import app.home.InsuranceFragment
import app.home.NotificationsFragment
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.ProgressDialogHelper
import app.net.UserSession
import app.network.ApiRequestHelper
import app.security.ChangeSecurityFragment
import apilog.AppExecutors
import base.BaseActivity
import goals.GoalFormFragment
import goals.GoalsListFragment
import lorvabex.common.calculator.CalculatorFragment
import org.json.JSONObject
import com.tvs.allwinfinance.R
import lorvabex.activity.AppApplication
import lorvabex.activity.DomainActivity
import lorvabex.activity.LoginActivity
import lorvabex.common.onboarding.IncompleteProfileActivity
import lorvabex.common.alltransactions.TransactionScreen
import java.io.File
import logging.ApiLog
import tasks.ApiLogRunnable

/**
 * The client's shell: R.id.content_frame holds the home (MainFragment, with the drawer, around the
 * dashboard ClientHomeFragment) and the screens the listeners open by number.
 */
class ClientActivity : BaseActivity() {
    @JvmField
    var appSession: UserSession? = null

    /** The same session under the name app.requests.ClientGetRequest reads. */
    @JvmField
    var session: UserSession? = null

    /** What app.requests.ActivityRefreshListener refreshes once its request is answered. */
    @JvmField
    var refresher: app.nominee2.Refreshable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_client)
        appSession = UserSession.getInstance(this)
        session = appSession
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.content_frame, MainFragment()).commit()
            // Other screens may start the shell on a numbered screen or calculator.
            if (intent.hasExtra("screen")) {
                openScreen(intent.getIntExtra("screen", 0), intent.getBundleExtra("bundle"))
            } else if (intent.hasExtra("calculator")) {
                openCalculator(intent.getIntExtra("calculator", 0), intent.extras)
            } else if (intent.hasExtra("transactionCheck")) {
                showScreen(app.dispatch.TransactionFragment(), intent.getBundleExtra("transactionCheck"))
            }
        }
    }

    /**
     * The name the home welcomes: the opened client's when a broker opened this home
     * (extra "coming_from" = "broker", the client's profile in the session), else the user's.
     */
    fun welcomeName(): String {
        val session = UserSession.getInstance(this)
        if (intent.getStringExtra("coming_from") == "broker") {
            return org.json.JSONObject(session.clientObject).optString("name")
        }
        return session.userName
    }

    fun openFragment(screen: Int, bundle: Bundle?) = openScreen(screen, bundle)

    fun showFragment(screen: Int, bundle: Bundle?) = openScreen(screen, bundle)

    fun displayFragment(screen: Int, bundle: Bundle?) = openScreen(screen, bundle)

    /**
     * Opens screen number [screen] in content_frame: 21 insurance, 39 contact us, 46 notifications,
     * 49 goals, 64 the app-lock choice, 83 add a goal, 84 the goal form filled from "data",
     * 17 portfolio, 97 a holding's detail, 20 capital gain, 73 reports, 88 an order form,
     * 94 the share/bond form, 95 the FD form, 81 the shares/bonds and FDs entered by hand.
     */
    fun openScreen(screen: Int, bundle: Bundle?) {
        when (screen) {
            21 -> showScreen(InsuranceFragment(), bundle)
            39 -> showScreen(ContactUsFragment(), bundle)
            46 -> showScreen(NotificationsFragment(), bundle)
            49 -> showScreen(GoalsListFragment(), bundle)
            64 -> showScreen(ChangeSecurityFragment(), bundle)
            83, 84 -> showScreen(GoalFormFragment(), bundle)
            17 -> showScreen(app.dispatch.PortfolioFragment(), bundle)
            97 -> showScreen(app.dispatch.PortfolioDetailFragment(), bundle)
            20 -> showScreen(app.lanvara.LanvaRaFragmentBase(), bundle)
            73 -> showScreen(app.reports.ReportFragment(), bundle)
            88 -> TransactionScreen.open(this, bundle)
            94 -> showScreen(fragments.ShareBondFormFragment(), bundle)
            95 -> showScreen(fragments.FdFormFragment(), bundle)
            81 -> showScreen(fragments.ManualAssetsFragment(), bundle)
            else -> Toast.makeText(this, R.string.txt_screen_not_available, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Signs out the way the session dialog's "login again" does: the session ends (the domain is
     * kept) and the sign-in start screen opens as a new task.
     */
    fun performLogout() {
        (application as AppApplication).resetSession()
        val screen = if (getString(R.string.subdomain).equals("mint", ignoreCase = true)) LoginActivity::class.java else DomainActivity::class.java
        val intent = Intent(this, screen)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /** The portfolio's report filter (ReportMenuListener sends its dataSource). */
    @JvmField
    var portfolioFilter = PortfolioFilter()

    class PortfolioFilter {
        @JvmField
        var dataSource = ""
    }

    /**
     * Opens calculator number [calculator] (3 SIP, or step-up SIP without "comefrom"; 4 EMI, 5 cost,
     * 6 retirement, 7 education, 8 marriage, 10 lump sum).
     */
    fun openCalculator(calculator: Int, bundle: Bundle?) {
        val args = Bundle(bundle ?: Bundle())
        args.putInt("calculator", calculator)
        showScreen(CalculatorFragment(), args)
    }

    /** The drawer's order forms through the broker's ARN: 0 the lump sum, 1 the SIP, 2 schemes to the cart. */
    fun openOrderForm(form: Int) = showScreen(when (form) {
        1 -> app.sip.GenderFragment()
        2 -> app.account.ArnSelectFragment()
        else -> app.account.ArnSelectionFragment()
    }, null)

    /** The drawer's transfer of a holding to another scheme, on the investor's exchange, for the signed-in investor. */
    fun openTransferHolding() = startActivity(Intent(this, TransferHoldingActivity::class.java)
        .putExtra("exchange", appSession!!.getExchangeType())
        .putExtra("profileData", appSession!!.getUser().toString())
        .putExtra("profileSelected", true))

    /** Called by a screen fragment from onAttach. */
    fun onFragmentAttached(fragment: Fragment) = setCurrentFragment(fragment)

    /** The tab of the shell the shown screen belongs to ("home", ...). */
    @JvmField
    var selectedTab = ""

    fun setSelectedTab(tab: String) {
        selectedTab = tab
    }

    /** Tells that a file was saved; Open shows it in an app for its type ("pdf"). */
    fun showDownloadDialog(context: Context, title: String, message: String, type: String, file: File, uri: Uri?) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.txt_open) { _, _ ->
                // Without a saved uri (before API 30, or none passed) the file goes through the file provider.
                val open = if (uri == null || uri.toString().isEmpty()) FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file) else uri
                val view = Intent(Intent.ACTION_VIEW).setDataAndType(open, if (type == "pdf") "application/pdf" else "*/*")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(Intent.createChooser(view, title))
            }
            .setNegativeButton(R.string.ok, null)
            .show()
    }

    /** Opens the incomplete-profile screen for the signed-in user ([fromHome]: opened from the home). */
    fun openProfileCompletion(fromHome: Boolean) {
        val session = UserSession.getInstance(this)
        startActivity(
            Intent(this, IncompleteProfileActivity::class.java)
                .putExtra("domain_name", session.domainName)
                .putExtra("result", session.user.toString())
                .putExtra("fromHome", fromHome)
        )
    }

    /** Reloads the client home's data: the portfolio values, as refreshPortfolio does. */
    fun refreshData() {
        refreshPortfolio()
    }

    /**
     * Reloads the portfolio values (ApiUrls.GET_PORTFOLIO_SUMMARY) into
     * AppApplication.portfolioResponse and shows them on the client home when it is on screen.
     */
    fun refreshPortfolio() {
        val session = UserSession.getInstance(this)
        if (ApiUtils.isRequestBlocked(this, session)) return
        val url = "https://" + session.domainName + session.hostSuffix + ApiUrls.GET_PORTFOLIO_SUMMARY
        ApiRequestHelper(this, session).getRequest(url, { loading ->
            if (loading) ProgressDialogHelper.show(this) else ProgressDialogHelper.dismissSafely()
        }, { response ->
            AppApplication.portfolioResponse = response
            try {
                // Once a reply carries oneDayChange, the day change shows from then on.
                if (JSONObject(response).optJSONObject("result")?.has("oneDayChange") == true) {
                    (application as AppApplication).showOneDayChange = true
                }
            } catch (e: Exception) {
            }
            (currentFragment as? ClientHomeFragment)?.let {
                it.showPortfolioValues()
                it.setupTabs()
            }
        }, { error -> ApiUtils.handleError(error, session, this, "") }, { status ->
            if (status == 401) {
                (application as AppApplication).showSessionDialog(this, getString(R.string.txt_session_expired), getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
            }
        })
    }

    /** Writes one API log entry (request and response of [url]) on the shared executor. */
    fun saveApiLog(url: String, request: String, response: String, time: String, apiType: String) {
        val log = ApiLog(url, request, response, "Client", time, apiType)
        AppExecutors.getInstance().executor.execute(ApiLogRunnable(this, 0, log))
    }

    /** saveApiLog under the name ApiResponseHandler calls. */
    fun logApiCall(url: String, request: String, response: String, time: String, apiType: String) = saveApiLog(url, request, response, time, apiType)

    /** What the dashboard shows: the day change once a reply has carried it (ApiResponseHandler kind 5). */
    @JvmField
    var dashboardState = DashboardState()

    class DashboardState {
        @JvmField
        var showDayChange = false
    }
}
