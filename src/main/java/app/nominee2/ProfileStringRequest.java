/*
 * GET request for PendingOnboardFragment that adds UserSession headers. It hands each successful
 * response to ApiUtils.handleResponse before Volley's string parsing. Both overrides read
 * owner.userSession at call time, so the session in place when Volley runs them is the one used.
 */
package app.nominee2;

import java.util.Map;

import app.errors.ErrorCallback;
import app.listeners2.VolleyClickListener;
import app.net.ApiUtils;
import app.net.UserSession;

/**
 * String request with method code 0. Its URL is read from objectRef.element once, at construction.
 */
public final class ProfileStringRequest extends com.android.volley.toolbox.StringRequest {
    public final PendingOnboardFragment owner;

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse errorBody) {
        UserSession userSession = this.owner.userSession;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        // requireActivity() throws IllegalStateException if the fragment has detached by the time
        // the response is parsed.
        ApiUtils.handleResponse(userSession, errorBody, this.owner.requireActivity());
        return super.parseNetworkResponse(errorBody);
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.owner.userSession;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        return ApiUtils.buildHeaders(userSession);
    }

    public ProfileStringRequest(kotlin.jvm.internal.Ref.ObjectRef objectRef, PendingOnboardFragment pendingOnboardFragment, VolleyClickListener volleyClickListener, ErrorCallback errorCallback) {
        // Method code 0 is Volley's GET, so no request body is sent.
        super(0, (String) objectRef.element, volleyClickListener, errorCallback);
        this.owner = pendingOnboardFragment;
    }
}
