package app.lorvabex.ui;

import android.app.ProgressDialog;

import app.net.ApiUtils;

public final class ErrorDismissListener implements h3.q_2.a_2 {
    public final ArnFragment owner;
    public final ProgressDialog progressDialog;

    public ErrorDismissListener(ArnFragment arnFragment, ProgressDialog progressDialog) {
        this.owner = arnFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void f(h3.v_2 apiError) {
        // Dismissed before the p0() check, so the dialog closes even when the error is not passed
        // on.
        this.progressDialog.dismiss();
        if (!this.owner.p0()) {
            return;
        }
        ArnFragment arnFragment = this.owner;
        ApiUtils.handleError(apiError, arnFragment.userSession, arnFragment.activity, "");
    }
}
