/*
 * Lists a scheme's holdings as plain text rows. updateData replaces the whole list and redraws,
 * and each row prints one JSON object through describeRow.
 */
package factsheet

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject

/** The holdings (or sectors) of a scheme, one row each. */
class FactSheetHoldingAdapter(private val context: Context) : RecyclerView.Adapter<JsonRowHolder>() {
    private val items = ArrayList<JSONObject>()

    /**
     * The entries are copied into the adapter's own list, so the caller's list can change
     * afterwards without affecting the adapter.
     */
    fun updateData(data: ArrayList<JSONObject>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JsonRowHolder =
        newRow(parent, ViewGroup.LayoutParams.MATCH_PARENT)

    override fun onBindViewHolder(holder: JsonRowHolder, position: Int) {
        holder.text.text = describeRow(items[position])
    }

    override fun getItemCount(): Int = items.size
}
