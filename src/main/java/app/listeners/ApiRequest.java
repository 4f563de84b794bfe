/*
 * Sends a GET whose headers come from the fragment's session through ApiUtils.buildHeaders. Before
 * the string body is decoded, each response is handed to ApiUtils.handleResponse.
 */
package app.listeners;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.net.ApiUtils;
import app.net.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.android.volley.Request;

/** GET request of the nominee form (the country list) with the session headers of the fragment. */
public final class ApiRequest extends StringRequest {
    public final NomineeFragment fragment;

    /**
     * The URL is read from the ref once, here. The error listener comes before the success
     * listener, the reverse of StringRequest's order.
     */
    public ApiRequest(Ref.ObjectRef url, NomineeFragment fragment, Response.ErrorListener errorListener, Response.Listener<String> listener) {
        super(Request.Method.GET, (String) url.element, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.fragment.session;
        // Throws if the fragment's session was never set, so the request must not be queued before
        // then.
        Intrinsics.checkNotNull(session);
        return ApiUtils.buildHeaders(session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        UserSession session = this.fragment.session;
        Intrinsics.checkNotNull(session);
        // Volley calls this off the main thread, and requireActivity throws if the fragment has
        // been detached by the time the reply arrives.
        ApiUtils.handleResponse(session, response, this.fragment.requireActivity());
        return super.parseNetworkResponse(response);
    }
}
