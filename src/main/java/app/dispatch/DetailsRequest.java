/*
 * Builds a GET request for TransactionFragment. Each raw response goes through
 * ApiUtils.handleResponse with the fragment's activity, then becomes a string for
 * AllowedTypesListener. Errors go to ErrorRetryListener, and the headers are built from the
 * fragment's session.
 */
package app.dispatch;

import java.util.Map;

import app.net.ApiUtils;

public final class DetailsRequest extends com.android.volley.toolbox.StringRequest {
    public final TransactionFragment fragment;

    public DetailsRequest(TransactionFragment fragment, String url, AllowedTypesListener listener, ErrorRetryListener errorListener) {
        super(0, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        // Runs before super.parseNetworkResponse so the session sees every raw response, including ones the listener
        // later rejects.
        ApiUtils.handleResponse(fragment.session, response, fragment.activity);
        return super.parseNetworkResponse(response);
    }

    @Override
    public final Map<String, String> getHeaders() {
        return ApiUtils.buildHeaders(fragment.session);
    }
}
