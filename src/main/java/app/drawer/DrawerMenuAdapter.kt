/*
 * Binds a fixed list of DrawerItem rows to a RecyclerView. Each row's inflated layout is itself a
 * TextView showing the item's title. Its click handler hands the tapped view and the bound
 * position to the OnItemClickListener, which picks the action.
 */
package app.drawer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listener.OnItemClickListener
import app.model.DrawerItem
import com.tvs.allwinfinance.R

/** The rows of the navigation menu; a tap goes to the listener with the row's position. */
class DrawerMenuAdapter(val items: List<DrawerItem>, private val listener: OnItemClickListener) :
    RecyclerView.Adapter<DrawerMenuAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_drawer_menu, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        (holder.itemView as TextView).text = items[position].title
        /**
         * The position captured at bind time indexes items, which this adapter never changes, so
         * it always names the same row.
         */
        holder.itemView.setOnClickListener { listener.onItemClick(it, position) }
    }

    override fun getItemCount(): Int = items.size
}
