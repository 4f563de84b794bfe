package app.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.net.ApiUtils;
import app.net.ProgressDialogHelper;
import app.nominee2.FactaDetailsFragment;

/**
 * Request errors, chosen by kind: 25 the saved FACTA details request. The progress dialog shown
 * when the step opened is dismissed and the error reported through ApiUtils.
 */
public final class ErrorCallback implements Response.ErrorListener {
    public final int kind;
    public final Object target;

    public ErrorCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        FactaDetailsFragment fragment = (FactaDetailsFragment) this.target;
        ProgressDialogHelper.dismissSafely();
        if (fragment.isAdded()) {
            ApiUtils.handleError(volleyError, fragment.getClientObject(), fragment.requireActivity(), "");
        }
    }
}
