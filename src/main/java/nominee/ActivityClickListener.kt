package nominee

import android.view.View
import lorvabex.common.factsheet.FactSheetActivity
import org.json.JSONObject

/**
 * Kind 16: the fact sheet's "View more" under the holdings shows every holding and hides the
 * link.
 */
class ActivityClickListener(
    private val activity: FactSheetActivity,
    private val kind: Int,
    private val items: ArrayList<JSONObject>
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.setHoldings(items, true)
        activity.binding.tvViewMoreHolding.visibility = View.GONE
    }
}
