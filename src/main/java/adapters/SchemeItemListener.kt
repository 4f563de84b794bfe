package adapters

import org.json.JSONObject

/**
 * Row callbacks of the scheme lists: onItemSelected for a tapped row, onItemClick for a row's
 * secondary action.
 */
interface SchemeItemListener {
    fun onItemClick(position: Int, item: JSONObject)

    fun onItemSelected(position: Int, item: JSONObject)
}
