package app.requests;

import com.tvs.allwinfinance.R;

import http.ApiError;
import http.ErrorCallback;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;

public final class SessionTimeoutErrorListener implements ErrorCallback {
    public final ClientActivity activity;

    public SessionTimeoutErrorListener(ClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ApiError error) {
        // Only status 401 leads to the logout dialog. Any other status does nothing.
        // networkResponse must be present, since it is read without a check.
        if (error.networkResponse.statusCode == 401) {
            ((AppApplication) activity.getApplication())
                    .showLogoutDialog(activity,
                            activity.getString(R.string.txt_session_expired),
                            activity.getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired");
        }
    }

    /**
     * Both timeouts return 50000, in the unit ErrorCallback expects.
     */
    @Override
    public final int getConnectTimeout() { return 50000; }

    @Override
    public final int getReadTimeout() { return 50000; }
}
