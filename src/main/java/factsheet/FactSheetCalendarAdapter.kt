package factsheet

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject

/**
 * The calendar-year returns, laid out side by side: each cell takes a quarter of the given screen
 * width.
 */
class FactSheetCalendarAdapter(private val context: Context, private val screenWidth: Int) :
    RecyclerView.Adapter<JsonRowHolder>() {
    var items: ArrayList<JSONObject> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JsonRowHolder = newRow(parent, screenWidth / 4)

    override fun onBindViewHolder(holder: JsonRowHolder, position: Int) {
        holder.text.text = describeRow(items[position])
    }

    override fun getItemCount(): Int = items.size
}
