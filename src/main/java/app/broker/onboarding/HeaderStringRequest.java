/*
 * Sends a Volley GET whose headers come from the nominee fragment's client session. Each raw
 * response goes through ApiUtils.handleResponse before being decoded as a string. The fragment's
 * clientSession must be set, and the fragment must still be attached when the response arrives,
 * because requireContext() is called then.
 */
package app.broker.onboarding;

import app.net.ApiUtils;
import app.net.UserSession;
import callbacks.StringResponseListener;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import handlers.RequestErrorListener;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import onboarding.NomineeFragment;

public final class HeaderStringRequest extends StringRequest {
    public final NomineeFragment fragment;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.fragment.clientSession;
        // A missing client session throws NullPointerException here instead of sending the request
        // without headers.
        Intrinsics.checkNotNull(session);
        return ApiUtils.buildHeaders(session);
    }
    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession clientSession = this.fragment.clientSession;
        Intrinsics.checkNotNull(clientSession);
        // requireContext throws IllegalStateException if the fragment has detached before the
        // response is parsed.
        ApiUtils.handleResponse(clientSession, networkResponse, this.fragment.requireContext());
        return super.parseNetworkResponse(networkResponse);
    }

    public HeaderStringRequest(Ref.ObjectRef<String> url, NomineeFragment fragment, StringResponseListener listener, RequestErrorListener errorListener) {
        // Method 0 is Volley's GET. The URL is taken from the ref once, at construction.
        super(0, url.element, listener, errorListener);
        this.fragment = fragment;
    }

    /** For callers that hold the URL itself, with any Volley listeners. */
    public HeaderStringRequest(String url, NomineeFragment fragment, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // Same GET request, but the caller passes the URL string directly along with plain Volley
        // listeners.
        super(0, url, listener, errorListener);
        this.fragment = fragment;
    }
}
