/*
 * Sends the app's HTTP calls through one shared Ktor client and delivers each outcome to a
 * callback on the main thread. The public request functions only put a lambda on an unlimited
 * channel; a single loop started in init takes each lambda and launches the matching perform
 * function in the shared scope. Each perform function builds headers from the session and header
 * mode, sends the request, and sorts the status code three ways: 401 shows session expiry, 404 and
 * 5xx go to server-error handling, and any other code counts as success. Set-Cookie values are
 * copied into the UserSession, and thrown exceptions become a toast plus an (message, code) pair
 * for onFailure.
 */
package app.net

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.tvs.allwinfinance.R
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.readBytes
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.setCookie
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlin.jvm.internal.Ref
import app.logging.Logger
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.net.ssl.SSLException
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Process-wide singleton, so the client, scope and queue below are shared by every caller.
 */
object KtorHelper {

    /**
     * The SupervisorJob keeps one failed child from cancelling the scope, the queue loop or other
     * requests. Work runs on IO unless a launch names another dispatcher.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * UNLIMITED capacity means trySend in the request functions neither suspends nor fails for
     * lack of room. Nothing shown here ever closes the channel.
     */
    private val channel = Channel<suspend () -> Unit>(Channel.UNLIMITED)

    init {
        // Runs queued calls one after another; a failing call does not stop the queue
        scope.launch {
            // Each queued lambda only calls scope.launch and returns. The loop therefore moves to
            // the next item without waiting for the HTTP call to finish.
            for (call in channel) {
                try {
                    call()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Created once and reused by every request, so the plugins installed here apply to all of
     * them.
     */
    private val client = HttpClient(Android) {
        install(ContentNegotiation) { json() }
        install(Logging) { level = LogLevel.INFO }
        // No timeout values are given here, so no timeout is set at the client level.
        install(HttpTimeout)
    }

    /**
     * Sends a JSON request and passes the response text to onSuccess for any status that is not
     * 401, 404 or 5xx. For those codes, neither onSuccess nor onFailure is called, and only the
     * loading flag is cleared. Thrown exceptions reach onFailure.
     */
    suspend fun performRequest(
        context: Context,
        session: UserSession,
        method: RequestMethod,
        url: String,
        body: JSONObject?,
        mode: HeaderMode,
        callback: ResultCallback
    ) {
        // Launched rather than awaited, so the request starts without waiting for the loading UI.
        scope.launch(Dispatchers.Main) { callback.setLoading(true) }
        try {
            // The mode's ordinal picks the header set; see getDefaultHeaders.
            val defaultHeaders = getDefaultHeaders(session, mode)
            val httpMethod = method.toHttpMethod()
            val response: HttpResponse = client.request(url) {
                this.method = httpMethod
                contentType(ContentType.Application.Json)
                // Only POST, PUT and PATCH carry a body here; GET and DELETE ignore the body
                // argument.
                if (httpMethod == HttpMethod.Post || httpMethod == HttpMethod.Put || httpMethod == HttpMethod.Patch) {
                    setBody(body.toString())
                }
                headers {
                    defaultHeaders.forEach { (k, v) -> append(k, v) }
                }
            }
            // Session cookies are stored before the status switch, so even a 401 response can
            // update reAuth, connect.sid or c_ux.
            if (response.status.value !in setOf(404, 500, 502, 503, 504)) handleCookies(session, response, context)

            when (response.status.value) {
                401 -> {
                    scope.launch(Dispatchers.Main) {
                        Logger.log("Ktor_session expired")
                        ApiUtils.showSessionExpired(context)
                    }
                }
                // For these codes handleCookies is skipped above, so handleServerError runs only
                // here.
                404, 500 -> ApiUtils.handleServerError(context, session)
                502, 503, 504 -> ApiUtils.handleServerError(context, session)
                else -> {
                    scope.launch(Dispatchers.Main) {
                        // The body is read inside the Main-thread coroutine, after this function
                        // may already have returned.
                        callback.onSuccess(response.bodyAsText())
                    }
                }
            }
        } catch (e: Exception) {
            // A failure produces three effects in turn: a log line, a toast chosen by exception
            // type, and then onFailure with the mapped message and code.
            Logger.log("Ktor_Error Message = ${e.localizedMessage}")
            handleRequestException(e, context)
            val (msg, statusCode) = e.toErrorInfo()
            // Awaited, unlike the other Main launches, so onFailure has run before finally posts
            // setLoading(false).
            withContext(Dispatchers.Main) {
                callback.onFailure(msg, statusCode)
            }
        } finally {
            // Runs on success, on any non-success status and after a caught exception, so the
            // loading flag is always cleared.
            scope.launch(Dispatchers.Main) { callback.setLoading(false) }
        }
    }

    /**
     * Same flow as performRequest, but a success status saves the response body as a file instead
     * of returning text. requestFile passes its fileName argument in as deviceId and its filePath
     * (or .pdf when blank) as fileExtension.
     */
    suspend fun performRequestWithCookies(
        context: Context,
        session: UserSession,
        method: RequestMethod,
        url: String,
        body: JSONObject?,
        mode: HeaderMode,
        deviceId: String,
        fileExtension: String,
        callback: FileCallback
    ) {
        scope.launch(Dispatchers.Main) { callback.setLoading(true) }
        try {
            val defaultHeaders = getDefaultHeaders(session, mode)
            val httpMethod = method.toHttpMethod()
            val response: HttpResponse = client.request(url) {
                this.method = httpMethod
                contentType(ContentType.Application.Json)
                // Unlike performRequest, PATCH sends no body here.
                if (httpMethod == HttpMethod.Post || httpMethod == HttpMethod.Put) {
                    setBody(body.toString())
                }
                headers {
                    defaultHeaders.forEach { (k, v) -> append(k, v) }
                }
            }
            // Uses the same skip list as performRequest, so handleCookies never reaches its own
            // server-error branch from here.
            if (response.status.value !in setOf(404, 500, 502, 503, 504)) handleCookies(session, response, context)
            val statusCode = response.status.value
            Logger.log("Ktor_statusCode = $statusCode")

            when (statusCode) {
                401 -> {
                    scope.launch(Dispatchers.Main) {
                        Logger.log("Ktor_session expired")
                        ApiUtils.showSessionExpired(context)
                    }
                }
                404, 500, 502, 503, 504 -> ApiUtils.handleServerError(context, session)
                else -> {
                    // Empty holders that downloadFile fills in; both start with a null element.
                    val uri = Ref.ObjectRef<Uri>()
                    val file = Ref.ObjectRef<File>()
                    withContext(Dispatchers.IO) {
                        // Saves the body under Downloads (through MediaStore from API 30 on).
                        downloadFile(response, fileExtension, context, uri, file, deviceId, "KtorHelper")
                    }
                    scope.launch(Dispatchers.Main) {
                        // A null file after the download means nothing was saved, so the user gets
                        // a generic toast and the callback is not called.
                        if (file.element != null) {
                            callback.onFileReady(file.element, uri.element)
                        } else {
                            showToast(context, context.getString(R.string.txt_something_wrong_try_again_later))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger.log("Ktor_Error Message = ${e.localizedMessage}")
            handleRequestException(e, context)

            val (msg, statusCode) = e.toErrorInfo()
            withContext(Dispatchers.Main) {
                callback.onFailure(msg, statusCode)
            }
        } finally {
            scope.launch(Dispatchers.Main) { callback.setLoading(false) }
        }
    }

    /**
     * Like performRequest, but the header set can come from the four cookie strings. On a success
     * status, onSuccess receives a JSON string of the AWSALB-prefixed cookies instead of the
     * response body.
     */
    suspend fun performSoaRequest(
        context: Context,
        session: UserSession,
        method: RequestMethod,
        url: String,
        body: JSONObject?,
        mode: HeaderMode,
        soaCookies1: String,
        soaCookies2: String,
        soaCookies3: String,
        soaCookies4: String,
        soaType: String,
        callback: ResultCallback
    ) {
        scope.launch(Dispatchers.Main) { callback.setLoading(true) }
        try {
            // "soa1" uses the first two cookie strings, "soa2" uses all four, and any other value
            // falls back to the mode-based headers.
            val defaultHeaders = if (soaType == "soa1") {
                ApiUtils.soa1Headers(session, soaCookies1, soaCookies2)
            } else if (soaType == "soa2") {
                ApiUtils.soa2Headers(session, soaCookies1, soaCookies2, soaCookies3, soaCookies4)
            } else {
                getDefaultHeaders(session, mode)
            }
            val httpMethod = method.toHttpMethod()
            val response: HttpResponse = client.request(url) {
                this.method = httpMethod
                contentType(ContentType.Application.Json)
                if (httpMethod == HttpMethod.Post || httpMethod == HttpMethod.Put) {
                    setBody(body.toString())
                }
                headers {
                    defaultHeaders.forEach { (k, v) -> append(k, v) }
                }
            }

            // No handleCookies call comes before this switch; session cookies are updated only
            // through extractCookies in the success branch.
            when (response.status.value) {
                401 -> {
                    scope.launch(Dispatchers.Main) {
                        Logger.log("Ktor_session expired")
                        ApiUtils.showSessionExpired(context)
                    }
                }
                404, 500, 502, 503, 504 -> ApiUtils.handleServerError(context, session)
                else -> {
                    scope.launch(Dispatchers.Main) {
                        // extractCookies runs on Main and also updates reAuth, connect.sid and
                        // c_ux in the session. Its own 404/5xx branch cannot be reached from here,
                        // because those codes are handled above.
                        val cookies = extractCookies(session, response, context)
                        callback.onSuccess(cookies.toString())
                    }
                }
            }
        } catch (e: Exception) {
            Logger.log("Ktor_Error Message = ${e.localizedMessage}")
            handleRequestException(e, context)

            val (msg, statusCode) = e.toErrorInfo()
            withContext(Dispatchers.Main) {
                callback.onFailure(msg, statusCode)
            }
        } finally {
            scope.launch(Dispatchers.Main) { callback.setLoading(false) }
        }
    }

    /**
     * Builds a name from Content-Disposition. With filename="statement.pdf" and the delimiter
     * ".pdf", the cut leaves "statement", and the result is "statement_4821.pdf", where 4821 is a
     * random value from 1000 to 9999.
     */
    fun buildDownloadFileName(response: HttpResponse, delimiter: String): String {
        // The fallback name used when the header is absent or parsing throws.
        var fileName = "downloaded_${(1000..9999).random()}$delimiter"
        try {
            val headerFileName = response.headers["Content-Disposition"]
            if (headerFileName != null) {
                // Returns "" when the header has no filename. In that case the result starts with
                // "_", as in "_4821.pdf".
                var getFileName = headerFileName.extractFileName()
                // Cuts at the first occurrence of the delimiter, so everything from there on is
                // replaced by the random suffix and the delimiter.
                val k = getFileName.indexOf(delimiter)
                if (k != -1) {
                    getFileName = getFileName.substring(0, k)
                }
                fileName = "${getFileName}_${(1000..9999).random()}$delimiter"
            }
        } catch (e: Exception) {}
        return fileName
    }

    /**
     * Returns the AWSALB-prefixed cookie values as JSON, keyed by cookie name. Like handleCookies,
     * it also stores reAuth, connect.sid and c_ux in the session. Any exception is swallowed, and
     * the JSON built so far is returned.
     */
    fun extractCookies(session: UserSession, response: HttpResponse, context: Context): JSONObject {
        val result = JSONObject()
        try {
            when (response.status.value) {
                404, 500, 502, 503, 504 -> ApiUtils.handleServerError(context, session)
                else -> {
                    // Only prints the parsed cookie names; the matching below works on the raw
                    // Set-Cookie header strings.
                    response.setCookie().forEach { println(it.name) }
                    // With no Set-Cookie headers, an empty JSONObject is returned.
                    val cookies = response.headers.getAll("set-cookie") ?: return result
                    cookies.forEach { cookie ->
                        when {
                            cookie.contains("AWSALBTG=") -> result.put("AWSALBTG", cookie.extractCookieValue("AWSALBTG="))
                            cookie.contains("AWSALB=") -> result.put("AWSALB", cookie.extractCookieValue("AWSALB="))
                            cookie.contains("AWSALBTGCORS=") -> result.put("AWSALBTGCORS", cookie.extractCookieValue("AWSALBTGCORS="))
                            cookie.contains("AWSALBCORS=") -> result.put("AWSALBCORS", cookie.extractCookieValue("AWSALBCORS="))
                            cookie.contains("reAuth") -> {
                                // Splitting on "=" takes the text between the first "=" and the
                                // next ";". For "reAuth=abc; Path=/", that gives "abc".
                                session.setReAuth(cookie.extractCookieValue("="))
                                Logger.log("Ktor_reAuth received")
                            }
                            cookie.contains("connect.sid=") -> {
                                session.setConnectSid(cookie.extractCookieValue("connect.sid="))
                                Logger.log("Ktor_connect.sid received")
                            }
                            cookie.contains("c_ux") -> {
                                session.setCUx(cookie.extractCookieValue("="))
                                Logger.log("Ktor_c_ux received")
                                // The expiry is stored only when an Expires attribute is present
                                // and parses; otherwise the previous expiry stays in the session.
                                cookie.extractExpiresMillis()?.let {
                                    session.setCUxExpires(it)
                                    Logger.log("Ktor_c_ux_Expires${session.getCUxExpires()}")
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
        return result
    }

    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** showToast as the download steps call it, with the helper first. */
    @JvmStatic
    fun showToast(helper: KtorHelper, context: Context, message: String) = helper.showToast(context, message)

    /**
     * Picks the toast text by exception type. SSLPeerUnverifiedException is tested before
     * SSLException because it is a subclass and would otherwise match the broader branch.
     */
    private suspend fun handleRequestException(e: Exception, context: Context) {
        when (e) {
            is SocketTimeoutException -> withContext(Dispatchers.Main) { showToast(context, "Request timed out") }
            is ServerResponseException -> withContext(Dispatchers.Main) { showToast(context, "Server error") }
            is UnknownHostException -> withContext(Dispatchers.Main) { showToast(context, "No internet or invalid domain") }
            is SSLPeerUnverifiedException -> withContext(Dispatchers.Main) { showToast(context, "SSL peer not verified (expired or untrusted cert)") }
            is SSLException -> withContext(Dispatchers.Main) { showToast(context, "SSL certificate error") }
            else -> withContext(Dispatchers.Main) { showToast(context, "Unexpected error: ${e.localizedMessage}") }
        }
    }

    /**
     * Returns the text after the first occurrence of key, up to the next ";", trimmed.
     * "connect.sid=xyz; Path=/" with the key "connect.sid=" gives "xyz". If key is absent, the
     * result is "".
     */
    private fun String.extractCookieValue(key: String): String {
        return split(key).getOrNull(1)?.split(";")?.getOrNull(0)?.trim().orEmpty()
    }

    private fun String.extractFileName(): String {
        var fileName = ""
        try {
            // Accepts the quoted and unquoted forms. In attachment; filename="a b.pdf", group 1 is
            // a b.pdf.
            val regexPattern = "filename=\"?([^\";]+)\"?"
            val m: Matcher = Pattern.compile(regexPattern).matcher(this)
            if (!m.find()) {
                return ""
            }
            fileName = m.group(1) ?: ""
        } catch (e: Exception) {}
        Logger.log("ktor_fileName $fileName")
        return fileName
    }

    /**
     * Returns the cookie's Expires attribute as epoch milliseconds in string form. It returns null
     * when there is no Expires part or the date does not parse.
     */
    private fun String.extractExpiresMillis(): String? {
        val parts = this.split(";").map { it.trim() }
        // The attribute name is matched case-insensitively, but the prefix removal below is
        // case-sensitive.
        val expiresPart = parts.firstOrNull { it.startsWith("Expires=", ignoreCase = true) } ?: return null
        val expiresValue = expiresPart.removePrefix("Expires=").trim()
        return try {
            // Parses the cookie date format, e.g. "Thu, 01 Jan 1970 00:00:00 GMT". Locale.ENGLISH
            // lets day and month names parse whatever the device locale.
            val sdf = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH)
            val date = sdf.parse(expiresValue)
            val label = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale("en", "in"))
            label.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
            val formatedDate = label.format(date)
            // Format and parse use the same zone, so the round trip keeps the instant and drops
            // only sub-second precision.
            label.parse(formatedDate)?.time.toString()
        } catch (e: Exception) { null }
    }

    /**
     * Chooses by enum position, not by name. Ordinal 3 and any ordinal above 4 get commonHeaders,
     * so reordering HeaderMode constants changes which headers are sent.
     */
    private fun getDefaultHeaders(session: UserSession, mode: HeaderMode): Map<String, String> =
        when (mode.ordinal) {
            0 -> emptyMap()
            1 -> ApiUtils.afterLoginHeaders(session)
            2 -> ApiUtils.authHeaders(session)
            4 -> ApiUtils.extraHeaders(session)
            else -> ApiUtils.commonHeaders(session)
        }

    /**
     * Copies reAuth, connect.sid and c_ux (with its expiry) from Set-Cookie headers into the
     * session. Any exception inside is swallowed, so a bad cookie never fails the request.
     */
    fun handleCookies(session: UserSession, response: HttpResponse, context: Context) {
        try {
            when (response.status.value) {
                404, 500, 502, 503, 504 -> ApiUtils.handleServerError(context, session)
                else -> {
                    // Returns without changes when the response has no Set-Cookie headers.
                    val cookies = response.headers.getAll("set-cookie") ?: return
                    cookies.forEach { cookie ->
                        when {
                            cookie.contains("reAuth") -> {
                                session.setReAuth(cookie.extractCookieValue("="))
                                Logger.log("Ktor_reAuth received")
                            }
                            cookie.contains("connect.sid=") -> {
                                session.setConnectSid(cookie.extractCookieValue("connect.sid="))
                                Logger.log("Ktor_connect.sid received")
                            }
                            cookie.contains("c_ux") -> {
                                session.setCUx(cookie.extractCookieValue("="))
                                Logger.log("Ktor_c_ux received")
                                cookie.extractExpiresMillis()?.let {
                                    session.setCUxExpires(it)
                                    Logger.log("Ktor_c_ux_Expires${session.getCUxExpires()}")
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * The when has no else, so a new RequestMethod constant must be mapped here before this
     * compiles.
     */
    fun RequestMethod.toHttpMethod(): HttpMethod = when (this) {
        RequestMethod.GET -> HttpMethod.Get
        RequestMethod.POST -> HttpMethod.Post
        RequestMethod.PUT -> HttpMethod.Put
        RequestMethod.DELETE -> HttpMethod.Delete
        RequestMethod.PATCH -> HttpMethod.Patch
    }

    /**
     * Maps a caught exception to onFailure's message and code. HTTP exceptions keep their status,
     * timeouts give 408, and everything else gives -1. Subclasses come before IOException, because
     * the socket, host and SSL exceptions are all IOExceptions and would otherwise get the generic
     * I/O message.
     */
    fun Exception.toErrorInfo(): Pair<String, Int> = when (this) {
        is ClientRequestException -> {
            "Client error (${this.response.status})" to this.response.status.value
        }
        is ServerResponseException -> {
            "Server error (${this.response.status})" to this.response.status.value
        }
        is RedirectResponseException -> {
            "Too many redirects (${this.response.status})" to this.response.status.value
        }
        is HttpRequestTimeoutException, is ConnectTimeoutException, is SocketTimeoutException -> {
            "Request timed out" to HttpStatusCode.RequestTimeout.value // 408
        }
        is UnknownHostException -> {
            "No internet or invalid domain" to -1
        }
        is SSLPeerUnverifiedException -> {
            "SSL peer not verified (expired or untrusted cert)" to -1
        }
        is SSLException -> {
            "SSL certificate error" to -1
        }
        is SerializationException -> {
            "Failed to parse response" to -1
        }
        is IOException -> {
            "Network I/O error" to -1
        }
        is IllegalArgumentException -> {
            "Invalid URL or parameters" to -1
        }
        is CancellationException -> {
            "Request was cancelled" to -1
        }
        else -> {
            "Unexpected error: ${this.localizedMessage}" to -1
        }
    }

    /**
     * Queues a performRequest call and returns at once; results arrive later through the callback
     * on the main thread.
     */
    @JvmStatic
    fun requestCall(activity: Context, userSession: UserSession, url: String, requestMethod: RequestMethod, requestBodyParametersJson: JSONObject?, authMode: HeaderMode, callback: ResultCallback) {
        Logger.log("ktor_ url = $url")
        // The result of trySend is not checked.
        channel.trySend {
            scope.launch {
                performRequest(activity, userSession, requestMethod, url, requestBodyParametersJson, authMode, callback)
            }
        }
    }

    /**
     * Always issues a GET with AFTER_LOGIN headers.
     */
    @JvmStatic
    fun requestFile(context: Context, session: UserSession, url: String, requestBodyParametersJson: JSONObject?, fileName: String, filePath: String, callback: FileCallback) {
        Logger.log("ktor_ url = $url")
        channel.trySend {
            scope.launch {
                performRequestWithCookies(context, session, RequestMethod.GET, url, requestBodyParametersJson, HeaderMode.AFTER_LOGIN, fileName, filePath.ifBlank { ".pdf" }, callback)
            }
        }
    }

    /**
     * Always issues a GET with AFTER_LOGIN as the fallback header mode. The activity serves as the
     * Context for toasts and session handling.
     */
    fun requestWithFragment(activity: FragmentActivity, session: UserSession, url: String, body: JSONObject?, soaCookies1: String, soaCookies2: String, soaCookies3: String, soaCookies4: String, soaType: String, callback: ResultCallback) {
        Logger.log("ktor_ url = $url")
        channel.trySend {
            scope.launch {
                performSoaRequest(activity, session, RequestMethod.GET, url, body, HeaderMode.AFTER_LOGIN, soaCookies1, soaCookies2, soaCookies3, soaCookies4, soaType, callback)
            }
        }
    }
}
