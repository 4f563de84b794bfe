/*
 * Holds the broker's navigation in one activity. onCreate fills the title, welcome line, drawer
 * and home. After that, menu rows resolve by string type in openTool and numbered requests go
 * through openScreen; both either place a new fragment in content_frame through showScreen or
 * start another activity. The app-lock row adds a confirm round-trip through
 * startActivityForResult and onActivityResult before screen 64 opens.
 */
package lorvabex.broker.activity

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.broker.scheme.CasUploadFragment
import app.broker.scheme.SchemeMappingFragment
import app.callbacks.CreateNotificationFragment
import app.callbacks.PopularFundsFragment
import app.drawer.DrawerMenuAdapter
import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity
import app.family.ClientListFragment
import app.listener.OnItemClickListener
import app.lorlevel.LorleVelFragment
import app.lorlevel.LorleVelListFragment
import app.model.DrawerItem
import app.net.ApiUtils
import app.paging.MeetingNotesFragment
import app.paging.PagingFragment
import app.net.UserSession
import app.security.ChangeSecurityFragment
import app.ui.actions.PaymentsFragment
import base.BaseActivity
import fragments.FdFormFragment
import fragments.NomineeFragment
import fragments.ShareBondFormFragment
import fragments.ShareBondFragment
import com.tvs.allwinfinance.R
import goals.GoalFormFragment
import lorvabex.activity.AppApplication
import lorvabex.common.lock.PinLockActivity
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity
import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity

/**
 * The broker's shell: a title, a welcome, a menu (the broker tools, the app lock, log out) and
 * R.id.content_frame, which holds the home (PopularFundsFragment) and the screens the listeners
 * open by number.
 */
