package mandate

import android.content.Intent
import android.view.View
import app.net.ApiUtils
import lorvabex.common.factsheet.FactSheetActivity
import lorvabex.common.onboarding.DocSubmitActivity
import lorvabex.common.onboarding.signature.PreSignatureActivity

/**
 * Kind 17 (FactSheetActivity): the third year tab, one year of NAV. Kind 19 (DocSubmitActivity):
 * the signature row opens the signature screen for this application.
 */
class MandateClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            17 -> {
                val activity = target as FactSheetActivity
                activity.periodStartDate = ApiUtils.getPastDate(12)
                activity.selectPeriod(12)
                activity.loadFactSheet()
            }
            else -> {
                val activity = target as DocSubmitActivity
                val intent = Intent(activity, PreSignatureActivity::class.java)
                intent.putExtra("appid", activity.appId)
                intent.putExtra("result", activity.resultData)
                activity.startActivity(intent)
            }
        }
    }
}
