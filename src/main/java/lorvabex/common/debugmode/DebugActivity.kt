/*
 * Shows the session's values as text, one per line, above a list of the API calls stored in
 * ApiDataBase.
 */
package lorvabex.common.debugmode

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.apilog.ApiLogAdapter
import app.net.UserSession
import base.BaseActivity
import com.tvs.allwinfinance.R
import lorvabex.common.debugmode.db.ApiDataBase

/** The hidden debug screen: what the session holds and the API calls logged, newest first. */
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
        val logs = findViewById<RecyclerView>(R.id.rvApiLogs)
        logs.layoutManager = LinearLayoutManager(this)
        // The logs are read once when the screen is created, so calls logged while it is open
        // appear only after it is opened again.
        logs.adapter = ApiLogAdapter(this, ApiDataBase.getInstance(this).getApiLogs())
    }
}
