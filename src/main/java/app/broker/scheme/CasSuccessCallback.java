package app.broker.scheme;

import org.json.JSONObject;

import app.net.DateUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reply callback of the CAS scheme-mapping POST (second callback of
 * ApiRequestHelper.postRequest): shows the server's message; on status 0 the mapping step is
 * done and its screen closes.
 */
public final class CasSuccessCallback extends Lambda implements Function1 {
    public final CasUploadFragment fragment;

    public CasSuccessCallback(CasUploadFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject response = (JSONObject) obj;
        Intrinsics.checkNotNullParameter(response, "it");
        if (!fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        DateUtilsKt.showFragmentToast(fragment, response.optString("message"));
        if (response.optInt("status") == 0) {
            fragment.getParentFragmentManager().popBackStack();
        }
        return Unit.INSTANCE;
    }
}
