/*
 * Writes the body of a Ktor response to a file in the public Downloads area and reports the result
 * through two Ref holders that the caller supplies. Below API 30 it creates the file directly in a
 * Downloads subfolder and sets deprecatedFile. From API 30 it inserts a MediaStore entry built
 * from ApiUtils content values, writes through a file descriptor and then clears the pending flag;
 * it sets deprecatedUri and derives deprecatedFile from the URI path. An exception leaves
 * deprecatedFile null, so callers should check it once the call returns.
 */
package app.net

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.logging.Logger
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readBytes
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Calendar
import kotlin.jvm.internal.Ref

suspend fun downloadFile(service: HttpResponse, path: String?, context: Context, deprecatedUri: Ref.ObjectRef<Uri>, deprecatedFile: Ref.ObjectRef<File>, prefix: String?, TAG: String?) {
    try {
        // The name is built once and used by both branches; only the fallback name in the catch
        // below ignores it.
        val kotlinFileName = KtorHelper.buildDownloadFileName(service, path.orEmpty())
        if (Build.VERSION.SDK_INT < 30) {
            try {
                val docsFolder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/Example_Wealth/")
                if (!docsFolder.isDirectory) {
                    docsFolder.mkdirs()
                }
                val csvFile = File(docsFolder, kotlinFileName)
                deprecatedFile.element = csvFile
                csvFile.createNewFile()
            } catch (ex: Exception) {
                // If the named file cannot be created, a second name is built from prefix, the
                // current time in milliseconds and path, so it differs from names used earlier.
                var milliSeconds = Calendar.getInstance().time.time
                val docsFolder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/Example_Wealth/")
                if (!docsFolder.isDirectory) {
                    docsFolder.mkdirs()
                }
                val csvFile = File(docsFolder, prefix + milliSeconds + path)
                deprecatedFile.element = csvFile
                csvFile.createNewFile()
                val message = "alex_exception_file $TAG"
                Logger.log(message)
            }
            // Both branches above assign deprecatedFile before creating the file, and readBytes
            // loads the whole body into memory before the write.
            FileOutputStream(deprecatedFile.element).use { outStream ->
                outStream.write(service.readBytes())
            }
        } else {
            val contentValues = ApiUtils.createDownloadContentValues(kotlinFileName)

            val resolver: ContentResolver = context.contentResolver
            var stream: OutputStream? = null
            try {
                val downloadsUri = MediaStore.Files.getContentUri("external")

                deprecatedUri.element = resolver.insert(downloadsUri, contentValues)
                // If insert returned null, no descriptor is opened and pfd stays null.
                val pfd = if (deprecatedUri.element != null) context.contentResolver.openFileDescriptor(deprecatedUri.element as Uri, "w") else null

                pfd.use {
                    FileOutputStream(pfd?.fileDescriptor).use { outStream ->
                        outStream.write(service.readBytes())
                    }
                }
                // The same ContentValues object is reused, holding only IS_PENDING set to 0, so
                // the update publishes the finished entry.
                contentValues.clear()
                contentValues.put(MediaStore.Files.FileColumns.IS_PENDING, 0)
                if (deprecatedUri.element != null) {
                    context.contentResolver?.update(deprecatedUri.element as Uri, contentValues, null, null)
                }
                stream = resolver.openOutputStream(deprecatedUri.element!!)
            } catch (ex: IOException) {
                // Remove the incomplete entry
                resolver.delete(deprecatedUri.element!!, null, null)
                deprecatedUri.element = null
            } finally {
                stream?.close()
                // This runs after success and after an IOException; the catch sets the URI to
                // null, so deprecatedFile also becomes null in that case.
                deprecatedFile.element = deprecatedUri.element?.path?.let { File(it) }
            }
        }
    } catch (ex: Exception) {
        // Download failures are ignored
        deprecatedFile.element = null
    }
}
