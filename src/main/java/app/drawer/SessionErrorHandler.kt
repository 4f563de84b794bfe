package app.drawer

import com.tvs.allwinfinance.R
import h3.s_2
import h3.v_2
import lorvabex.activity.AppApplication
import java.net.HttpURLConnection

class SessionErrorHandler(val mFrag: MainFragment) : s_2 {

    override fun d(error: v_2) {
        // Only status 401 shows the session-expired dialog. b0()!! throws if the fragment is
        // detached.
        if (error.n.a == HttpURLConnection.HTTP_UNAUTHORIZED) {
            (mFrag.b0()!!.application as AppApplication).showMessageDialog(mFrag.b0(), mFrag.k0(R.string.txt_session_expired), mFrag.k0(R.string.txt_please_login_again_for_continue), "sessionExpired")
        }
    }

    /**
     * e() and f() both return 50000, the same as the other handlers.
     */
    override fun e(): Int {
        return 50000
    }

    override fun f(): Int {
        return 50000
    }
}
