/*
 * Sends a GET for the saved nominees, with session headers built per call by
 * ApiUtils.buildHeaders. Each raw response passes through ApiUtils.handleResponse before
 * StringRequest decodes the body. The success listener comes first here, matching StringRequest's
 * own order.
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

/** GET request for the saved nominees of the BSE nominee step, with the fragment's session headers. */
public final class BrokerNomineeRequest extends StringRequest {
    public final NomineeFragment fragment;

    public BrokerNomineeRequest(Ref.ObjectRef url, NomineeFragment fragment, Response.Listener listener, Response.ErrorListener errorListener) {
        // The URL is taken from the ref once, at construction, so later changes to the ref have no
        // effect.
        super(Request.Method.GET, (String) url.element, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.fragment.session;
        // Throws when the fragment's session is null, so the session must be set before queueing.
        Intrinsics.checkNotNull(session);
        return ApiUtils.buildHeaders(session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        UserSession session = this.fragment.session;
        Intrinsics.checkNotNull(session);
        // This runs on Volley's worker thread, and requireActivity throws if the fragment has
        // detached before the reply arrives.
        ApiUtils.handleResponse(session, response, this.fragment.requireActivity());
        return super.parseNetworkResponse(response);
    }
}
