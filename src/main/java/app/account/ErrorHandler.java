/*
 * Kotlin function callback that takes a VolleyError from an ArnSelectFragment request and passes
 * it to ApiUtils.handleError with the fragment's session. A null error or session throws at
 * checkNotNull before the handler runs. requireContext() throws once the fragment is detached.
 */
package app.account;

import app.net.ApiUtils;
import app.net.UserSession;

public final class ErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ArnSelectFragment fragment;

    @Override
    public final Object invoke(Object object) {
        com.android.volley.VolleyError error = (com.android.volley.VolleyError) object;
        kotlin.jvm.internal.Intrinsics.checkNotNull(error);
        UserSession userSession = this.fragment.session;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        // Shows the API error through requireContext() with the fragment's session and an empty extra string.
        ApiUtils.handleError(error, userSession, this.fragment.requireContext(), "");
        return kotlin.Unit.INSTANCE;
    }

    public ErrorHandler(ArnSelectFragment arnSelectFragment) {
        super(1);
        this.fragment = arnSelectFragment;
    }
}
