package lorvabex.utils

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.net.MakeApiCallCoroutine
import app.net.UserSession
import kotlinx.coroutines.runBlocking

/**
 * Background call of the signed-in session to ApiUrls.WORKER_ENDPOINT (MakeApiCallCoroutine): the
 * work ends when the reply (ApiResponseHandler default kind, which sets responseReceived) or the
 * error (SuccessListener kind 29) has come.
 */
class ApiCallWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    @JvmField
    var responseReceived = false

    override fun doWork(): ListenableWorker.Result {
        runBlocking {
            MakeApiCallCoroutine.makeApiCall(UserSession.getInstance(applicationContext), this@ApiCallWorker)
        }
        return ListenableWorker.Result.success()
    }
}
