package lorvabex.client.activity

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.drawer.NavMenuFragment
import app.net.UserSession
import base.BaseActivity
import com.tvs.allwinfinance.R

/**
 * The client's shell: R.id.content_frame holds the home (NavMenuFragment) and the screens the
 * listeners open by number.
 */
class ClientActivity : BaseActivity() {
    @JvmField
    var appSession: UserSession? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_client)
        appSession = UserSession.getInstance(this)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.content_frame, NavMenuFragment()).commit()
        }
    }

    fun openFragment(screen: Int, bundle: Bundle?) = openScreen(screen, bundle)

    fun showFragment(screen: Int, bundle: Bundle?) = openScreen(screen, bundle)

    /** Opens screen number [screen] in content_frame; none of the numbered screens is built yet. */
    fun openScreen(screen: Int, bundle: Bundle?) {
        Toast.makeText(this, R.string.txt_screen_not_available, Toast.LENGTH_SHORT).show()
    }

    /** The fragment that attached last: the screen now shown in content_frame. */
    @JvmField
    var currentFragment: Fragment? = null

    /** Called by a screen fragment from onAttach. */
    fun onFragmentAttached(fragment: Fragment) {
        currentFragment = fragment
    }
}
