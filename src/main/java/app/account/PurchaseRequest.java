package app.account;

import java.util.Map;

import app.net.ApiUtils;

/**
 * GET request whose headers come from buildHeaders on the fragment's session on every getHeaders() call.
 */
public final class PurchaseRequest extends com.android.volley.toolbox.StringRequest {
    public final ArnSelectionFragment fragment;

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        ArnSelectionFragment fragment = this.fragment;
        ApiUtils.handleResponse(fragment.session, response, fragment.activity);
        return super.parseNetworkResponse(response);
    }

    public PurchaseRequest(ArnSelectionFragment fragment, String url, ProgressDataListener responseListener,
            ProgressErrorListener errorListener) {
        // 0 is the GET request method
        super(0, url, responseListener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return ApiUtils.buildHeaders(fragment.session);
    }
}
