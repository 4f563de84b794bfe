package app.dispatch;

import android.app.ProgressDialog;

import app.net.ApiUtils;

public final class ProgressErrorListenerForList implements h3.q_2.a_2 {
    public final PortfolioDetailFragment owner;
    public final ProgressDialog progressDialog;

    public ProgressErrorListenerForList(PortfolioDetailFragment owner, ProgressDialog progressDialog) {
        this.owner = owner;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void f(h3.v_2 error) {
        // The dialog is closed before the p0() check, so it goes away even when the early return
        // skips the error report.
        if (progressDialog != null) progressDialog.dismiss();
        if (!owner.p0()) return;
        ApiUtils.handleRequestError(error, owner.session, owner.activity,"");
    }
}
