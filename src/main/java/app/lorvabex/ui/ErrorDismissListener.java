package app.lorvabex.ui;

import android.app.ProgressDialog;

import app.net.ApiUtils;

public final class ErrorDismissListener implements com.android.volley.Response.ErrorListener {
    public final OrderFragment owner;
    public final ProgressDialog progressDialog;

    public ErrorDismissListener(OrderFragment arnFragment, ProgressDialog progressDialog) {
        this.owner = arnFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError apiError) {
        // Dismissed before the isAdded() check, so the dialog closes even when the error is not passed
        // on.
        this.progressDialog.dismiss();
        if (!this.owner.isAdded()) {
            return;
        }
        OrderFragment arnFragment = this.owner;
        ApiUtils.handleError(apiError, arnFragment.userSession, arnFragment.activity, "");
    }
}
