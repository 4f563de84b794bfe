/*
 * A Volley error listener that closes the progress dialog it was given, if any. It then passes the
 * error to ApiUtils.handleError with the owner presenter's session and context and an empty string
 * as the last argument.
 */
package app.family;

import android.app.Dialog;
import android.app.ProgressDialog;

import app.net.ApiUtils;

public final class DismissErrorListener implements com.android.volley.Response.ErrorListener {
    public final ClientPresenter owner;
    public final ProgressDialog dialog;

    public DismissErrorListener(ClientPresenter clientpresenter, ProgressDialog progressdialog) {
        this.owner = clientpresenter;
        this.dialog = progressdialog;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError apiError) {
        Dialog dialog = this.dialog;

        // The null check lets callers that show no dialog use the same listener.
        if (dialog != null) {
            dialog.dismiss();
        }

        ApiUtils.handleError(
                apiError,
                this.owner.session,
                this.owner.context,
                "");
    }
}
