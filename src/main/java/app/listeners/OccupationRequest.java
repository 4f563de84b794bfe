/*
 * Volley GET request owned by BseDetailsFragment. It builds headers from the fragment's session
 * and feeds each raw response to ApiUtils.handleResponse with the host activity, before the
 * default parsing passes the body to the CountryListCallback listener.
 */
package app.listeners;

import app.net.ApiUtils;
import app.net.UserSession;

import app.listeners2.RequestErrorListener;

import java.util.Map;

public final class OccupationRequest extends com.android.volley.toolbox.StringRequest {

    public final BseDetailsFragment owner;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.owner.session;
        kotlin.jvm.internal.Intrinsics.checkNotNull(session);
        return ApiUtils.buildHeaders(session);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        UserSession session = this.owner.session;
        kotlin.jvm.internal.Intrinsics.checkNotNull(session);
        BseDetailsFragment fragment = this.owner;
        // requireActivity throws if the fragment has been detached by the time the response is
        // parsed, and the session must still be set.
        ApiUtils.handleResponse(session, response, fragment.requireActivity());
        return super.parseNetworkResponse(response);
    }

    public OccupationRequest(kotlin.jvm.internal.Ref.ObjectRef urlRef, BseDetailsFragment owner, CountryListCallback listener, RequestErrorListener errorListener) {
        super(0, (String) urlRef.element, listener, errorListener);
        this.owner = owner;
    }
}
