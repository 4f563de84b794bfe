package factsheet

import android.view.View
import app.net.ApiUtils
import lorvabex.common.factsheet.FactSheetActivity

/**
 * Clicks on the fact sheet. Kind 0: the second year tab (three years of NAV). Kind 1: Invest,
 * which opens the investment profile for the user's exchange (or the login prompt).
 */
class FactSheetActionListener(private val activity: FactSheetActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                activity.periodStartDate = ApiUtils.getPastDate(36)
                activity.selectPeriod(36)
                activity.loadFactSheet()
            }
            else -> activity.openInvestmentProfile()
        }
    }
}
