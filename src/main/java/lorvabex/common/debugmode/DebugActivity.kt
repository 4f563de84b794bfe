package lorvabex.common.debugmode

import android.os.Bundle
import android.widget.TextView
import app.net.UserSession
import base.BaseActivity
import com.tvs.allwinfinance.R

/** The hidden debug screen: what the session holds (domain, path, user, sign-in state). */
class DebugActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug)
        val session = UserSession.getInstance(this)
        findViewById<TextView>(R.id.tvDebugInfo).text = listOf(
            "domain: " + session.domainName,
            "path: " + session.hostSuffix,
            "userType: " + session.userType,
            "uid: " + session.uid,
            "loggedIn: " + session.isLoggedIn
        ).joinToString("\n")
    }
}
