/*
 * Logs the HTTP response body with its route, then passes the body to the callback, choosing
 * onSuccess or onFailure from the status code.
 */
package app.net

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import app.logging.Logger

class CoreRequest(private val route: String, private val client: HttpResponse,private val onResult: ResultCallback) {
    suspend operator fun invoke() {
        val apiName = route
        val requestBytes = client.bodyAsText()
        Logger.log("Ktor_api and response = $apiName \n" + requestBytes)
        val body = client.bodyAsText()
        val statusCode = client.status.value
        // A status of 204 is in 200..299 and goes to onSuccess, while 301 or 404 go to onFailure.
        if (statusCode in 200..299) {
            onResult.onSuccess(body)
        } else {
            onResult.onFailure(body)
        }
    }
}
