/*
 * Fetches the orders with a GET built from the session's domain and host suffix, and lists each
 * one as a line of text. The adapter shares the orders list, so clearing and refilling it followed
 * by notifyDataSetChanged redraws the ListView.
 */
package lorvabex.common.allorderstatus

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.UserSession
import app.network.ApiRequestHelper
import base.BaseActivity
import com.tvs.allwinfinance.R
import org.json.JSONObject

/**
 * The investor's orders (ApiUrls.MY_ORDERS, result.data[]: exchange, schemeName, amount,
 * status), opened after an order is placed.
 */
class MyOrdersActivity : BaseActivity() {
    lateinit var session: UserSession
    val orders = ArrayList<String>()
    lateinit var adapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_orders)
        session = UserSession.getInstance(this)
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, orders)
        findViewById<ListView>(R.id.lvOrders).adapter = adapter
        val url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.MY_ORDERS
        // The loading and status code callbacks are left empty.
        ApiRequestHelper(this, session).getRequest(url, { }, { response ->
            try {
                val data = JSONObject(response).optJSONObject("result")?.optJSONArray("data")
                // A body that is not JSON throws before this clear, so the old rows stay and only
                // the toast shows.
                orders.clear()
                for (i in 0 until (data?.length() ?: 0)) {
                    // Entries that are not objects are skipped; a missing data array gives zero
                    // rounds and an empty list.
                    val order = data!!.optJSONObject(i) ?: continue
                    orders.add(order.optString("exchange") + "  " + order.optString("schemeName") + "  " +
                            order.optString("amount") + "  " + order.optString("status"))
                }
                adapter.notifyDataSetChanged()
            } catch (_: Exception) {
                Toast.makeText(this@MyOrdersActivity, R.string.txt_something_wrong_try_again_later, Toast.LENGTH_SHORT).show()
            }
        }, { error -> ApiUtils.handleError(error, session, this, "") }, { })
    }
}
