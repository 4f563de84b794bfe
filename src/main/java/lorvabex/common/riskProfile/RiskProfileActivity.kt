package lorvabex.common.riskProfile

import android.os.Bundle
import base.BaseActivity
import com.tvs.allwinfinance.R
import transaction.callbacks.ClickDispatcher

/** The investor's risk profile screen; its back arrow (ClickDispatcher kind 19) goes back. */
class RiskProfileActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_risk_profile)
        findViewById<android.view.View>(R.id.ivRiskProfileBack).setOnClickListener(ClickDispatcher(19, this))
    }
}
