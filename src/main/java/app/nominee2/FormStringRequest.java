/*
 * Builds a Volley string request with method 0 (GET) whose headers come from the fragment's
 * UserSession and whose raw responses pass through ApiUtils.handleResponse before the standard
 * string parsing.
 */
package app.nominee2;

import app.net.ApiUtils;
import app.net.UserSession;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * The URL is read from objectRef.element once, at construction. Reassigning that field later does not
 * change this request.
 */
public final class FormStringRequest extends com.android.volley.toolbox.StringRequest {
    public final MfuBankFragment fragment;

    public FormStringRequest(kotlin.jvm.internal.Ref.ObjectRef objectRef, MfuBankFragment mfuBankFragment, ErrorCallback errorCallback, IfscLookupCallback ifscLookupCallback) {
        // By StringRequest's parameter order, errorCallback receives the parsed string and
        // ifscLookupCallback receives errors.
        super(0, (String) objectRef.element, errorCallback, ifscLookupCallback);
        this.fragment = mfuBankFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Volley reads the headers when it sends the request; a null session throws
        // NullPointerException here.
        UserSession userSession = this.fragment.session;
        Intrinsics.checkNotNull(userSession);
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        // The session hook runs first, then the default charset decoding; requireActivity throws
        // IllegalStateException once the fragment is detached.
        UserSession userSession = this.fragment.session;
        Intrinsics.checkNotNull(userSession);
        ApiUtils.handleResponse(userSession, networkResponse, this.fragment.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }
}
