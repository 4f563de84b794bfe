package handlers

import android.app.Dialog
import android.view.View
import lorvabex.common.onboarding.OnBoardingActivity

/**
 * Kind 3: OK on the account confirmation dialog closes it and opens the personal details step
 * with the current step bundle.
 */
class ConfirmClickListener(
    private val activity: OnBoardingActivity,
    private val dialogView: View,
    private val dialog: Dialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        activity.session?.setOnboardingStep(1)
        activity.onResult(1, activity.mBundle)
    }
}
