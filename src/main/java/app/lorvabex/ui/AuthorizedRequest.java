/*
 * Builds a GET string request for SipFormFragment whose headers come from the fragment's
 * UserSession. Raw responses pass through ApiUtils.handleResponse before Volley's default string
 * parsing. Both overrides need the fragment's session and activity to be set when the request
 * runs.
 */
package app.lorvabex.ui;

import android.app.Activity;

import java.util.Map;

import app.listener.ResponseDispatcher;
import app.net.ApiUtils;
import app.net.UserSession;

/**
 * The URL is read once from objectRef.element at construction; later changes to that holder are not seen
 * by this request.
 */
public final class AuthorizedRequest extends com.android.volley.toolbox.StringRequest {
    public final SipFormFragment fragment;

    public AuthorizedRequest(kotlin.jvm.internal.Ref.ObjectRef objectRef, SipFormFragment sipFormFragment, ResponseErrorListener responseErrorListener, ResponseDispatcher dispatcher) {
        // Method 0 is GET. By StringRequest's argument order, the third argument receives the
        // response string and the fourth receives errors.
        super(0, (String) objectRef.element, responseErrorListener, dispatcher);
        this.fragment = sipFormFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.fragment.userSession;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        // The activity is only checked, not passed on; a null activity throws NullPointerException
        // before any headers are built.
        kotlin.jvm.internal.Intrinsics.checkNotNull(this.fragment.activity);
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession userSession = this.fragment.userSession;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        Activity activity = this.fragment.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
        // Runs before super, so handleResponse sees the raw network response before it is turned
        // into a string.
        ApiUtils.handleResponse(userSession, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
