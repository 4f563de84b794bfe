package app.fund;

import df.Unit;
import h3.ApiError;

import app.net.ApiUtils;
import app.net.ProgressDialogHelper;
import app.net.UserSession;

import of.Function1;
import pf.Intrinsics;
import pf.Lambda;

// Hides the progress dialog and reports a failed scheme list request.
public final class ApiErrorCallback extends Lambda implements Function1 {
    public final SchemeFragment this$0;

    public ApiErrorCallback(SchemeFragment schemeFragment) {
        super(1);
        this.this$0 = schemeFragment;
    }

    @Override // of.Function1
    public final Object invoke(Object o) {
        ApiError it = (ApiError) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // The dialog is dismissed first, so it goes away even if the session check below fails.
        ProgressDialogHelper.dismissSafely();
        SchemeFragment schemeFragment = this.this$0;
        UserSession user = schemeFragment.session;
        Intrinsics.checkNotNull(user);
        ApiUtils.handleApiError(it, user, schemeFragment.requireActivity(), "");
        return Unit.INSTANCE;
    }
}
