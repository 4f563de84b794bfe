/*
 * Waits durationMillis and then dismisses the snackbar; it must run inside a coroutine.
 */
package app.net

import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.delay

class SnackbarDismissCoroutine(
    private val durationMillis: Long,
    private val snackbar: Snackbar
) {
    suspend fun invokeSuspend() {
        delay(durationMillis)
        snackbar.dismiss()
    }
}
