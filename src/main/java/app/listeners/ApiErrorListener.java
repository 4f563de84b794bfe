package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.drawer.MainFragment;
import app.net.ApiUtils;

/**
 * Error listener of MainFragment's GET (app.drawer.AuthenticatedRequest): the failure is reported
 * through ApiUtils.handleError with the fragment's session and activity (401 opens the
 * session-expired dialog, otherwise a toast).
 */
public final class ApiErrorListener implements Response.ErrorListener {
    public final MainFragment fragment;

    public ApiErrorListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        if (fragment.activity == null) {
            return;
        }
        ApiUtils.handleError(volleyError, fragment.userSession, fragment.activity, "");
    }
}
