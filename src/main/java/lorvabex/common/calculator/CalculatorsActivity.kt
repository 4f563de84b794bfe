package lorvabex.common.calculator

import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import com.tvs.allwinfinance.R
import kotlin.jvm.internal.Ref
import lorvabex.client.activity.ClientActivity

/**
 * The list of calculators: Back (dispatch ClickDispatcher kind 5), the SIP calculator (opened in
 * the client's shell as calculator 7, ClickDispatcher kind 13) and the SWP planner web page
 * (transaction ClickDispatcher kind 2).
 */
class CalculatorsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calculators)
        findViewById<android.view.View>(R.id.ivCalculatorsBack).setOnClickListener(app.dispatch.ClickDispatcher(5, this))
        val sipCalculator = Ref.ObjectRef<Intent>()
        sipCalculator.element = Intent(this, ClientActivity::class.java)
        findViewById<android.view.View>(R.id.tvSipCalculator).setOnClickListener(app.callbacks.ClickDispatcher(sipCalculator, 13, this))
        findViewById<android.view.View>(R.id.tvSwpPlanner).setOnClickListener(transaction.callbacks.ClickDispatcher(2, this))
    }
}
