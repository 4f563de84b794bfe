package app.dispatch;

import app.net.ApiUtils;
import app.net.ProgressDialogHelper;

public final class ErrorRetryListener implements com.android.volley.Response.ErrorListener {

    public final TransactionFragment fragment;

    public ErrorRetryListener(TransactionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        // The dialog is closed before the isAdded() check, so it closes even when the error goes
        // unreported.
        ProgressDialogHelper.dismissSafely();
        if (!fragment.isAdded()) return;
        ApiUtils.handleError(error, fragment.session,  fragment.activity,"");
    }
}
