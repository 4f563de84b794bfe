/*
 * Sends a Volley GET request on behalf of a worker and suspends the calling coroutine until one of
 * the listeners completes a shared CompletableDeferred. makeApiCall builds the URL from the
 * session's domain and host suffix and wraps it in ApiStringRequest. That request takes its
 * headers from ApiUtils and passes each parsed response to ApiUtils.handleResponse. Then
 * WorkerSessionErrorListener is set as the retry policy and the request is queued with caching
 * off. If neither listener completes the deferred, makeApiCall stays suspended.
 */
package app.net

import app.util.AppUtils
import app.callback.ApiResponseHandler
import app.callback.SuccessListener
import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.tvs.allwinfinance.R
import lorvabex.activity.AppApplication
import lorvabex.utils.ApiCallWorker
import kotlinx.coroutines.CompletableDeferred

object MakeApiCallCoroutine {

    suspend fun makeApiCall(session: UserSession, worker: ApiCallWorker) {

        // Both listeners receive this deferred, and awaiting it below turns the callback-based
        // request into a suspend call.
        val deferred = CompletableDeferred<Unit>()
        val url = AppUtils.concat(
            "https://",
            session.getDomainName(),
            session.getHostSuffix(),
            ApiUrls.WORKER_ENDPOINT
        )

        val stringRequest = ApiStringRequest(
            url,
            session,
            worker,
            ApiResponseHandler(worker, 26, deferred),
            SuccessListener(worker, 29, deferred)
        )
        stringRequest.setRetryPolicy(WorkerSessionErrorListener(worker))
        // The request goes on the app's one request queue.
        val mRequestQueue = AppApplication.requestQueue(worker.applicationContext)
        stringRequest.setShouldCache(false)
        mRequestQueue.add(stringRequest)
        // Suspends until the request listeners complete the deferred
        deferred.await()
    }

    class ApiStringRequest(
        url: String,
        private val session: UserSession,
        private val worker: ApiCallWorker,
        successListener: ApiResponseHandler,
        errorListener: SuccessListener,
    ) : StringRequest(0, url, successListener as Response.Listener<String>, errorListener) {

        @Throws(AuthFailureError::class)
        override fun getHeaders(): Map<String, String> {
            return ApiUtils.buildHeaders(session)
        }

        /**
         * Volley calls this on its network thread before delivery, so session handling runs for
         * every parsed response before the body is decoded as a plain string.
         */
        override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
            ApiUtils.handleResponse(session, response, worker.applicationContext)
            return super.parseNetworkResponse(response)
        }
    }

    /**
     * Serves as a retry policy but never retries: retry always throws, so Volley delivers the
     * error after the first failed attempt, with a 50-second timeout.
     */
    class WorkerSessionErrorListener(private val worker: ApiCallWorker) : RetryPolicy {
        override fun getCurrentRetryCount(): Int = 1

        override fun getCurrentTimeout(): Int = 50000

        /**
         * Only a 401 status triggers the dialog; every error is then rethrown.
         */
        override fun retry(error: VolleyError) {
            if (error.networkResponse?.statusCode == 401) {
                (worker.applicationContext as AppApplication).showSessionDialog(worker.applicationContext, worker.applicationContext.getString(R.string.txt_session_expired), worker.applicationContext.getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
            }
            throw error
        }
    }
}
