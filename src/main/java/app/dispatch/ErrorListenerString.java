package app.dispatch;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.net.ApiUtils;

import lorvabex.common.velvozo.ManageFundPickActivity;

/**
 * Error listener of the fund-pick list request (ManageFundPickStringRequest): the loader closes
 * and the error is reported through ApiUtils with the screen's session.
 */
public final class ErrorListenerString implements Response.ErrorListener {
    public final ManageFundPickActivity activity;
    /** Or the fund and scheme search (SearchFundsRequest): its error is reported with its session. */
    public final lorvabex.common.alltransactions.SearchFundsActivity searchActivity;

    public ErrorListenerString(ManageFundPickActivity activity) {
        this.activity = activity;
        this.searchActivity = null;
    }

    public ErrorListenerString(lorvabex.common.alltransactions.SearchFundsActivity activity) {
        this.activity = null;
        this.searchActivity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        if (searchActivity != null) {
            ApiUtils.handleError(error, searchActivity.session, searchActivity.getApplicationContext(), "");
            return;
        }
        activity.progressBar.getDialog().dismiss();
        ApiUtils.handleError(error, activity.mSession, activity.getApplicationContext(), "");
    }
}
