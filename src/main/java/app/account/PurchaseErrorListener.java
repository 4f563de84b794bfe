package app.account;

import app.net.ApiUtils;

/**
 * Passes errors to ApiUtils.handleError only while fragment.isAdded() is true. It has no dialog to
 * close.
 */
public final class PurchaseErrorListener implements com.android.volley.Response.ErrorListener {
    public final ArnSelectionFragment fragment;

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        if (!this.fragment.isAdded()) {
            return;
        }

        ArnSelectionFragment host = this.fragment;
        ApiUtils.handleError(error, host.session, host.activity, "");
    }

    public PurchaseErrorListener(ArnSelectionFragment fragment) {
        this.fragment = fragment;
    }
}
