/*
 * A Volley retry policy with a 50000 ms timeout that never retries. retry shows the
 * session-expired dialog on a 401 and then rethrows every error, which ends the request and hands
 * the error to its error listener.
 */
package app.family;

import com.tvs.allwinfinance.R;

public final class SessionRetryPolicy implements com.android.volley.RetryPolicy {
    public final ClientPresenter owner;

    public SessionRetryPolicy(ClientPresenter clientpresenter) {
        this.owner = clientpresenter;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        // The count reported here has no effect on retries, since retry always throws.
        return 50000;
    }

    @Override
    public final void retry(com.android.volley.VolleyError apiError) throws com.android.volley.VolleyError {
        // 401: the session has expired
        if (apiError.networkResponse != null && apiError.networkResponse.statusCode == 401) {
            this.owner.application.showSessionDialog(this.owner.context,
                    this.owner.context.getString(R.string.txt_session_expired),
                    this.owner.context.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired");
        }
        throw apiError;
    }
}
