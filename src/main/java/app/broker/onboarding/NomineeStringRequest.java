package app.broker.onboarding;

import android.content.Context;

import app.callbacks.ErrorCallback;
import app.listeners2.VolleyClickListener;
import app.net.ApiUtils;
import app.net.UserSession;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * GET request whose session data comes from the host fragment's clientSession.
 */
public final class NomineeStringRequest extends i3.k_2 {
    public final SecondOnboardingFragment host;

    @Override
    public final Map<String, String> n() {
        UserSession session = host.clientSession;
        Intrinsics.checkNotNull(session);
        // requireActivity throws IllegalStateException if the fragment is detached when this runs.
        Context context = host.requireActivity();
        return ApiUtils.buildSessionMap(session);
    }

    @Override
    public final h3.q_2<String> u(h3.l_2 response) {
        UserSession session = host.clientSession;
        Intrinsics.checkNotNull(session);
        Context context = host.requireActivity();
        // ApiUtils.handleResponse sees the response and session before the parent handles it.
        ApiUtils.handleResponse(session, response, context);
        return super.u(response);
    }

    public NomineeStringRequest(Ref.ObjectRef<String> url, SecondOnboardingFragment host, VolleyClickListener APPLY, ErrorCallback userListener) {
        // method 0 is GET
        super(0, (String) url.element, APPLY, userListener);
        this.host = host;
    }
}
