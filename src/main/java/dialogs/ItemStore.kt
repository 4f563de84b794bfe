package dialogs

import android.content.DialogInterface
import app.logging.Logger

/**
 * Dismiss listener shared by dialogs; [kind] names the dialog. Kind 1: the video KYC offer of
 * the broker NSE onboarding, whose closing needs no action on the screen; the closing is logged.
 */
class ItemStore(private val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        Logger.log("dialog $kind dismissed")
    }
}
