/*
 * Handles the goal list response. With status 0 it collects every object in result.data, passes
 * them to the fragment's listener, shows the new-goal section and hides the no-data view. Any
 * other status, a missing array or a parse error leaves the list empty, so the finally block shows
 * the no-data view instead.
 */
package goals

import android.view.View
import org.json.JSONObject

class GoalListHandler(val fragment: GoalListFragment) : (String) -> Unit {
    override fun invoke(response: String) {
        val listHelper = ArrayList<JSONObject>()
        try {
            val json = JSONObject(response)
            if (json.optInt("status") == 0) {
                val result = json.optJSONObject("result")
                val dataArray = result?.optJSONArray("data")!!
                for (i in 0 until dataArray.length()) {
                    listHelper.add(dataArray[i] as JSONObject)
                }
            }
        } catch (e: Exception) {
            // Parse errors fall through to the empty state below
        } finally {
            if (listHelper.isNotEmpty()) {
                fragment.binding.llNewInvestmentGoal.visibility = View.VISIBLE
                fragment.listener?.onGoalsLoaded(listHelper)
                fragment.binding.llNoData.visibility = View.GONE
            } else {
                fragment.binding.llNoData.visibility = View.VISIBLE
            }
        }
    }
}
