/*
 * Volley GET string request tied to a BaseSessionFragment. Its headers come from the fragment's
 * userSession through ApiUtils.buildHeaders, and each raw response goes to ApiUtils.handleResponse
 * with the fragment's request tag before StringRequest decodes it.
 */
package app.broker.onboarding;

import java.util.Map;

import callbacks.StringResponseListener;
import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SessionStringRequest extends StringRequest {

    public final BaseSessionFragment fragment;

    public SessionStringRequest(Ref.ObjectRef objectRef, BaseSessionFragment baseSessionFragment, StringResponseListener stringResponseListener, ErrorCallbackTwo errorCallbackTwo) {
        // Method 0 is GET. The URL is read from the holder only once, here, so later changes to
        // objectRef.element do not affect this request.
        super(0, (String) objectRef.element, stringResponseListener, errorCallbackTwo);
        this.fragment = baseSessionFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        BaseSessionFragment baseSessionFragment = this.fragment;
        // The session is read when the headers are built, not at construction, so the fragment
        // must have a userSession by then or a NullPointerException is thrown.
        UserSession userSession = baseSessionFragment.userSession;
        Intrinsics.checkNotNull(userSession);
        baseSessionFragment.getRequestTag();
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        BaseSessionFragment baseSessionFragment = this.fragment;
        UserSession userSession = baseSessionFragment.userSession;
        Intrinsics.checkNotNull(userSession);
        // handleResponse sees the raw response first, so a response the parent cannot decode has
        // still been passed on.
        ApiUtils.handleResponse(userSession, networkResponse, baseSessionFragment.getRequestTag());
        return super.parseNetworkResponse(networkResponse);
    }
}
