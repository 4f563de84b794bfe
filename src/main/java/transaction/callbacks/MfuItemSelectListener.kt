/*
 * Handles clicks on an MfuTransactionActivity list. Type 0 records the clicked scheme's position,
 * id and name, and for SIP transactions also calls onSipSchemeSelected. Any other type stores the
 * clicked string as selectedOption.
 */
package transaction.callbacks

import android.view.View
import android.widget.AdapterView
import lorvabex.common.alltransactions.MfuTransactionActivity
import org.json.JSONObject

class MfuItemSelectListener(
    val activity: MfuTransactionActivity,
    val type: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (type) {
            0 -> {
                activity.selectedSchemePosition = position
                // The clicked position indexes schemeList directly, so schemeList must match the
                // list's item order.
                val allSchemes = activity.schemeList[position] as JSONObject
                activity.schemeId = allSchemes.optString("schid")
                activity.schemeName = allSchemes.optString("name")

                // The transaction type is compared ignoring case, so "sip" also matches.
                if (activity.transactionType.equals("SIP", ignoreCase = true)) {
                    activity.onSipSchemeSelected(position)
                }
            }
            else -> {
                activity.selectedOption = parent!!.getItemAtPosition(position) as String
            }
        }
    }
}
