package app.broker.scheme;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import app.net.ApiUtils;
import app.net.UserSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * For the CAS upload's ARN choice (POST ApiUrls.CAS_SELECT_ARN): hands a failed ARN choice to
 * ApiUtils.handleError.
 */
public final class CasFailureListener implements Function1<VolleyError, Unit> {
    public final Fragment fragment;

    public CasFailureListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(VolleyError error) {
        if (fragment.isAdded()) {
            ApiUtils.handleError(error, UserSession.getInstance(fragment.requireContext()), fragment.requireContext(), "");
        }
        return Unit.INSTANCE;
    }
}
