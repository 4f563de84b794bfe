package steps

import android.content.DialogInterface
import android.view.KeyEvent
import android.widget.TextView
import app.net.ApiUtils
import lorvabex.common.onboarding.OnBoardingActivity

/**
 * Keys of the account confirmation dialog. Back is always consumed: with profile status "0" only
 * a snackbar shows, otherwise the activity's back handling runs.
 */
class ConfirmDialogKeyListener(
    private val activity: OnBoardingActivity,
    private val messageView: TextView
) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event?.action != KeyEvent.ACTION_UP) return true
        if (activity.session?.getProfileStatus().equals("0", true)) {
            ApiUtils.showSnackbar(messageView, "You profile is already created.Please proceed further", activity)
        } else {
            activity.onBackPressed()
        }
        return true
    }
}
