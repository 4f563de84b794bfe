package steps

import app.net.SessionRetryPolicy
import lorvabex.common.onboarding.OnBoardingActivity

/**
 * Retry policy of the joint holder save, as the activity's other requests: a 401 shows the
 * session-expired alert, and retry then rethrows the error, so the request ends. 50000 is the
 * timeout in milliseconds (50 s) and the reported retry count.
 */
class SavePanRetryPolicy(activity: OnBoardingActivity) : SessionRetryPolicy(activity, 50000, 0)
