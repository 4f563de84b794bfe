/*
 * GET string request for the ARN list shown by ArnSelectionFragment. getHeaders() builds headers
 * from the fragment's session. parseNetworkResponse() first hands the raw response to
 * ApiUtils.handleResponse with that session and the activity, then lets StringRequest decode the
 * body. The body goes to ArnListResponseListener2, and failures go to ProgressErrorListener2.
 */
package app.account;

import java.util.Map;

import app.net.ApiUtils;

public final class ActivityStringRequest extends com.android.volley.toolbox.StringRequest {
    public final ArnSelectionFragment fragment;

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        ArnSelectionFragment arnSelectionFragment = this.fragment;
        ApiUtils.handleResponse(arnSelectionFragment.session, networkResponse, arnSelectionFragment.activity);
        return super.parseNetworkResponse(networkResponse);
    }

    public ActivityStringRequest(ArnSelectionFragment arnSelectionFragment, String string, ArnListResponseListener2 arnListResponseListener2, ProgressErrorListener2 progressErrorListener2) {
        // Method 0 is Volley's GET.
        super(0, string, arnListResponseListener2, progressErrorListener2);
        this.fragment = arnSelectionFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return ApiUtils.buildHeaders(this.fragment.session);
    }
}
