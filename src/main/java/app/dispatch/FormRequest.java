/*
 * Builds a GET request for TransactionFragment. Each raw response goes to ApiUtils.handleResponse
 * before Volley parses it into a string for FormResponseListener. Errors go to FormErrorListener,
 * and headers are built from the fragment's session each time they are requested.
 */
package app.dispatch;

import java.util.Map;

import app.net.ApiUtils;

public final class FormRequest extends com.android.volley.toolbox.StringRequest {
    public final TransactionFragment fragment;

    public FormRequest(TransactionFragment fragment, String url, FormResponseListener listener, FormErrorListener errorListener) {
        super(0, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        // Runs before super.parseNetworkResponse so the session sees each raw response before it is parsed.
        ApiUtils.handleResponse(fragment.session, response, fragment.activity);
        return super.parseNetworkResponse(response);
    }

    @Override
    public final Map<String, String> getHeaders() {
        return ApiUtils.buildHeaders(fragment.session);
    }
}