class BrokerActivity : BaseActivity() {
    /** The home shown under the other screens; its dialog logs out. */
    lateinit var home: PopularFundsFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_broker)
        val session = UserSession.getInstance(this)
        // With no "appInfo" object the ?. call sets null text, leaving the title blank instead of
        // failing.
        findViewById<TextView>(R.id.tvTitle).text = session.user.optJSONObject("appInfo")?.optString("compName")
        findViewById<TextView>(R.id.tvWelcome).text = getString(R.string.txt_welcome, session.userName)
        val menu = findViewById<RecyclerView>(R.id.rvDrawer)
        menu.layoutManager = LinearLayoutManager(this)
        // The rows are the 11 tools followed by "setting" and "logout", so positions 0 to 10 are
        // tools, 11 is the lock and 12 is logout.
        menu.adapter = DrawerMenuAdapter(
            tools() + listOf(
                DrawerItem(getString(R.string.menu_app_lock), "setting", null),
                DrawerItem(getString(R.string.menu_logout), "logout", null)
            ), menuListener(menu)
        )
        findViewById<View>(R.id.btnMenu).setOnClickListener {
            // Only visibility changes; the adapter and its rows stay as built, so reopening shows
            // the same list.
            menu.visibility = if (menu.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // After recreation the fragment manager has already restored the tagged home, so it is
        // reused instead of replaced. That keeps a single home and keeps home pointing at the one
        // shown, which the logout row calls.
        val restored = supportFragmentManager.findFragmentByTag("home") as? PopularFundsFragment
        home = restored ?: PopularFundsFragment()
        if (restored == null) {
            supportFragmentManager.beginTransaction().replace(R.id.content_frame, home, "home").commit()
        }
        findViewById<View>(R.id.tvBseOnboarding).setOnClickListener {
            // When "domain_name" is present, BrokerBseOnBoardingActivity uses it instead of
            // reading the domain from the session.
            startActivity(Intent(this, BrokerBseOnBoardingActivity::class.java).putExtra("domain_name", session.domainName))
        }
    }

    /** The broker tools, in the menu and in the home's quick access. */
    private fun tools(): List<DrawerItem> = listOf(
        DrawerItem(getString(R.string.menu_clients), "clients", null),
        DrawerItem(getString(R.string.menu_meeting_notes), "meetingNotes", null),
        DrawerItem(getString(R.string.menu_create_notification), "notification", null),
        DrawerItem(getString(R.string.menu_sip_mining), "sipMining", null),
        DrawerItem(getString(R.string.menu_cas_import), "casImport", null),
        DrawerItem(getString(R.string.menu_share_bond), "shareBond", null),
        DrawerItem(getString(R.string.menu_fixed_deposits), "fixedDeposits", null),
        DrawerItem(getString(R.string.menu_payments), "payments", null),
        DrawerItem(getString(R.string.menu_nse_onboarding), "nseOnboarding", null),
        DrawerItem(getString(R.string.menu_mfu_onboarding), "mfuOnboarding", null),
        DrawerItem(getString(R.string.menu_bse_profiles), "bseProfiles", null)
    )

    /** The home's quick access: the broker tools. */
    fun toolsAdapter(): DrawerMenuAdapter {
        // The list is built once and captured, so the click position indexes the same items the
        // adapter shows.
        val tools = tools()
        return DrawerMenuAdapter(tools, object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) = openTool(tools[position].type)
        })
    }

    private fun menuListener(menu: RecyclerView) = object : OnItemClickListener {
        override fun onItemClick(view: View, position: Int) {
            // The drawer is hidden first so it does not stay over the screen being opened.
            menu.visibility = View.GONE
            openTool((menu.adapter as DrawerMenuAdapter).items[position].type)
        }
    }

    /** Opens the menu row of [type]. */
    fun openTool(type: String) {
        // Fragment rows build a new fragment on each tap; an unknown type matches no branch and
        // nothing happens.
        when (type) {
            "clients" -> showScreen(ClientListFragment(), null)
            "meetingNotes" -> showScreen(MeetingNotesFragment(), null)
            "notification" -> showScreen(CreateNotificationFragment(), null)
            "sipMining" -> showScreen(LorleVelFragment(), sipMiningArguments())
            "casImport" -> showScreen(SchemeMappingFragment(), Bundle().apply {
                // The mapping step of the broker's latest CAS upload.
                putInt("stepNo", 3)
                // The upload id is read from the session user at click time, not when the activity
                // starts.
                putString("casUploadid", UserSession.getInstance(this@BrokerActivity).user.optString("casUploadid"))
            })
            "shareBond" -> showScreen(ShareBondFragment(), null)
            "fixedDeposits" -> showScreen(NomineeFragment(), null)
            "payments" -> showScreen(PaymentsFragment(), null)
            "nseOnboarding" -> startActivity(Intent(this, BrokerNsePendingOnboardListActivity::class.java))
            "mfuOnboarding" -> startActivity(Intent(this, BrokerMfuPendingOnboardListActivity::class.java))
            "bseProfiles" -> startActivity(Intent(this, BrokerBse_ProfileBrokerActivity::class.java))
            "setting" -> openLockSettings()
            "logout" -> home.showLogoutDialog()
        }
    }

    /**
     * The app-lock row, as the client's menu (MenuItemClickListener "setting"): with a lock set, the
     * device lock (99) or the PIN (100) is asked first and onActivityResult opens the choice (64).
     */
    private fun openLockSettings() {
        // Case is ignored, so "PIN" takes the PIN branch; a lock type that is neither "pin" nor
        // "default" matches no branch, and the row then does nothing. The device-credential
        // request only runs once the test for a missing secure keyguard has failed.
        val session = UserSession.getInstance(this)
        val keyguard = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        if (!session.isLockEnabled) {
            openScreen(64, null)
        } else if (session.lockType.equals("pin", ignoreCase = true)) {
            startActivityForResult(Intent(this, PinLockActivity::class.java).putExtra("type", "verifyFromSetting"), 100)
        } else if (session.lockType.equals("default", ignoreCase = true) && !keyguard.isKeyguardSecure) {
            // The lock is turned off before the dialog, so the next tap on the row takes the first
            // branch and opens screen 64 directly.
            session.setLockEnabled(false)
            (application as AppApplication).showSessionDialog(this, getString(R.string.Error), getString(R.string.text_no_screen_lock), "message")
        } else if (session.lockType.equals("default", ignoreCase = true)) {
            startActivityForResult(keyguard.createConfirmDeviceCredentialIntent(getString(R.string.txt_use_your_screen_lock_pattern_to_login), ""), 99)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled check, or any other request code, leaves the current screen as it is.
        if (resultCode == Activity.RESULT_OK && (requestCode == 99 || requestCode == 100)) {
            openScreen(64, null)
        }
    }

    /** SIP mining over all funds: SIPs registered in the last 12 months. */
    private fun sipMiningArguments() = Bundle().apply {
        // The dates are computed at each tap, so the 12-month window always ends on the current
        // date.
        putString("startDate", ApiUtils.getPastDate(12))
        putString("endDate", ApiUtils.getCurrentDate())
        putString("mode", "1")
        putString("type", "SIP")
        putString("fundId", "")
        putString("name", getString(R.string.txt_all_funds))
    }

    /**
     * openFragment, showFragment and displayFragment all forward unchanged to openScreen, so
     * callers using any of these names get the same result.
     */
    fun openFragment(screen: Int, bundle: Bundle?) = openScreen(screen, bundle)

    fun showFragment(screen: Int, bundle: Bundle?) = openScreen(screen, bundle)

    fun displayFragment(screen: Int, bundle: Bundle?) = openScreen(screen, bundle)

    /** Opens screen number [screen] in content_frame; 64 is the app-lock choice, 67/69 the goal form. */
    fun openScreen(screen: Int, bundle: Bundle?) {
        // Each numbered branch makes a new fragment instance; 67 and 69 differ only by the bundle
        // passed, and any other number shows a toast instead of changing the screen.
        when (screen) {
            31 -> showScreen(LorleVelListFragment(), bundle)
            64 -> showScreen(ChangeSecurityFragment(), bundle)
            67, 69 -> showScreen(GoalFormFragment(), bundle)
            72 -> showScreen(PagingFragment(), bundle)
            76 -> showScreen(CasUploadFragment(), bundle)
            80 -> showScreen(ShareBondFormFragment(), bundle)
            81 -> showScreen(FdFormFragment(), bundle)
            else -> Toast.makeText(this, R.string.txt_screen_not_available, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Takes a fragment that is already built and skips the number lookup of openScreen.
     */
    fun attachFragment(fragment: Fragment) = setCurrentFragment(fragment)

}
