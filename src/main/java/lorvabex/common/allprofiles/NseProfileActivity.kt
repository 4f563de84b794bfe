package lorvabex.common.allprofiles

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tvs.allwinfinance.R

/**
 * The investor's NSE profile, opened with the extras "type" (for example "investmentProfile"),
 * "transactionRoute" (the screen it came from) and, from a scheme, "SchemeName".
 */
class NseProfileActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_investment_profile)
        findViewById<TextView>(R.id.tvProfileTitle).text = "NSE " + getString(R.string.txt_profile)
        findViewById<TextView>(R.id.tvProfileScheme).text = intent.getStringExtra("SchemeName") ?: ""
    }
}
