package steps

import app.net.SessionRetryPolicy
import lorvabex.common.onboarding.OnBoardingActivity

/**
 * Retry policy of the NSE bank save, as the activity's other requests: a 401 shows the
 * session-expired alert, and retry never throws, so Volley sends the request again. 50000 is the
 * timeout in milliseconds (50 s) and the reported retry count.
 */
class SaveBankRetryPolicy(activity: OnBoardingActivity) : SessionRetryPolicy(activity, 50000, 0)
