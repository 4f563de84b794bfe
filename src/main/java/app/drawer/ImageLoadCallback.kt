package app.drawer

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import com.squareup.picasso.Callback

class ImageLoadCallback(private val dialog: Dialog, private val imageView: ImageView) : Callback {
    override fun onSuccess() {
        // The dialog is shown only from onSuccess(), never at construction.
        dialog.show()
    }
    override fun onError() {
        // GONE removes the view from layout. The exception is not used.
        imageView.visibility = View.GONE
    }
}
