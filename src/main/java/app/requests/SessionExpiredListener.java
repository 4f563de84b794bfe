/*
 * Retry policy for ClientActivity requests that behaves line for line like SessionExpiredHandler.
 * The activity provides the application, the context and the title and message strings for the
 * dialog.
 */
package app.requests;

import android.content.Context;

import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;

/**
 * When error.networkResponse.statusCode is 401, the application shows a session-expired,
 * log-in-again message tagged "sessionExpired". Every error is then rethrown, so the request ends.
 */
public final class SessionExpiredListener implements com.android.volley.RetryPolicy {
    /**
     * Used both as the dialog's Context and to reach the AppApplication instance.
     */
    public final ClientActivity activity;

    @Override
    public final void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        // Errors without an HTTP reply have a null networkResponse and skip the dialog, so only a
        // server reply of 401 triggers it.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            AppApplication application = (AppApplication) this.activity.getApplication();
            Context context = this.activity;
            String title = context.getString(R.string.txt_session_expired);
            String message = this.activity.getString(R.string.txt_please_login_again_for_continue);
            application.showSessionDialog(context, title, message, "sessionExpired");
        }
        throw error;
    }

    public SessionExpiredListener(ClientActivity activity) {
        this.activity = activity;
    }

    /**
     * Volley reads this value as milliseconds, allowing 50 seconds per attempt.
     */
    @Override
    public final int getCurrentTimeout() {
        // getCurrentTimeout() and getCurrentRetryCount() both return 50000.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
