/*
 * Shared row helpers for the fact-sheet adapters: newRow makes a padded TextView of a given width,
 * and describeRow fills it from a JSON object.
 */
package factsheet

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject

/** A text row showing one JSON object's fields as "key: value" lines. */
class JsonRowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

/**
 * Lines follow the object's key order, and an empty object gives an empty string.
 */
internal fun describeRow(item: JSONObject): String {
    val lines = ArrayList<String>()
    val keys = item.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        lines.add(key + ": " + item.optString(key))
    }
    return lines.joinToString("\n")
}

internal fun newRow(parent: ViewGroup, width: Int): JsonRowHolder {
    val text = TextView(parent.context)
    // Padding and width are raw pixels.
    text.setPadding(8, 8, 8, 8)
    text.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    return JsonRowHolder(text)
}
