/*
 * GET request for a scheme's details. Success goes to AllowedTypeResponseListener and failures go
 * to PurchaseErrorListener. Headers are rebuilt from the fragment's session on every getHeaders()
 * call. Each raw response passes through ApiUtils.handleResponse before Volley turns it into a
 * string.
 */
package app.account;

import java.util.Map;

import app.net.ApiUtils;

public final class AllowedTypeRequest extends com.android.volley.toolbox.StringRequest {
    /**
     * Supplies the session used for headers and the activity used for response handling.
     */
    public final ArnSelectionFragment fragment;

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        ArnSelectionFragment host = this.fragment;
        // Runs before super.parseNetworkResponse, so it sees responses that later fail to parse.
        ApiUtils.handleResponse(host.session, response, host.activity);
        return super.parseNetworkResponse(response);
    }

    public AllowedTypeRequest(ArnSelectionFragment fragment, String url, AllowedTypeResponseListener responseListener,
            PurchaseErrorListener errorListener) {
        // 0 is the GET request method
        super(0, url, responseListener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return ApiUtils.buildHeaders(this.fragment.session);
    }
}
