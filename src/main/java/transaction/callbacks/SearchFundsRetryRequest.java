/*
 * Sends a Volley GET for SearchFundsActivity with the same URL and header handling as the plain
 * search request. It takes an ErrorListenerBody as the string listener and an ErrorListenerJson as
 * the error listener. The URL is fixed at construction from a Kotlin Ref.ObjectRef. The headers
 * come from the activity's session when Volley sends the request.
 */
package transaction.callbacks;

import app.dispatch.ErrorListenerJson;
import app.listeners.ErrorListenerBody;
import app.net.ApiUtils;
import app.net.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.common.alltransactions.SearchFundsActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SearchFundsRetryRequest extends StringRequest {
    public final SearchFundsActivity activity;

    public SearchFundsRetryRequest(Ref.ObjectRef objectRef, SearchFundsActivity searchFundsActivity, ErrorListenerBody errorListenerBody, ErrorListenerJson errorListenerJson) {
        // ErrorListenerBody sits in StringRequest's success-listener slot, so it receives the
        // decoded body of a successful response. The URL is copied from objectRef at this point
        // only.
        super(0, (String) objectRef.element, errorListenerBody, errorListenerJson);
        this.activity = searchFundsActivity;
    }

    @Override
    public Map<String, String> getHeaders() {
        SearchFundsActivity searchFundsActivity = this.activity;
        UserSession userSession = searchFundsActivity.session;
        // The session must be set before Volley sends the request; a null session throws when the
        // headers are requested.
        if (userSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
        searchFundsActivity.getApplicationContext();
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // Parsing is left unchanged, so the body is decoded by StringRequest's default logic.
        return super.parseNetworkResponse(networkResponse);
    }
}
