/*
 * Volley GET string request for ManageFundPickActivity that hands the reply to a ResponseHandler
 * and errors to ErrorListenerString. The URL is copied from the ObjectRef at construction. Headers
 * are built from the activity's session when requested, and parsing is left to StringRequest.
 */
package app.velvozo;

import lorvabex.common.velvozo.ManageFundPickActivity;

import java.util.Map;

import app.dispatch.ErrorListenerString;

import app.net.ApiUtils;
import app.net.UserSession;

import app.callback.ResponseHandler;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ManageFundPickStringRequest extends StringRequest {
    public final ManageFundPickActivity activity;

    public ManageFundPickStringRequest(Ref.ObjectRef objectRef, ManageFundPickActivity manageFundPickActivity, ResponseHandler responseHandler, ErrorListenerString errorListenerString) {
        // The cast requires the handler to implement Response.Listener; otherwise construction
        // fails with ClassCastException.
        super(0, (String) objectRef.element, (Response.Listener) responseHandler, errorListenerString);
        this.activity = manageFundPickActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // mSession must be initialized before the request is sent, or an uninitialized-property
        // exception is thrown.
        UserSession userSession = this.activity.mSession;
        if (userSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
        this.activity.getApplicationContext();
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        return super.parseNetworkResponse(networkResponse);
    }
}
