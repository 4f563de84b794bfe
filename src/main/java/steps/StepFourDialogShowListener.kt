package steps

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import lorvabex.common.onboarding.OnBoardingActivity

/** Once the step four dialog is up, its content is revealed with the activity's circle animation. */
class StepFourDialogShowListener(
    private val activity: OnBoardingActivity,
    private val dialogView: View,
    private val dialog: Dialog
) : DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface?) {
        activity.revealDialog(dialogView)
    }
}
