/*
 * Volley error callback tied to one ClientActivity and an optional ProgressDialog.
 * ActivityJsonRequest takes it as its error listener.
 */
package app.requests;

import android.app.ProgressDialog;

import lorvabex.client.activity.ClientActivity;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import app.net.ApiUtils;

/**
 * Error listener that dismisses the progress dialog and delegates
 * to {@link ApiUtils#handleError}.
 */
public final class ProgressErrorListener implements Response.ErrorListener {

    public final ClientActivity activity;
    public final ProgressDialog progressDialog;

    public ProgressErrorListener(ClientActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The dialog may be null. When present, it is dismissed before ApiUtils.handleError runs,
        // so it does not stay on screen.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The activity's session and application context are passed, with "ignore" as the last
        // argument.
        ApiUtils.handleError(error,
                activity.appSession,
                activity.getApplicationContext(),
                "ignore");
    }
}
