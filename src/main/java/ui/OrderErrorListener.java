package ui;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.lorvabex.ui.OrderFragment;
import app.net.ApiUtils;

/** Error of the scheme list request of the order form: the progress closes and the error is reported. */
public final class OrderErrorListener implements Response.ErrorListener {
    public final OrderFragment fragment;
    public final ProgressDialog progressDialog;

    public OrderErrorListener(OrderFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.progressDialog.dismiss();
        if (this.fragment.isAdded()) {
            ApiUtils.handleError(error, this.fragment.session, this.fragment.requireContext(), "");
        }
    }
}
