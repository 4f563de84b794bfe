package app.drawer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tvs.allwinfinance.R
import na.v2_2
import na.w2_2

/** The home's menu grid: one cell per title; a tap goes to the listener (w2_2) with its position. */
class MenuGridAdapter(val titles: List<String>, private val listener: w2_2) :
    RecyclerView.Adapter<MenuGridAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_menu_grid, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        (holder.itemView as TextView).text = titles[position]
        holder.itemView.setOnClickListener { listener.a(v2_2(), position) }
    }

    override fun getItemCount(): Int = titles.size
}
