package app.broker.scheme;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import app.net.DateUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * For the CAS upload's ARN choice (POST ApiUrls.CAS_SELECT_ARN): takes the reply to the ARN
 * choice: the server's message is shown, and on success (status 0) the upload screen goes back a
 * step.
 */
public final class CasErrorListener implements Function1<JSONObject, Unit> {
    public final Fragment fragment;

    public CasErrorListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(JSONObject response) {
        if (!fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        DateUtilsKt.showFragmentToast(fragment, response.optString("message"));
        if (response.optInt("status") == 0) {
            fragment.requireActivity().getSupportFragmentManager().popBackStack();
        }
        return Unit.INSTANCE;
    }
}
