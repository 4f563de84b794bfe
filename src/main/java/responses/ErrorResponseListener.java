package responses;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.net.ApiUtils;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;

/**
 * Error listener of the document submission of BrokerBse_DocSubmitActivity (kind 10): the loader
 * closes and the error goes to the app's common error handling.
 */
public final class ErrorResponseListener implements Response.ErrorListener {
    public final int kind;
    public final Object target;

    public ErrorResponseListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (this.kind) {
            default: {
                BrokerBse_DocSubmitActivity activity = (BrokerBse_DocSubmitActivity) this.target;
                activity.progressDialog.getDialog().dismiss();
                ApiUtils.handleError(error, activity.userSession, activity.getApplicationContext(), "");
                return;
            }
        }
    }
}
