package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tvs.allwinfinance.R
import org.json.JSONObject

/**
 * Rows of uploaded schemes: the scheme name from the statement and the scheme it is mapped to
 * ("neworiginalschemename" once chosen). A tap reports the row through onItemSelected.
 */
class SchemeMappingAdapter(
    @JvmField var items: ArrayList<JSONObject>?,
    private val listener: SchemeItemListener
) : RecyclerView.Adapter<SchemeMappingAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvSchemeName: TextView = view.findViewById(R.id.tvSchemeName)
        val tvMappedScheme: TextView = view.findViewById(R.id.tvMappedScheme)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_scheme_mapping, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items!![position]
        holder.tvSchemeName.text = item.optString("schemeName")
        holder.tvMappedScheme.text = item.optString("neworiginalschemename")
        holder.itemView.setOnClickListener { listener.onItemSelected(position, item) }
    }

    override fun getItemCount(): Int = items?.size ?: 0
}
