package app.lorvabex.ui;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.net.ApiUtils;
import app.net.UserSession;

/**
 * Error listener of InvestmentFragment's background GET: reports the error through
 * ApiUtils.handleError while the fragment is added; no progress dialog is involved.
 */
public final class ErrorListenerB implements Response.ErrorListener {
    public final InvestmentFragment fragment;

    public ErrorListenerB(InvestmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Activity activity = fragment.getMActivity();
        if (!fragment.isAdded() || activity == null) {
            return;
        }
        ApiUtils.handleError(error, UserSession.getInstance(activity), activity, "");
    }
}
