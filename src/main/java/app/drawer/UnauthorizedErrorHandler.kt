package app.drawer

import com.tvs.allwinfinance.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import java.net.HttpURLConnection

class UnauthorizedErrorHandler(val mFrag: MainFragment) : RetryPolicy {

    override fun retry(error: VolleyError) {
        // Only status 401 shows the dialog, and every error is passed on.
        if (error.networkResponse?.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {

            (mFrag.getActivity()!!.application as AppApplication).showSessionDialog(mFrag.getActivity(), mFrag.getString(R.string.txt_session_expired), mFrag.getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
        }
        throw error
    }

    /**
     * getCurrentTimeout() and getCurrentRetryCount() both return 50000, the same as in ViewUtils.
     */
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
