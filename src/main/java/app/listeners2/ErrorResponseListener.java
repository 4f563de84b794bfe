package app.listeners2;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.account.ArnSelectFragment;
import app.net.ApiUtils;

/** An error of ArnSelectFragment's ARN list: the dialog closes and the shared handler tells it. */
public final class ErrorResponseListener implements Response.ErrorListener {
    public final ArnSelectFragment fragment;
    public final ProgressDialog dialog;

    public ErrorResponseListener(ArnSelectFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        dialog.dismiss();
        ApiUtils.handleError(error, fragment.session, fragment.activity, "");
    }
}
