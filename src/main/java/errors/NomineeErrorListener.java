package errors;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.net.ApiUtils;
import onboarding.NomineeFragment;

/**
 * Request errors chosen by kind: 17 the master data (state list) of the NSE nominee form. The
 * form's loading layout goes and the error is reported through ApiUtils.
 */
public final class NomineeErrorListener implements Response.ErrorListener {
    public final int kind;
    public final Object target;

    public NomineeErrorListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        NomineeFragment fragment = (NomineeFragment) this.target;
        if (!fragment.isAdded()) {
            return;
        }
        fragment.popUpBinding.progressLayout.setVisibility(View.GONE);
        ApiUtils.handleError(volleyError, fragment.clientSession, fragment.requireActivity(), "");
    }
}
