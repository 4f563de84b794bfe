package lorvabex.broker.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.net.UserSession
import app.security.ChangeSecurityFragment
import base.BaseActivity
import com.tvs.allwinfinance.R
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity

/**
 * The broker's shell: a title, a welcome and R.id.content_frame for the screens the listeners
 * open by number.
 */
class BrokerActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_broker)
        val session = UserSession.getInstance(this)
        findViewById<TextView>(R.id.tvTitle).text = session.user.optJSONObject("appInfo")?.optString("compName")
        findViewById<TextView>(R.id.tvWelcome).text = getString(R.string.txt_welcome, session.userName)
        findViewById<View>(R.id.tvBseOnboarding).setOnClickListener {
            startActivity(Intent(this, BrokerBseOnBoardingActivity::class.java).putExtra("domain_name", session.domainName))
        }
    }

    fun openFragment(screen: Int, bundle: Bundle?) = openScreen(screen, bundle)

    fun showFragment(screen: Int, bundle: Bundle?) = openScreen(screen, bundle)

    fun displayFragment(screen: Int, bundle: Bundle?) = openScreen(screen, bundle)

    /** Opens screen number [screen] in content_frame; 64 is the app-lock choice. */
    fun openScreen(screen: Int, bundle: Bundle?) {
        when (screen) {
            64 -> showScreen(ChangeSecurityFragment(), bundle)
            else -> Toast.makeText(this, R.string.txt_screen_not_available, Toast.LENGTH_SHORT).show()
        }
    }

    fun attachFragment(fragment: Fragment) = setCurrentFragment(fragment)

}
