package lorvabex.common.allorderstatus

import android.os.Bundle
import android.widget.TextView
import app.net.UserSession
import base.BaseActivity
import com.tvs.allwinfinance.R
import org.json.JSONObject

/**
 * The outcome of an order: the reply's result (extra "resultObject": {status, message}) as the
 * order screens hand it on; "isValidated" tells that its OTP was confirmed.
 */
class OrderStatusActivity : BaseActivity() {
    @JvmField
    var mSession: UserSession? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_status)
        mSession = UserSession.getInstance(this)
        val result = JSONObject(intent.getStringExtra("resultObject") ?: "{}")
        findViewById<TextView>(R.id.tvOrderStatus).text = result.optString("status")
        findViewById<TextView>(R.id.tvOrderMessage).text = result.optString("message")
    }
}
