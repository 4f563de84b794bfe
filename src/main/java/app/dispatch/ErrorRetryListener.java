package app.dispatch;

import app.net.ApiUtils;
import app.net.ProgressDialogHelper;

public final class ErrorRetryListener implements h3.q_2.a_2 {

    public final TransactionFragment fragment;

    public ErrorRetryListener(TransactionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void f(h3.v_2 error) {
        // The dialog is closed before the p0() check, so it closes even when the error goes
        // unreported.
        ProgressDialogHelper.dismissSafely();
        if (!fragment.p0()) return;
        ApiUtils.handleRequestError(error, fragment.session,  fragment.activity,"");
    }
}
