package errors;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.net.ApiUtils;
import app.net.ProgressDialogHelper;
import lorvabex.common.alltransactions.BseTransactionActivity;

/** A failed BSE order POST (BseSessionJsonRequest): the loader closes and the shared error handling runs. */
public final class ErrorListenerBody implements Response.ErrorListener {
    public final BseTransactionActivity activity;

    public ErrorListenerBody(BseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        ProgressDialogHelper.dismissSafely();
        ApiUtils.handleError(error, activity.mSession, activity, "");
    }
}
