package app.dispatch;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.net.ApiUtils;

import lorvabex.common.velvozo.ManageFundPickActivity;

/**
 * Error listener of the fund-pick list request (ManageFundPickStringRequest): the loader closes
 * and the error is reported through ApiUtils with the screen's session.
 */
public final class ErrorListenerString implements Response.ErrorListener {
    public final ManageFundPickActivity activity;

    public ErrorListenerString(ManageFundPickActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.progressBar.getDialog().dismiss();
        ApiUtils.handleError(error, activity.mSession, activity.getApplicationContext(), "");
    }
}
