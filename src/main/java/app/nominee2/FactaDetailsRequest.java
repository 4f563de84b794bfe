/*
 * Volley string GET tied to FactaDetailsFragment: the URL is fixed when the request is built,
 * while the headers and the reply hook read the fragment's session each time Volley calls them.
 */
package app.nominee2;

import java.util.Map;

import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.Request;

/**
 * GET of the saved FACTA details for FactaDetailsFragment, with the session headers. Its URL is read from
 * objectRef.element once, at construction.
 */
public final class FactaDetailsRequest extends com.android.volley.toolbox.StringRequest {
    public final FactaDetailsFragment owner;

    public FactaDetailsRequest(kotlin.jvm.internal.Ref.ObjectRef<String> objectRef, FactaDetailsFragment factaDetailsFragment, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(Request.Method.GET, objectRef.element, listener, errorListener);
        this.owner = factaDetailsFragment;
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        // Runs on a Volley network thread before delivery; a null session fails checkNotNull, and
        // requireActivity throws if the fragment is already detached.
        UserSession userSession = this.owner.getClientObject();
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        ApiUtils.handleResponse(userSession, response, this.owner.requireActivity());
        // StringRequest then decodes the body by the charset named in the response headers.
        return super.parseNetworkResponse(response);
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Read on each send, so the headers follow the session as it stands at that moment.
        UserSession userSession = this.owner.getClientObject();
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        return ApiUtils.buildHeaders(userSession);
    }
}
