/*
 * Volley GET request for a SecondOnboardingFragment that takes its headers from, and reports each
 * response to, ApiUtils, using the fragment's clientSession. getHeaders builds the header map from
 * the session. parseNetworkResponse passes the session, the raw response and the activity to
 * ApiUtils.handleResponse before the standard string parsing. The parsed result or the error then
 * goes to the listeners given to the constructor.
 */
package app.broker.onboarding;

import android.content.Context;

import app.callbacks.ErrorCallback;
import app.listeners2.VolleyClickListener;
import app.net.ApiUtils;
import app.net.UserSession;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class NomineeStringRequest extends com.android.volley.toolbox.StringRequest {
    public final SecondOnboardingFragment host;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = host.clientSession;
        // A missing session fails here with a NullPointerException while Volley builds the
        // request.
        Intrinsics.checkNotNull(session);
        // getActivity returns null if the fragment is detached when this runs.
        Context context = host.getActivity();
        return ApiUtils.buildHeaders(session);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        UserSession session = host.clientSession;
        Intrinsics.checkNotNull(session);
        // requireActivity throws IllegalStateException if the reply arrives after the fragment has
        // been detached.
        Context context = host.requireActivity();
        ApiUtils.handleResponse(session, response, context);
        return super.parseNetworkResponse(response);
    }

    /**
     * The URL is read from the holder once, here; later changes to url.element do not affect this
     * request.
     */
    public NomineeStringRequest(Ref.ObjectRef<String> url, SecondOnboardingFragment host, VolleyClickListener APPLY, ErrorCallback userListener) {
        // method 0 is GET
        super(0, (String) url.element, APPLY, userListener);
        this.host = host;
    }
}
