package lorvabex.common.allprofiles

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.databinding.ActivityBseProfileBinding
import com.tvs.allwinfinance.R
import lorvabex.common.alltransactions.TransactionScreen

/**
 * The investor's BSE profile, opened with the extras "type" (for example "investmentProfile"),
 * "transactionRoute" (the screen it came from) and, from a scheme, "SchemeName". Invest on a
 * scheme ("investmentProfile") goes on to the pre-transaction check in the client shell.
 */
class BseProfileActivity : AppCompatActivity() {
    /** The screen's views (title in the search toolbar, profile text); set in onCreate. */
    @JvmField
    var binding: ActivityBseProfileBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getStringExtra("type") == "investmentProfile") {
            TransactionScreen.check(this, intent.extras)
            finish()
            return
        }
        val binding = ActivityBseProfileBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        binding.searchToolbar.titleView.text = "BSE " + getString(R.string.txt_profile)
        binding.tvProfileScheme.text = intent.getStringExtra("SchemeName") ?: profileText()
    }

    /** The broker's client profile passed as "profile" (from the broker's profile list): name, PAN and client code. */
    private fun profileText(): String {
        val profile = org.json.JSONObject(intent.getStringExtra("profile") ?: return "")
        return profile.optString("name") + "\n" + profile.optString("pan") + "\n" + profile.optString("clientCode")
    }
}
