package app.listeners2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.net.ApiUtils;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.client.fragments.mandate.BseUploadMandateActivity;

/**
 * Request errors of the BSE mandate screens, by kind: 0 the activation request of
 * BseMandateFormActivity, 1 the signed form upload of BseUploadMandateActivity.
 */
public final class RequestErrorHandler implements Response.ErrorListener {
    public final int kind;
    public final Object target;

    public RequestErrorHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        if (kind == 1) {
            ((BseUploadMandateActivity) target).uploadFailed(error);
            return;
        }
        BseMandateFormActivity activity = (BseMandateFormActivity) target;
        ApiUtils.handleError(error, activity.mSession, activity, "");
    }
}
