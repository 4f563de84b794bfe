package adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.nfo.JsonResultListener
import org.json.JSONObject

/** The NFO schemes, one row each (scheme name); a tap hands the scheme to the listener. */
class NfoAdapter(
    private val context: Context,
    val items: ArrayList<JSONObject>,
    private val listener: JsonResultListener
) : RecyclerView.Adapter<NfoAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /** Redraws the list after items changed. */
    fun refresh() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(context)
        text.setPadding(16, 16, 16, 16)
        text.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val scheme = items[position]
        holder.text.text = scheme.optString("schemeName")
        holder.text.setOnClickListener { listener.onJsonResult(scheme) }
    }

    override fun getItemCount(): Int = items.size
}
