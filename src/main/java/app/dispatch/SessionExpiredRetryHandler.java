package app.dispatch;

import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;

public final class SessionExpiredRetryHandler implements com.android.volley.RetryPolicy {
    public final TransactionFragment fragment;

    public SessionExpiredRetryHandler(TransactionFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only status 401 shows the dialog. Every error is then rethrown, so the request ends.
     */
    @Override
    public final void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        // HTTP 401: the user has to log in again
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) fragment.getActivity().getApplication()).showSessionDialog(fragment.getActivity(), fragment.getString(R.string.txt_session_expired), fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw error;
    }

    /**
     * getCurrentTimeout() and getCurrentRetryCount() both return 50000 here.
     */
    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
