package app.net;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;

/**
 * Base of the app's Volley retry policies: a 50000 ms timeout, the retry count the subclass gives,
 * and an HTTP 401 reply shows the session-expired dialog (tagged "sessionExpired") over the
 * activity of the host fragment or over the host activity. A policy made without a host shows
 * nothing. retry() then rethrows the error, so Volley gives up and hands it to the error listener.
 * The flags say how the dialog is reached.
 */
public abstract class SessionRetryPolicy implements RetryPolicy {
    /** The dialog is posted to the UI thread with runOnUiThread. */
    public static final int ON_UI_THREAD = 2;
    /** The dialog is shown only while the host fragment is added. */
    public static final int IF_ADDED = 4;
    /** The progress dialog is dismissed before the session-expired dialog is shown. */
    public static final int DISMISS_PROGRESS = 8;

    private final Fragment hostFragment;
    private final Activity hostActivity;
    private final int retryCount;
    private final int flags;

    protected SessionRetryPolicy(int retryCount, int flags) {
        this(null, null, retryCount, flags);
    }

    protected SessionRetryPolicy(Fragment fragment, int retryCount, int flags) {
        this(fragment, null, retryCount, flags);
    }

    protected SessionRetryPolicy(Activity activity, int retryCount, int flags) {
        this(null, activity, retryCount, flags);
    }

    private SessionRetryPolicy(Fragment fragment, Activity activity, int retryCount, int flags) {
        this.hostFragment = fragment;
        this.hostActivity = activity;
        this.retryCount = retryCount;
        this.flags = flags;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return this.retryCount;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            onSessionExpired();
        }
        throw error;
    }

    private void onSessionExpired() {
        final Activity activity;
        if (this.hostFragment != null) {
            if ((this.flags & IF_ADDED) != 0 && !this.hostFragment.isAdded()) {
                return;
            }
            activity = this.hostFragment.requireActivity();
        } else if (this.hostActivity != null) {
            activity = this.hostActivity;
        } else {
            return;
        }
        if ((this.flags & DISMISS_PROGRESS) != 0) {
            ProgressDialogHelper.dismissSafely();
        }
        if ((this.flags & ON_UI_THREAD) != 0) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showSessionDialog(activity);
                }
            });
        } else {
            showSessionDialog(activity);
        }
    }

    private static void showSessionDialog(Activity activity) {
        ((AppApplication) activity.getApplication()).showSessionDialog(activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
    }
}
