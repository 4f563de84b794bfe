package handlers

import android.content.Intent
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.common.onboarding.OnBoardingActivity

/**
 * Leaves onboarding for later: a broker with no selected client goes to BrokerActivity, everyone
 * else to ClientActivity, in a fresh task, and the onboarding screen closes.
 */
fun leaveOnboarding(activity: OnBoardingActivity) {
    val session = activity.session
    val target = if (session != null && session.getUserType() == "broker" && session.getSelectedUserId() == "")
        BrokerActivity::class.java else ClientActivity::class.java
    val intent = Intent(activity, target)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
    activity.startActivity(intent)
    activity.finish()
}
