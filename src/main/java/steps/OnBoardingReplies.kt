package steps

import android.view.WindowManager
import app.util.DateFormatter
import logging.ApiLog
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.common.onboarding.OnBoardingActivity
import network.RequestExecutor

/**
 * Ends a save of OnBoardingActivity: closes its progress dialog and gives touch input back to the
 * window.
 */
fun endSaving(activity: OnBoardingActivity) {
    activity.progressDialog.getDialog()?.dismiss()
    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

/** Writes one onboarding call (URL, body, reply) to the debug API log, off the main thread. */
fun logOnboardingCall(activity: OnBoardingActivity, url: String, request: String, response: String) {
    val log = ApiLog(url, request, response, "Onboarding", DateFormatter.format(System.currentTimeMillis()), "POST")
    val database = ApiDataBase.getInstance(activity.applicationContext)
    RequestExecutor.getInstance().executor.execute { database.insertApiLog(log) }
}
