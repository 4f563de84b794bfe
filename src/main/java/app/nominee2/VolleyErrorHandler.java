/*
 * Hands a failed Volley request's error to ApiUtils.handleError together with the fragment's
 * investor session and host activity.
 */
package app.nominee2;

import app.net.ApiUtils;
import app.net.UserSession;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class VolleyErrorHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.android.volley.VolleyError, kotlin.Unit> {
    public final MfuPanKycFragment fragment;

    public VolleyErrorHandler(MfuPanKycFragment mfuPanKycFragment) {
        super(1);
        this.fragment = mfuPanKycFragment;
    }

    @Override
    public final kotlin.Unit invoke(com.android.volley.VolleyError obj) {
        com.android.volley.VolleyError volleyError = (com.android.volley.VolleyError) obj;
        Intrinsics.checkNotNullParameter(volleyError, "volleyError");
        // A null investor throws NullPointerException here, and requireActivity throws
        // IllegalStateException once the fragment is detached, in both cases before handleError
        // runs.
        UserSession userSession = this.fragment.investor;
        Intrinsics.checkNotNull(userSession);
        ApiUtils.handleError(volleyError, userSession, this.fragment.requireActivity(), "");
        return Unit.INSTANCE;
    }
}
