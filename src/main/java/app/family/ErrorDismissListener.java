/*
 * Closes the given progress dialog, if there is one, and passes a Volley error to
 * ApiUtils.handleError with the owner presenter's session and context. InviteResponseListener
 * pairs it with StringApiRequest for its second request.
 */
package app.family;

import android.app.Dialog;
import android.app.ProgressDialog;

import app.net.ApiUtils;

public final class ErrorDismissListener implements com.android.volley.Response.ErrorListener {
    public final ClientPresenter owner;
    public final ProgressDialog dialog;

    public ErrorDismissListener(ClientPresenter clientpresenter, ProgressDialog progressdialog) {
        this.owner = clientpresenter;
        this.dialog = progressdialog;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError apiError) {
        Dialog dialog = this.dialog;

        // A null dialog is skipped, so the error is still handled.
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
