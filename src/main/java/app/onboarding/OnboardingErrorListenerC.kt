package app.onboarding

import com.tvs.allwinfinance.R
import h3.s_2
import h3.v_2
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.OnBoardingActivity

class OnboardingErrorListenerC(private val activity: OnBoardingActivity)
    : s_2 {

    override fun d(error: v_2) {
        // Only 401 opens the session-expired dialog through the application. Other errors are
        // ignored here.
        if (error.n.a == 401) {
            (activity.application as AppApplication).showDialog(
                activity, activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired"
            )
        }
    }

    override fun e(): Int = 50000
    override fun f(): Int = 50000
}
