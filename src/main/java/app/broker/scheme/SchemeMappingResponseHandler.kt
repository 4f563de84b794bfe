package app.broker.scheme

import adapters.SchemeMappingAdapter
import android.widget.Toast
import org.json.JSONObject
import transaction.callbacks.ClickDispatcher

/**
 * Reply of the CAS upload step request. Status 0: result.data holds the schemes still to be
 * mapped and result.importedCount the number imported. With rows left, they are listed for
 * mapping; with none, the import-complete screen is shown and its Done button leaves the flow.
 * Any other status shows the server message.
 */
internal class SchemeMappingResponseHandler(private val fragment: SchemeMappingFragment) : (String) -> Unit {
    override fun invoke(response: String) {
        try {
            val json = JSONObject(response)
            if (json.optInt("status") == 0) {
                val result = json.optJSONObject("result") ?: JSONObject()
                val data = result.optJSONArray("data")
                val rows = ArrayList<JSONObject>()
                if (data != null) {
                    for (i in 0 until data.length()) {
                        data.optJSONObject(i)?.let { rows.add(it) }
                    }
                }
                fragment.importedCount = result.optInt("importedCount", rows.size)
                fragment.mappedSchemes = rows
                SchemeMappingFragment.bindSummary(fragment)
                if (rows.isEmpty()) {
                    SchemeMappingFragment.showImportComplete(fragment)
                    SchemeMappingFragment.bindingOf(fragment).layoutLoading.btDone
                        .setOnClickListener(ClickDispatcher(6, fragment))
                } else {
                    val listAdapter = SchemeMappingAdapter(rows, fragment)
                    fragment.adapter = listAdapter
                    SchemeMappingFragment.bindingOf(fragment).rvSchemes.adapter = listAdapter
                }
            } else {
                Toast.makeText(fragment.mContext, json.optString("message"), Toast.LENGTH_LONG).show()
            }
        } catch (ignored: Exception) {
        }
    }
}
