/*
 * Logs a Ktor response body, then handles its cookies. For the two SOA captcha and secret URLs,
 * the extracted cookies are added to the JSON body as soaCookies; for any other URL,
 * KtorHelper.handleCookies processes them.
 */
package app.net

import android.content.Context
import app.logging.Logger
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import org.json.JSONObject

class SoaResponseCoroutine(
    private val url: String,
    private val request: HttpResponse,
    private val clientInfo: UserSession,
    private val context: Context,
    private val callback: ResultCallback
) {
    suspend fun invokeSuspend() {
        Logger.log("Ktor_api and response = $url \n${request.bodyAsText()}")
        var response = (request.bodyAsText()) as String
        try {
            if (url.contains("/SOA/getEdge360Captcha?") || url.contains("/SOA/getCamsSecret?")) {
                val cookies = KtorHelper.extractCookies(clientInfo, request, context)
                val json = JSONObject(response)
                json.put("soaCookies", cookies)
                response = json.toString()
            } else {
                KtorHelper.handleCookies(clientInfo, request, context)
            }
        } catch (e: Exception) {}
        val statusCode = request.status.value
        // The body text reaches the callback through onFailure on every path.
        callback.onFailure(response)
    }
}
