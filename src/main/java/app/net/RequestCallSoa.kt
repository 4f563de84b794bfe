/*
 * Holds the session, endpoint, JSON parameters and identity values for one request and, on invoke,
 * launches KtorHelper.performSoaRequest on KtorHelper's scope with them.
 */
package app.net

import android.content.Context
import kotlinx.coroutines.launch
import org.json.JSONObject

class RequestCallSoa(
    private val context: Context,
    private val requestConfig: UserSession,
    private val client: RequestMethod,
    private val endpoint: String,
    private val params: JSONObject,
    private val listener: HeaderMode,
    private val tokenKey: String,
    private val userId: String,
    private val sessionId: String,
    private val deviceId: String,
    private val appVersion: String,
    private val onResult: ResultCallback
) {
    /**
     * Each call launches a new coroutine, so calling invoke twice runs performSoaRequest twice.
     */
    fun invoke() {
        KtorHelper.scope.launch {
            // The arguments are positional and several are Strings, so a swapped pair would still
            // compile; keep this order matched to performSoaRequest's parameters.
            KtorHelper.performSoaRequest(
                context,
                requestConfig,
                client,
                endpoint,
                params,
                listener,
                tokenKey,
                userId,
                sessionId,
                deviceId,
                appVersion,
                onResult
            )
        }
    }

}
