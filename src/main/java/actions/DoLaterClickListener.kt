package actions

import android.view.View
import handlers.leaveOnboarding
import lorvabex.common.onboarding.OnBoardingActivity

/** Kind 21: "Do it later" on the step four prompt leaves onboarding for later. */
class DoLaterClickListener(private val kind: Int, private val activity: OnBoardingActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        leaveOnboarding(activity)
    }
}
