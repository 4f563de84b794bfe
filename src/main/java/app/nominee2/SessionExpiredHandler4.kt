/*
 * A status-code callback for the joint-holder screen. Only for 401 does it ask AppApplication to
 * show the session-expired dialog, using the fragment's title and message strings and the tag
 * "sessionExpired"; every other code is ignored.
 */
package app.nominee2

import com.tvs.allwinfinance.R
import lorvabex.activity.AppApplication

internal class SessionExpiredHandler4(
    private val fragment: JointHolderPersonalInfoFragment,
) : (Int) -> Unit
{

    override fun invoke(statusCode: Int)
    {
        if (statusCode == 401)
        {
            (fragment.requireActivity().application as AppApplication).showSessionDialog(
                fragment.activity,
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
