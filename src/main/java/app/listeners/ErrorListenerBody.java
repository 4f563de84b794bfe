package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.net.ApiUtils;

import lorvabex.common.alltransactions.SearchFundsActivity;
import lorvabex.common.velvozo.ManageFundPickActivity;

/**
 * Volley listener whose job depends on the kind. Kind 0 (reply of the scheme search,
 * SearchFundsRetryRequest): the search screen lists the schemes found. Kind 1 (error of the
 * fund-pick list request, ManageFundPickRawRequest): the loader closes and the error is reported
 * with the screen's session.
 */
public final class ErrorListenerBody implements Response.Listener<String>, Response.ErrorListener {
    public final int kind;
    public final Object target;

    public ErrorListenerBody(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResponse(String response) {
        switch (this.kind) {
            case 0:
                ((SearchFundsActivity) this.target).showResults(response);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (this.kind) {
            case 1: {
                ManageFundPickActivity activity = (ManageFundPickActivity) this.target;
                activity.progressBar.getDialog().dismiss();
                ApiUtils.handleError(error, activity.mSession, activity.getApplicationContext(), "");
                return;
            }
            default:
                return;
        }
    }
}
