package app.broker.scheme

import android.widget.Toast
import com.android.volley.VolleyError
import org.json.JSONObject

/**
 * Error of the scheme mapping request: the "error" (or "message") text of the server's JSON reply
 * is shown in a toast; without a reply body, the error's own message.
 */
internal class SchemeMappingErrorHandler(private val fragment: SchemeMappingFragment) : (VolleyError) -> Unit {
    override fun invoke(error: VolleyError) {
        val data = error.networkResponse?.data
        val message = try {
            if (data != null) {
                val body = JSONObject(String(data, Charsets.UTF_8))
                body.optString("error", body.optString("message"))
            } else {
                error.message
            }
        } catch (e: Exception) {
            error.message
        }
        if (!message.isNullOrEmpty()) {
            Toast.makeText(fragment.mContext, message, Toast.LENGTH_LONG).show()
        }
    }
}
