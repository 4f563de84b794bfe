package factsheet

import android.view.View
import lorvabex.common.factsheet.FactSheetActivity

/**
 * Clicks on the fact sheet. Kind 0: the toolbar's back arrow. Kind 1: Add, shown only when the
 * user's exchange has the add feature; it goes through the investment profile like Invest.
 */
class FactSheetClickListener(private val activity: FactSheetActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> activity.onBackPressed()
            else -> activity.openInvestmentProfile()
        }
    }
}
