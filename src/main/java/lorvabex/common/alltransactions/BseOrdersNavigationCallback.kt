package lorvabex.common.alltransactions

import android.content.Intent
import android.os.Bundle
import dialogs.LoadingDialog
import lorvabex.common.allorderstatus.MyOrdersActivity

class BseOrdersNavigationCallback(private val dialog: LoadingDialog, private val activity: BseTransactionActivity) : (Bundle) -> Unit {

    /**
     * The Bundle is ignored; after dismiss on the dialog, MyOrdersActivity opens and finish() drops
     * this screen from the back stack.
     */
    override fun invoke(it: Bundle) {
        dialog.dismiss()
        val intent = Intent(activity, MyOrdersActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }
}
