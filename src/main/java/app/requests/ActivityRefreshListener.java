/*
 * Success listener for string requests. Each response dismisses the shared progress dialog through
 * ProgressDialogHelper and then calls refresh on the activity's refresher. The response must be a
 * String, or the cast throws ClassCastException.
 */
package app.requests;

import com.android.volley.Response;
import lorvabex.client.activity.ClientActivity;
import app.net.ProgressDialogHelper;

public final class ActivityRefreshListener implements Response.Listener {
    public final ClientActivity activity;

    public ActivityRefreshListener(ClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        String str = (String) response;
        ProgressDialogHelper.dismissSafely();
        activity.refresher.refresh();
    }
}
