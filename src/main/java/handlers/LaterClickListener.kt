package handlers

import android.app.Dialog
import android.view.View
import lorvabex.common.onboarding.OnBoardingActivity

/** Kind 17: "Later" on the video KYC dialog closes it and leaves onboarding for later. */
class LaterClickListener(
    private val dialog: Dialog,
    private val kind: Int,
    private val activity: OnBoardingActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        leaveOnboarding(activity)
    }
}
