/*
 * Volley error listener for the ARN list request of ArnSelectionFragment. It closes the progress
 * dialog if one was given. Then, only while the fragment is added, it passes the error to
 * ApiUtils.handleError with the fragment's session and activity.
 */
package app.account;

import android.app.ProgressDialog;

import app.net.ApiUtils;

public final class ProgressErrorListener2 implements com.android.volley.Response.ErrorListener {
    public final ArnSelectionFragment fragment;
    public final ProgressDialog progressDialog;

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        ProgressDialog progressDialog = this.progressDialog;
        // The dialog is dismissed before the isAdded() check, so it closes even when no error is shown.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // When isAdded() is false the fragment is no longer attached to its activity, so the error
        // is not shown.
        if (!this.fragment.isAdded()) {
            return;
        }
        ArnSelectionFragment arnSelectionFragment = this.fragment;
        ApiUtils.handleError(error, arnSelectionFragment.session, arnSelectionFragment.activity, "");
    }

    public ProgressErrorListener2(ArnSelectionFragment arnSelectionFragment, ProgressDialog progressDialog) {
        this.fragment = arnSelectionFragment;
        this.progressDialog = progressDialog;
    }
}
