package app.drawer

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import u8.e_2

class ImageLoadCallback(private val dialog: Dialog, private val imageView: ImageView) : e_2 {
    override fun c() {
        // The dialog is shown only from c(), never at construction.
        dialog.show()
    }
    override fun b(e: Exception) {
        // GONE removes the view from layout. The exception is not used.
        imageView.visibility = View.GONE
    }
}
