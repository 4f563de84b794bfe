package app.family;

import android.app.Dialog;
import android.app.ProgressDialog;

import app.net.ApiUtils;

/**
 * Dismisses the loading dialog, if one was passed, before handing the error to
 * ApiUtils.handleError, so the spinner is closed first.
 */
public final class DismissErrorListener implements h3.q_2.a_2 {
    public final ClientPresenter owner;
    public final ProgressDialog dialog;

    public DismissErrorListener(ClientPresenter clientpresenter, ProgressDialog progressdialog) {
        this.owner = clientpresenter;
        this.dialog = progressdialog;
    }

    @Override
    public final void f(h3.v_2 apiError) {
        Dialog dialog = this.dialog;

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
