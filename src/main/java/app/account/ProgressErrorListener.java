/*
 * Error callback paired with ProgressDataListener in PurchaseRequest.
 */
package app.account;

import android.app.ProgressDialog;

import app.net.ApiUtils;

/**
 * Dismisses the dialog on any error, then passes the error to ApiUtils.handleError only while
 * fragment.isAdded() is true.
 */
public final class ProgressErrorListener implements com.android.volley.Response.ErrorListener {
    public final ArnSelectionFragment fragment;
    /**
     * May be null. It is closed before the isAdded() check, so a detached fragment does not leave
     * it showing.
     */
    public final ProgressDialog dialog;

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        ProgressDialog progressDialog = this.dialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // Once the fragment is detached, the error is dropped without being reported.
        if (!this.fragment.isAdded()) {
            return;
        }

        ArnSelectionFragment host = this.fragment;
        ApiUtils.handleError(error, host.session, host.activity, "");
    }

    public ProgressErrorListener(ArnSelectionFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
