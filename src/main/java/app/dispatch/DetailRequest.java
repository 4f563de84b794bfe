/*
 * Builds a GET request for PortfolioFragment. Each raw response passes through
 * ApiUtils.handleResponse before Volley parses it as a string for ProfileResponseListener.
 * Failures go to ProgressErrorListener, and the headers come from the fragment's session.
 */
package app.dispatch;

import java.util.Map;

import app.net.ApiUtils;

public final class DetailRequest extends com.android.volley.toolbox.StringRequest {
    public final PortfolioFragment fragment;

    public DetailRequest(PortfolioFragment fragment, String url, ProfileResponseListener listener, ProgressErrorListener errorListener) {
        // 0 is Volley's GET method.
        super(0, url, listener, errorListener);
        this.fragment = fragment;
    }

    /**
     * Passes requireActivity() where the sibling requests pass the fragment's activity. It runs before super.parseNetworkResponse
     * sees the response.
     */
    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        ApiUtils.handleResponse(fragment.session, response, fragment.requireActivity());
        return super.parseNetworkResponse(response);
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Headers are built again from the session each time Volley asks for them.
        return ApiUtils.buildHeaders(fragment.session);
    }
}
