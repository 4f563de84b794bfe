/*
 * Holds the inputs for one file download and, on invoke, starts
 * KtorHelper.performRequestWithCookies on KtorHelper's scope with them.
 */
package app.net

import android.content.Context
import kotlinx.coroutines.launch
import org.json.JSONObject

class RequestCallDownload(
    private val context: Context,
    private val requestConfig: UserSession,
    private val client: RequestMethod,
    private val endpoint: String,
    private val params: JSONObject,
    private val listener: HeaderMode,
    private val fileName: String,
    private val extension: String,
    private val callback: FileCallback
) {
    fun invoke() {
        // The work is launched rather than awaited, so invoke returns before the request runs and
        // gives the caller no result itself.
        KtorHelper.scope.launch {
            // A blank extension, such as whitespace only, becomes ".pdf"; any other value passes
            // through unchanged.
            val ext = extension.ifBlank {
                ".pdf"
            }

            KtorHelper.performRequestWithCookies(
                context,
                requestConfig,
                client,
                endpoint,
                params,
                listener,
                fileName,
                ext,
                callback
            )
        }
    }

}
