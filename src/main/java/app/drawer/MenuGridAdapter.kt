/*
 * Shows the home's menu as a grid of TextView cells, one per string in titles, in the order
 * titles(context) builds them. A tap reports the cell's position together with a new, empty
 * MenuGridItem, so the listener must choose its action by position alone.
 */
package app.drawer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tvs.allwinfinance.R

/** The home's menu grid: one cell per title; a tap goes to the listener with its position. */
class MenuGridAdapter(val titles: List<String>, private val listener: MenuGridClickListener) :
    RecyclerView.Adapter<MenuGridAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_menu_grid, parent, false))

    /**
     * The item layout's root must be a TextView, or the cast below throws.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        (holder.itemView as TextView).text = titles[position]
        holder.itemView.setOnClickListener { listener.onMenuItemClick(MenuGridItem(), position) }
    }

    override fun getItemCount(): Int = titles.size

    /**
     * Resource ids are turned into strings with the given context, so the titles follow its
     * locale. For example, position 4 is the fund-pick title.
     */
    companion object {
        /** The menu's titles, in the positions MenuItemListener and MainMenuListener handle. */
        @JvmStatic
        fun titles(context: Context): List<String> = listOf(
            R.string.txt_calculators, R.string.txt_home_nfo, R.string.txt_home_latest_nav, R.string.dashboard_top_sip_title,
            R.string.txt_fund_pick_name, R.string.txt_gold_funds, R.string.txt_global_funds, R.string.txt_goals, R.string.txt_market_update
        ).map { context.getString(it) }
    }
}
