/*
 * Click handler of a file dialog: it closes the dialog and offers the file to other apps through a
 * send chooser, with the MIME type built from fileType.
 */
package share

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import java.io.File

/**
 * Kind 2: shares the downloaded file (of the given type, "pdf") through the system chooser and
 * closes the dialog.
 */
class FileShareClickListener(
    private val fileType: String,
    private val uri: Uri?,
    private val activity: Activity,
    private val file: File,
    private val dialog: AlertDialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "application/$fileType"
        // A given uri is used as is; without one, the file goes out through the
        // "<package>.fileprovider" authority, which FileProvider must know or it throws.
        intent.putExtra(Intent.EXTRA_STREAM, uri ?: FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file))
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, "Share " + file.name))
    }
}
