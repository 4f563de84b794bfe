package lorvabex.common.onboarding

import android.os.Bundle
import android.widget.TextView
import app.dispatch.ClickDispatcher
import base.BaseActivity
import com.tvs.allwinfinance.R
import org.json.JSONObject

/**
 * Tells the user that the exchange profile is incomplete (extras "domain_name" and "result": the
 * profile JSON); Complete profile (ClickDispatcher kind 12) opens the profile's details.
 */
class IncompleteProfileActivity : BaseActivity() {
    @JvmField
    var mDomainName = ""
    @JvmField
    var mJSONObject: JSONObject? = null
    @JvmField
    var mClientId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_incomplete_profile)
        mDomainName = intent.getStringExtra("domain_name").orEmpty()
        mJSONObject = JSONObject(intent.getStringExtra("result") ?: "{}")
        findViewById<TextView>(R.id.tvIncompleteName).text = mJSONObject!!.optString("name")
        findViewById<android.view.View>(R.id.btnCompleteProfile).setOnClickListener(ClickDispatcher(12, this))
    }
}
