/*
 * Shows the caller's list itself, so a caller that changes items calls refresh to redraw; each row
 * is built in code rather than inflated.
 */
package adapters

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.AppConstants
import app.nfo.JsonResultListener
import com.tvs.allwinfinance.R
import lorvabex.common.factsheet.FactSheetActivity
import org.json.JSONObject

/**
 * The NFO schemes, one row each: the scheme name opens its fact sheet (schemeId, SchemeName);
 * Invest, or the rest of the row, hands the scheme to the listener.
 */
class NfoAdapter(
    private val context: Context,
    val items: ArrayList<JSONObject>,
    private val listener: JsonResultListener
) : RecyclerView.Adapter<NfoAdapter.Holder>() {

    class Holder(val row: LinearLayout, val text: TextView, val invest: TextView) : RecyclerView.ViewHolder(row)

    /** Redraws the list after items changed. */
    fun refresh() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val row = LinearLayout(context)
        row.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val text = TextView(context)
        text.setPadding(16, 16, 16, 16)
        // Width 0 with weight 1 lets the name take all the space the Invest label leaves, which
        // keeps Invest at the row's end.
        row.addView(text, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val invest = TextView(context)
        invest.setPadding(16, 16, 16, 16)
        invest.setText(R.string.txt_invest)
        row.addView(invest)
        return Holder(row, text, invest)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val scheme = items[position]
        holder.text.text = scheme.optString("schemeName")
        // The name has its own click handler, so a tap there opens the fact sheet and doesn't
        // reach the row's handler.
        holder.text.setOnClickListener {
            val intent = Intent(context, FactSheetActivity::class.java)
            // schemeId comes from AppConstants.getSchemeId, while SchemeName is the same
            // "schemeName" value shown in the row.
            intent.putExtra("schemeId", AppConstants.getSchemeId(scheme))
            intent.putExtra("SchemeName", scheme.optString("schemeName"))
            context.startActivity(intent)
        }
        // The row and Invest both pass the same JSON object, so the listener can't tell which one
        // was tapped.
        holder.row.setOnClickListener { listener.onJsonResult(scheme) }
        holder.invest.setOnClickListener { listener.onJsonResult(scheme) }
    }

    override fun getItemCount(): Int = items.size
}
