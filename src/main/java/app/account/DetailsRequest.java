/*
 * GET string request for ArnSelectFragment. getHeaders() builds headers from the fragment's
 * session. parseNetworkResponse() passes the raw response to ApiUtils.handleResponse with the
 * session and activity before StringRequest decodes the body. The body is delivered to the
 * ResponseHandler, and errors go to the ErrorResponseListener.
 */
package app.account;

import android.app.Activity;

import java.util.Map;

import app.callback.ResponseHandler;
import app.listeners2.ErrorResponseListener;
import app.net.ApiUtils;
import app.net.UserSession;

/**
 * Request whose URL is taken from objectRef.element. That value must be a String or the cast throws.
 */
public final class DetailsRequest extends com.android.volley.toolbox.StringRequest {
    public final ArnSelectFragment fragment;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.fragment.session;
        // checkNotNull throws if the fragment has no session, so the request fails before any
        // headers are built.
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        Activity activity = this.fragment.activity;
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession userSession = this.fragment.session;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        Activity activity = this.fragment.activity;
        // Unlike getHeaders(), parsing also needs a non-null activity, or it throws before
        // handleResponse runs.
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
        ApiUtils.handleResponse(userSession, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }

    public DetailsRequest(kotlin.jvm.internal.Ref.ObjectRef objectRef, ArnSelectFragment arnSelectFragment, ResponseHandler responseHandler, ErrorResponseListener errorResponseListener) {
        // responseHandler is cast to Volley's Response.Listener, so it must implement that
        // interface or construction throws.
        super(0, (String) objectRef.element, (com.android.volley.Response.Listener) responseHandler, errorResponseListener);
        this.fragment = arnSelectFragment;
    }
}
