package lorvabex.common.allprofiles

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tvs.allwinfinance.R
import lorvabex.common.alltransactions.TransactionScreen

/**
 * The investor's BSE profile, opened with the extras "type" (for example "investmentProfile"),
 * "transactionRoute" (the screen it came from) and, from a scheme, "SchemeName". Invest on a
 * scheme ("investmentProfile") goes on to the pre-transaction check in the client shell.
 */
class BseProfileActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getStringExtra("type") == "investmentProfile") {
            TransactionScreen.check(this, intent.extras)
            finish()
            return
        }
        setContentView(R.layout.activity_investment_profile)
        findViewById<TextView>(R.id.tvProfileTitle).text = "BSE " + getString(R.string.txt_profile)
        findViewById<TextView>(R.id.tvProfileScheme).text = intent.getStringExtra("SchemeName") ?: profileText()
    }

    /** The broker's client profile passed as "profile" (from the broker's profile list): name, PAN and client code. */
    private fun profileText(): String {
        val profile = org.json.JSONObject(intent.getStringExtra("profile") ?: return "")
        return profile.optString("name") + "\n" + profile.optString("pan") + "\n" + profile.optString("clientCode")
    }
}
