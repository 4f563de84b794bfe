package listeners2;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.net.ApiUtils;
import onboarding.NomineeFragment;

/**
 * Request errors chosen by kind: 19 the country list of the NSE nominee form. The country progress
 * layout goes, the field is enabled for typing and the error is reported through ApiUtils.
 */
public final class PopupErrorListener implements Response.ErrorListener {
    public final int kind;
    public final Object target;

    public PopupErrorListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        NomineeFragment fragment = (NomineeFragment) this.target;
        if (!fragment.isAdded()) {
            return;
        }
        fragment.popUpBinding.countryProgressLayout.setVisibility(View.GONE);
        fragment.popUpBinding.acNomineeCountry.setEnabled(true);
        ApiUtils.handleError(volleyError, fragment.clientSession, fragment.requireActivity(), "");
    }
}
