package app.account;

import java.util.Map;

import app.net.ApiUtils;

/**
 * Despite its name, this sends method 0. It builds headers from the fragment's session on each getHeaders()
 * call.
 */
public final class ArnPostRequest extends com.android.volley.toolbox.StringRequest {
    public final FragmentBase fragment;

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        FragmentBase fragmentBase = this.fragment;
        // This runs on the raw response before super.parseNetworkResponse turns it into a string result.
        ApiUtils.handleResponse(fragmentBase.session, response, fragmentBase.activity);
        return super.parseNetworkResponse(response);
    }

    public ArnPostRequest(FragmentBase fragment, String url, ArnListResponseListener responseListener,
            ArnErrorListener errorListener) {
        // 0 is the GET request method
        super(0, url, responseListener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return ApiUtils.buildHeaders(this.fragment.session);
    }
}
