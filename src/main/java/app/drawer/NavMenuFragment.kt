/*
 * Builds the client's home with a slide-out menu. onAttach must run first: it keeps the host
 * activity, the application and the session that onCreateView then force-unwraps. onCreateView
 * reads the session's appInfo into settings, email and website, fills the title and welcome texts,
 * and wires ten menu rows to MenuItemClickListener.
 */
package app.drawer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.databinding.NavMenuBinding
import app.model.DrawerItem
import app.net.UserSession
import com.tvs.allwinfinance.R
import lorvabex.activity.AppApplication
import lorvabex.client.activity.ClientActivity
import lorvabex.utils.BaseFragment
import org.json.JSONObject

/**
 * The client's home: a welcome and the navigation menu in a drawer. The menu's rows are handled
 * by MenuItemClickListener; the broker's settings (company name, links, support email) come with
 * the sign-in reply as "appInfo".
 */
class NavMenuFragment : BaseFragment() {
    @JvmField
    var context: ClientActivity? = null
    @JvmField
    var application: AppApplication? = null
    @JvmField
    var userSession: UserSession? = null
    @JvmField
    var binding: ViewBinding? = null
    lateinit var mRvAdapter: DrawerMenuAdapter
    var settings = JSONObject()
    var email = ""
    var website = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast leaves context null for any other host, and onActivityResult then skips
        // openScreen.
        this.context = context as? ClientActivity
        // Unlike the host cast, this cast is unchecked: an application of another class throws
        // ClassCastException.
        application = context.applicationContext as AppApplication
        userSession = UserSession.getInstance(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val menuBinding = NavMenuBinding.inflate(inflater, container, false)
        binding = menuBinding
        // The !! throws if this runs before onAttach has set the session.
        val session = userSession!!
        // A user without appInfo gets an empty object, so the optString reads below give empty
        // strings instead of failing.
        settings = session.user.optJSONObject("appInfo") ?: JSONObject()
        email = session.supportEmail
        website = settings.optString("website")
        menuBinding.tvTitle.text = settings.optString("compName")
        menuBinding.tvWelcome.text = getString(R.string.txt_welcome, session.userName)
        // The row order sets the position MenuItemClickListener receives. For example, position 6
        // is the website row, which carries the site from settings, an empty string when absent.
        mRvAdapter = DrawerMenuAdapter(
            listOf(
                DrawerItem(getString(R.string.menu_close), "drawerOpen", null),
                DrawerItem(getString(R.string.menu_app_lock), "setting", null),
                DrawerItem(getString(R.string.menu_faq), "faq", null),
                DrawerItem(getString(R.string.menu_share), "share", null),
                DrawerItem(getString(R.string.menu_email), "email", null),
                DrawerItem(getString(R.string.menu_rate_us), "rateUs", null),
                DrawerItem(getString(R.string.menu_website), "website", settings.optString("website")),
                DrawerItem(getString(R.string.menu_about_us), "aboutUs", null),
                DrawerItem(getString(R.string.menu_terms), "termCondition", null),
                DrawerItem(getString(R.string.menu_privacy), "privacy", null)
            ), MenuItemClickListener(this)
        )
        menuBinding.rvMenu.layoutManager = LinearLayoutManager(requireContext())
        menuBinding.rvMenu.adapter = mRvAdapter
        // START gravity makes the drawer slide in from the right in right-to-left layouts.
        menuBinding.btnMenu.setOnClickListener { menuBinding.drawerLayout.openDrawer(Gravity.START) }
        return menuBinding.root
    }

    /** After the device lock (99) or the PIN (100) is confirmed, the app-lock settings open. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only codes 99 and 100 with RESULT_OK act; cancelled checks and other codes do nothing
        // beyond the base class.
        if (resultCode == Activity.RESULT_OK && (requestCode == 99 || requestCode == 100)) {
            context?.openScreen(64, null)
        }
    }
}
