package app.dispatch;

import android.app.ProgressDialog;

import app.net.ApiUtils;

public final class ProgressErrorListenerForList implements com.android.volley.Response.ErrorListener {
    public final PortfolioDetailFragment owner;
    public final ProgressDialog progressDialog;

    public ProgressErrorListenerForList(PortfolioDetailFragment owner, ProgressDialog progressDialog) {
        this.owner = owner;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        // The dialog is closed before the isAdded() check, so it goes away even when the early return
        // skips the error report.
        if (progressDialog != null) progressDialog.dismiss();
        if (!owner.isAdded()) return;
        ApiUtils.handleError(error, owner.session, owner.activity,"");
    }
}
