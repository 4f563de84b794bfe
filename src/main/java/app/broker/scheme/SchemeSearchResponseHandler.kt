package app.broker.scheme

import android.widget.Toast
import org.json.JSONObject

/**
 * Reply of the scheme search. Status 0: the rows of result.data are added to the sheet's results
 * (a later page adds to the earlier ones). Any other status shows the server message.
 */
internal class SchemeSearchResponseHandler(private val sheet: SchemeSearchSheet) : (String) -> Unit {
    override fun invoke(response: String) {
        try {
            val json = JSONObject(response)
            if (json.optInt("status") == 0) {
                val data = json.optJSONObject("result")?.optJSONArray("data")
                if (data != null) {
                    for (i in 0 until data.length()) {
                        data.optJSONObject(i)?.let { sheet.results.add(it) }
                    }
                }
                sheet.adapter?.notifyDataSetChanged()
            } else {
                Toast.makeText(sheet.mContext, json.optString("message"), Toast.LENGTH_LONG).show()
            }
        } catch (ignored: Exception) {
        }
    }
}
