package lorvabex.common.onboarding.marketupdate

import android.os.Bundle
import android.widget.TextView
import base.BaseActivity
import com.tvs.allwinfinance.R
import org.json.JSONObject

/**
 * The broker's market update: the "marketUpdate" text of the sign-in reply's appInfo, under the
 * screen's title.
 */
class MarketUpdateActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_market_update)
        val appInfo = app.net.UserSession.getInstance(this).user.optJSONObject("appInfo") ?: JSONObject()
        findViewById<TextView>(R.id.tvMarketUpdate).text = appInfo.optString("marketUpdate")
    }
}
