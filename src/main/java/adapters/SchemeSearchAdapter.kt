/*
 * Shows the caller's list itself and inflates R.layout.item_scheme_search for each row; because
 * items is a public var, a caller can swap in new results and must then notify the adapter.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tvs.allwinfinance.R
import org.json.JSONObject

/**
 * Search results of the scheme sheet: one "originalschemename" per row. A tap reports the chosen
 * scheme through onItemSelected.
 */
class SchemeSearchAdapter(
    @JvmField var items: ArrayList<JSONObject>,
    private val listener: SchemeItemListener
) : RecyclerView.Adapter<SchemeSearchAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvSchemeName: TextView = view.findViewById(R.id.tvSchemeName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_scheme_search, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // Falls back to "schemename" when "originalschemename" is missing, so results that use
        // either key still show a title.
        holder.tvSchemeName.text = item.optString("originalschemename", item.optString("schemename"))
        // onItemClick is never called from here; a tap reports the bound position with its row.
        holder.itemView.setOnClickListener { listener.onItemSelected(position, item) }
    }

    override fun getItemCount(): Int = items.size
}
