package listeners

import android.content.DialogInterface

/**
 * Kind 3: the video KYC dialog was closed (back or outside touch); the onboarding screen stays
 * where it is, so there is nothing further to undo.
 */
class DismissListener(private val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
    }
}
