/*
 * Error handler for the scheme list request. It first dismisses the shared progress dialog, then
 * passes the VolleyError, the fragment's session and its activity to ApiUtils.handleError.
 */
package app.fund;

import kotlin.Unit;
import com.android.volley.VolleyError;

import app.net.ApiUtils;
import app.net.ProgressDialogHelper;
import app.net.UserSession;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Hides the progress dialog and reports a failed scheme list request.
public final class ApiErrorCallback extends Lambda implements Function1 {
    public final SchemeFragment this$0;

    public ApiErrorCallback(SchemeFragment schemeFragment) {
        super(1);
        this.this$0 = schemeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        VolleyError it = (VolleyError) o;
        Intrinsics.checkNotNullParameter(it, "it");
        ProgressDialogHelper.dismissSafely();
        SchemeFragment schemeFragment = this.this$0;
        UserSession user = schemeFragment.session;
        // A null session fails this check with a NullPointerException after the dialog is already
        // dismissed, so no error is reported.
        Intrinsics.checkNotNull(user);
        ApiUtils.handleError(it, user, schemeFragment.requireActivity(), "");
        return Unit.INSTANCE;
    }
}
