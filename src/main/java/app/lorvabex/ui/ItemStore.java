package app.lorvabex.ui;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.net.ApiUtils;
import app.net.ProgressDialogHelper;
import app.net.UserSession;

/**
 * Error listener of InvestmentFragment's requests: closes the progress dialog and, while the
 * fragment is added, reports the error through ApiUtils.handleError.
 */
public final class ItemStore implements Response.ErrorListener {
    public final InvestmentFragment fragment;

    public ItemStore(InvestmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ProgressDialogHelper.dismissSafely();
        Activity activity = fragment.getMActivity();
        if (!fragment.isAdded() || activity == null) {
            return;
        }
        ApiUtils.handleError(error, UserSession.getInstance(activity), activity, "");
    }
}
