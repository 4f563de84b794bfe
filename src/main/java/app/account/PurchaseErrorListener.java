package app.account;

import app.net.ApiUtils;

/**
 * Passes errors to ApiUtils.handleError only while fragment.p0() is true. It has no dialog to
 * close.
 */
public final class PurchaseErrorListener implements h3.q_2.a_2 {
    public final ArnSelectionFragment fragment;

    @Override
    public final void f(h3.v_2 error) {
        if (!this.fragment.p0()) {
            return;
        }

        ArnSelectionFragment host = this.fragment;
        ApiUtils.handleError(error, host.session, host.activity, "");
    }

    public PurchaseErrorListener(ArnSelectionFragment fragment) {
        this.fragment = fragment;
    }
}
