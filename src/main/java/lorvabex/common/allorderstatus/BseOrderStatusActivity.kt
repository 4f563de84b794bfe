package lorvabex.common.allorderstatus

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ClickDispatcher
import base.BaseActivity
import com.tvs.allwinfinance.R
import lorvabex.activity.WebViewActivity
import org.json.JSONArray
import org.json.JSONObject

/**
 * The status of a BSE order (extra "order": {statusFlag, userType, requiresAuth, isAuthorized,
 * isComplete, holders:[{name, authStatus, authUrl}]}). Continue (ClickDispatcher kind 4) goes on
 * when the order needs nothing more, or opens the first holder's authorisation link.
 */
class BseOrderStatusActivity : BaseActivity() {
    @JvmField
    var mStatusFlag = ""
    @JvmField
    var mUserType = ""
    @JvmField
    var mRequiresAuth = false
    @JvmField
    var mIsAuthorized = false
    @JvmField
    var mIsComplete = false
    @JvmField
    var mHolderAdapter: StatusAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bse_order_status)
        val order = JSONObject(intent.getStringExtra("order") ?: "{}")
        mStatusFlag = order.optString("statusFlag")
        mUserType = order.optString("userType")
        mRequiresAuth = order.optBoolean("requiresAuth")
        mIsAuthorized = order.optBoolean("isAuthorized")
        mIsComplete = order.optBoolean("isComplete")
        val holders = ArrayList<JSONObject>()
        val rows = order.optJSONArray("holders") ?: JSONArray()
        for (i in 0 until rows.length()) holders.add(rows.optJSONObject(i))
        mHolderAdapter = StatusAdapter(holders)
        val list = findViewById<RecyclerView>(R.id.rvHolders)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = mHolderAdapter
        findViewById<TextView>(R.id.tvOrderStatus).text = mStatusFlag
        findViewById<android.view.View>(R.id.btnOrderContinue).setOnClickListener(ClickDispatcher(4, this))
    }

    /**
     * A holder still has to authorise: the first holder's link opens. Otherwise the order is done
     * and the screen closes ([fromResult]: called back after the link was visited).
     */
    fun processOrders(fromResult: Boolean) {
        val authUrl = mHolderAdapter!!.mDataList.firstOrNull()?.optString("authUrl").orEmpty()
        if (mRequiresAuth && !mIsAuthorized && !fromResult && authUrl.isNotEmpty()) {
            startActivity(Intent(this, WebViewActivity::class.java).putExtra("title", getString(R.string.txt_authorise_order)).putExtra("url", authUrl))
        } else {
            setResult(RESULT_OK)
            finish()
        }
    }
}
