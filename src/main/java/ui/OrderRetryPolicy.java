package ui;

import android.app.Activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.tvs.allwinfinance.R;

import app.lorvabex.ui.OrderFragment;
import lorvabex.activity.AppApplication;

/**
 * Retry policy of the scheme list request of the order form: a 50000 ms timeout, and an HTTP 401 reply shows the session-expired dialog
 * over the screen. Errors are not retried.
 */
public final class OrderRetryPolicy implements RetryPolicy {
    public final OrderFragment host;

    public OrderRetryPolicy(OrderFragment host) {
        this.host = host;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 0;
    }

    @Override
    public final void retry(VolleyError error) throws VolleyError {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            final Activity activity = this.host.requireActivity();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((AppApplication) activity.getApplication()).showSessionDialog(activity,
                            activity.getString(R.string.txt_session_expired),
                            activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
                }
            });
        }
        // No retry: the error goes on to the request's error listener.
        throw error;
    }
}
