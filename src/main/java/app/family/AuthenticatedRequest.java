/*
 * A Volley GET request for a string body that adds headers built from the owner presenter's
 * session. Each network response goes to ApiUtils.handleResponse before the standard StringRequest
 * parsing, and the result then reaches an InviteResponseListener or, on failure, a
 * DismissErrorListener.
 */
package app.family;

import java.util.Map;

import app.net.ApiUtils;

public final class AuthenticatedRequest extends com.android.volley.toolbox.StringRequest {
    public final ClientPresenter owner;

    public AuthenticatedRequest(ClientPresenter clientpresenter, String string, InviteResponseListener invite, DismissErrorListener dismiss) {
        // Method 0 is Volley's Request.Method.GET.
        super(0, string, invite, dismiss);
        this.owner = clientpresenter;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return ApiUtils.buildHeaders(owner.session);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse volleyNetworkResponse) {
        ApiUtils.handleResponse(owner.session, volleyNetworkResponse, owner.context);

        return super.parseNetworkResponse(volleyNetworkResponse);
    }
}
