/*
 * Volley GET string request tied to a BaseSessionActivity. Headers are built from the activity's
 * clientSession by ApiUtils.buildHeaders, and every raw response is passed to
 * ApiUtils.handleResponse with the activity's request tag before StringRequest turns it into text
 * for the listener.
 */
package app.broker.onboarding;

import java.util.Map;

import app.callbacks.ErrorCallback;
import app.net.ApiUtils;
import app.net.UserSession;
import app.listeners2.VolleyClickListener;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SessionStringRequestB extends StringRequest {

    public final BaseSessionActivity activity;

    public SessionStringRequestB(Ref.ObjectRef objectRef, BaseSessionActivity baseSessionActivity, VolleyClickListener volleyClickListener, ErrorCallback errorCallback) {
        // Method 0 is GET. The URL is taken from the holder's element only once, here, so setting
        // the holder afterwards has no effect on this request.
        super(0, (String) objectRef.element, volleyClickListener, errorCallback);
        this.activity = baseSessionActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        BaseSessionActivity baseSessionActivity = this.activity;
        // The session is looked up again on every header request, and a null clientSession throws
        // a NullPointerException instead of sending headers.
        UserSession userSession = baseSessionActivity.clientSession;
        Intrinsics.checkNotNull(userSession);
        baseSessionActivity.getRequestTag();
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        BaseSessionActivity baseSessionActivity = this.activity;
        UserSession userSession = baseSessionActivity.clientSession;
        Intrinsics.checkNotNull(userSession);
        // The raw response reaches handleResponse before decoding, so responses that the parent
        // cannot decode are still passed on.
        ApiUtils.handleResponse(userSession, networkResponse, baseSessionActivity.getRequestTag());
        return super.parseNetworkResponse(networkResponse);
    }
}
