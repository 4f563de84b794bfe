/*
 * Volley GET request owned by BsePersonalInfoFragment. It builds headers from the fragment's
 * session and passes each raw response to ApiUtils.handleResponse with the host activity before
 * default string parsing. The ResponseHandler is cast to a Volley Response.Listener, so it must
 * implement that interface.
 */
package app.listeners;

import app.net.ApiUtils;
import app.net.UserSession;

import app.listeners2.StringSuccessListenerRaw;

import app.callback.ResponseHandler;

import java.util.Map;

public final class BseFormRequest extends com.android.volley.toolbox.StringRequest {
    public final BsePersonalInfoFragment owner;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = owner.session;
        kotlin.jvm.internal.Intrinsics.checkNotNull(session);
        return ApiUtils.buildHeaders(session);
    }

    /**
     * requireActivity throws if the fragment is no longer attached, so a response that arrives
     * after detach fails here.
     */
    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        UserSession session = owner.session;
        kotlin.jvm.internal.Intrinsics.checkNotNull(session);
        ApiUtils.handleResponse(session, response, owner.requireActivity());
        return super.parseNetworkResponse(response);
    }

    public BseFormRequest(kotlin.jvm.internal.Ref.ObjectRef url, BsePersonalInfoFragment owner, ResponseHandler listener, StringSuccessListenerRaw errorListener) {
        super(0, (String) url.element, (com.android.volley.Response.Listener) listener, errorListener);
        this.owner = owner;
    }
}
