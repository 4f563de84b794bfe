package lorvabex.common.onboarding.signature

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import base.BaseActivity
import com.tvs.allwinfinance.R
import org.json.JSONObject

/**
 * The details of an incomplete profile (extra "result": the profile JSON): name, PAN, email and
 * mobile; Continue goes on to the signature step.
 */
class ProfileDetailsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_details)
        val profile = JSONObject(intent.getStringExtra("result") ?: "{}")
        findViewById<TextView>(R.id.tvProfileDetails).text = listOf("name", "pan", "email", "mobile")
            .joinToString("\n") { profile.optString(it) }
        findViewById<android.view.View>(R.id.btnProfileContinue).setOnClickListener {
            startActivity(Intent(this, PreSignatureActivity::class.java).putExtras(intent))
        }
    }
}
