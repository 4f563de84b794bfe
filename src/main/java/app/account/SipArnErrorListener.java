/*
 * Error side of SipArnRequest, the counterpart of SipArnListResponseListener.
 */
package app.account;

import android.app.ProgressDialog;

import app.net.ApiUtils;

/**
 * Dismisses the dialog on any error, then passes the error to ApiUtils.handleError only while
 * fragment.isAdded() is true.
 */
public final class SipArnErrorListener implements com.android.volley.Response.ErrorListener {
    /**
     * May be null. It is closed even when the fragment is already detached, because the dismissal
     * comes first.
     */
    public final ProgressDialog dialog;
    /**
     * Source of the session and activity for error handling.
     */
    public final FragmentBase fragment;

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        ProgressDialog progressDialog = this.dialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // After detachment, the error is dropped and ApiUtils.handleError is not called.
        if (!this.fragment.isAdded()) {
            return;
        }
        FragmentBase fragmentBase = this.fragment;
        ApiUtils.handleError(error, fragmentBase.session, fragmentBase.activity, "");
    }

    public SipArnErrorListener(FragmentBase fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
