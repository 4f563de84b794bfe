/*
 * Volley GET string request for SearchSchemeActivity. The URL is copied from the ObjectRef at
 * construction, and authorization headers come from the activity's session. Parsing is inherited
 * unchanged from StringRequest.
 */
package app.velvozo;

import lorvabex.common.velvozo.SearchSchemeActivity;

import java.util.Map;

import app.broker.scheme.SearchSchemeErrorListener;

import app.dispatch.ErrorListenerJson;

import app.net.ApiUtils;
import app.net.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SearchSchemeStringRequest extends StringRequest {
    public final SearchSchemeActivity activity;

    public SearchSchemeStringRequest(Ref.ObjectRef objectRef, SearchSchemeActivity searchSchemeActivity, ErrorListenerJson errorListenerJson, SearchSchemeErrorListener searchSchemeErrorListener) {
        // Method 0 is GET. ErrorListenerJson occupies the success-listener slot and
        // SearchSchemeErrorListener the error-listener slot.
        super(0, (String) objectRef.element, errorListenerJson, searchSchemeErrorListener);
        this.activity = searchSchemeActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // The session is read when Volley requests headers. If it is still uninitialized, an
        // uninitialized-property exception is thrown.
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
