/*
 * A GET string request for SipFormFragment that takes its URL from a Kotlin ObjectRef and builds
 * headers from the fragment's UserSession. Each raw response goes to ApiUtils.handleResponse
 * before Volley's default string parse. Both overrides need the fragment's session to be set when
 * the request runs.
 */
package app.lorvabex.ui;

import app.broker.onboarding.OnboardingErrorListener;
import app.callback.SuccessListener;

import java.util.Map;

import app.net.ApiUtils;
import app.net.UserSession;

public final class TokenRequest extends com.android.volley.toolbox.StringRequest {
    public final SipFormFragment fragment;

    public TokenRequest(kotlin.jvm.internal.Ref.ObjectRef objectRef, SipFormFragment sipFormFragment, SuccessListener successListener, OnboardingErrorListener onboardingErrorListener) {
        // The URL is read once from objectRef.element here; later changes to that holder are not seen.
        super(0, (String) objectRef.element, successListener, onboardingErrorListener);
        this.fragment = sipFormFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.fragment.userSession;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        // The activity is checked but not used; a null activity throws before headers are built.
        kotlin.jvm.internal.Intrinsics.checkNotNull(this.fragment.activity);
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession userSession = this.fragment.userSession;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        // requireActivity throws IllegalStateException when the fragment is not attached, so a
        // response arriving after detach fails here.
        ApiUtils.handleResponse(userSession, networkResponse, this.fragment.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }
}
