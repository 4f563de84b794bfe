/*
 * Inflates the client's risk-profile questionnaire layout and hands its back button to a
 * ClickDispatcher. The screen keeps no fields or state of its own, so recreating it loses nothing.
 */
package lorvabex.common.riskProfile

import android.os.Bundle
import app.dispatch.ClickDispatcher
import base.BaseActivity
import com.tvs.allwinfinance.R

/** The client's risk-profile questionnaire; Back is ClickDispatcher kind 20. */
class RiskProfileQuestionnaireClientActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_risk_profile_questionnaire)
        findViewById<android.view.View>(R.id.btnRiskProfileBack).setOnClickListener(ClickDispatcher(20, this))
    }
}
