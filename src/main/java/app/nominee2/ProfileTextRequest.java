/*
 * GET request for PendingOnboardFragment that reports its results to an OnboardingCallback and an
 * ErrorResponder. Headers come from the owner's UserSession, and successful responses pass through
 * ApiUtils.handleResponse before Volley decodes them as a string.
 */
package app.nominee2;

import java.util.Map;

import responders.ErrorResponder;
import app.net.ApiUtils;
import app.net.UserSession;

/**
 * String request with method code 0. Its URL is read from objectRef.element once, at construction.
 */
public final class ProfileTextRequest extends com.android.volley.toolbox.StringRequest {
    public final PendingOnboardFragment owner;

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse errorBody) {
        UserSession userSession = this.owner.userSession;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        // Runs on Volley's worker thread; a detached fragment makes requireActivity() throw here.
        ApiUtils.handleResponse(userSession, errorBody, this.owner.requireActivity());
        return super.parseNetworkResponse(errorBody);
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.owner.userSession;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        return ApiUtils.buildHeaders(userSession);
    }

    public ProfileTextRequest(kotlin.jvm.internal.Ref.ObjectRef objectRef, PendingOnboardFragment pendingOnboardFragment, OnboardingCallback onboardingCallback, ErrorResponder errorResponder) {
        // Method code 0 selects Volley's GET.
        super(0, (String) objectRef.element, onboardingCallback, errorResponder);
        this.owner = pendingOnboardFragment;
    }
}
