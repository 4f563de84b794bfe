package sip

import android.view.View
import lorvabex.common.factsheet.FactSheetActivity
import lorvabex.common.onboarding.DocSubmitActivity

/**
 * Kind 7 (FactSheetActivity): the action link goes to the investment profile, as Invest does.
 * Kind 10 (DocSubmitActivity): Skip leaves the document step the way back does.
 */
class SipClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            7 -> (target as FactSheetActivity).openInvestmentProfile()
            else -> (target as DocSubmitActivity).onBackPressed()
        }
    }
}
