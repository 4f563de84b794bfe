package family

import android.view.View
import lorvabex.common.factsheet.FactSheetActivity
import org.json.JSONObject

/**
 * Kind 17: the fact sheet's "View more" under the sectors shows every sector and hides the link.
 */
class FamilyClickListener(
    private val activity: FactSheetActivity,
    private val kind: Int,
    private val items: ArrayList<JSONObject>
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.setSectorHoldings(items, true)
        activity.binding.tvViewMoreSector.visibility = View.GONE
    }
}
