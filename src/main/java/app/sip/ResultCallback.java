package app.sip;

import com.android.volley.VolleyError;

import app.net.ApiUtils;
import app.net.UserSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultCallback extends Lambda implements Function1 {
    public final SipFragment $fragment;

    public ResultCallback(SipFragment sipFragment) {
        super(1);
        this.$fragment = sipFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The error and the session must both be non-null, or this throws before the shared
        // handler runs.
        VolleyError error = (VolleyError) obj;
        Intrinsics.checkNotNull(error);
        UserSession userSession = this.$fragment.userSession;
        Intrinsics.checkNotNull(userSession);
        // Every Volley error from the request is handed to ApiUtils.handleApiError, which receives
        // the session and the fragment's requireContext() result.
        ApiUtils.handleError(error, userSession, this.$fragment.requireContext(), "");
        return Unit.INSTANCE;
    }
}
