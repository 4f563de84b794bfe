/*
 * Sends a Volley GET for SearchFundsActivity and delivers the body as a string. The URL is taken
 * from a Kotlin Ref.ObjectRef once, at construction. The headers are built from the activity's
 * session each time Volley asks for them. Response parsing is StringRequest's own.
 */
package transaction.callbacks;

import app.dispatch.ErrorListenerString;
import app.dispatch.ResponseListenerString;
import app.net.ApiUtils;
import app.net.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.common.alltransactions.SearchFundsActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SearchFundsRequest extends StringRequest {
    public final SearchFundsActivity activity;

    public SearchFundsRequest(Ref.ObjectRef objectRef, SearchFundsActivity searchFundsActivity, ResponseListenerString responseListenerString, ErrorListenerString errorListenerString) {
        // Method 0 is GET. The URL is read from objectRef only here, so later changes to its
        // element do not affect this request. A non-String element fails the cast.
        super(0, (String) objectRef.element, responseListenerString, errorListenerString);
        this.activity = searchFundsActivity;
    }

    @Override
    public Map<String, String> getHeaders() {
        SearchFundsActivity searchFundsActivity = this.activity;
        UserSession userSession = searchFundsActivity.session;
        // Volley calls getHeaders when it performs the request, so the activity's session must be
        // set before the request runs, or this throws.
        if (userSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
        searchFundsActivity.getApplicationContext();
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // The body is decoded exactly as StringRequest does by default.
        return super.parseNetworkResponse(networkResponse);
    }
}
