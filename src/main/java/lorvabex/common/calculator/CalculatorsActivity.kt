package lorvabex.common.calculator

import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import com.tvs.allwinfinance.R
import kotlin.jvm.internal.Ref
import lorvabex.client.activity.ClientActivity

/**
 * The list of calculators: Back (dispatch ClickDispatcher kind 5), each calculator opened in the
 * client's shell by number (education, 7, through ClickDispatcher kind 13) and the SWP planner web
 * page (transaction ClickDispatcher kind 2).
 */
class CalculatorsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calculators)
        findViewById<android.view.View>(R.id.ivCalculatorsBack).setOnClickListener(app.dispatch.ClickDispatcher(5, this))
        val educationCalculator = Ref.ObjectRef<Intent>()
        educationCalculator.element = Intent(this, ClientActivity::class.java)
        findViewById<android.view.View>(R.id.tvEducationCalculator).setOnClickListener(app.callbacks.ClickDispatcher(educationCalculator, 13, this))
        openOnClick(R.id.tvSipCalculator, 3, "sipCalculator")
        openOnClick(R.id.tvStepUpCalculator, 3, null)
        openOnClick(R.id.tvEmiCalculator, 4, null)
        openOnClick(R.id.tvCostCalculator, 5, null)
        openOnClick(R.id.tvRetirementCalculator, 6, null)
        openOnClick(R.id.tvMarriageCalculator, 8, null)
        openOnClick(R.id.tvLumpsumCalculator, 10, null)
        findViewById<android.view.View>(R.id.tvSwpPlanner).setOnClickListener(transaction.callbacks.ClickDispatcher(2, this))
    }

    /** The row [id] opens calculator [calculator] in the client's shell. */
    private fun openOnClick(id: Int, calculator: Int, comefrom: String?) {
        findViewById<android.view.View>(id).setOnClickListener {
            val intent = Intent(this, ClientActivity::class.java).putExtra("calculator", calculator)
            if (comefrom != null) intent.putExtra("comefrom", comefrom)
            startActivity(intent)
        }
    }
}
