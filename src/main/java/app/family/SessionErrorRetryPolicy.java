package app.family;

import com.tvs.allwinfinance.R;

public final class SessionErrorRetryPolicy implements com.android.volley.RetryPolicy {
    public final ClientPresenter owner;

    public SessionErrorRetryPolicy(ClientPresenter clientpresenter) {
        this.owner = clientpresenter;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    /**
     * InviteResponseListener attaches this to its second request. Only a 401 there brings up the
     * session-expired dialog, and every error is then rethrown.
     */
    @Override
    public final void retry(com.android.volley.VolleyError apiError) throws com.android.volley.VolleyError {
        // 401: the session has expired
        if (apiError.networkResponse != null && apiError.networkResponse.statusCode == 401) {
            this.owner.application.showSessionDialog(this.owner.context,
                    this.owner.context.getString(R.string.txt_session_expired),
                    this.owner.context.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired");
        }
        // Volley retries the request unless the error is thrown back
        throw apiError;
    }
}
