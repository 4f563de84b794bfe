package viewer

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File

/**
 * Kind 2: opens the downloaded PDF in a viewer app (the content uri when the download gave one,
 * else the file through the app's file provider) and closes the dialog.
 */
class FileViewClickListener(
    private val dialog: AlertDialog,
    private val uri: Uri?,
    private val file: File,
    private val activity: Activity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri ?: FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file), "application/pdf")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY)
        try {
            activity.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            Toast.makeText(activity, "No app found to open the PDF", Toast.LENGTH_SHORT).show()
        }
    }
}
