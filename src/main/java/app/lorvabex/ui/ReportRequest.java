/*
 * A GET string request for OrderFragment that sends the response to ArnListListener and any error
 * to ErrorDismissListener, with headers built from the fragment's session.
 */
package app.lorvabex.ui;

import java.util.Map;

import app.net.ApiUtils;

public final class ReportRequest extends com.android.volley.toolbox.StringRequest {
    public final OrderFragment owner;

    public ReportRequest(OrderFragment arnFragment, String str, ArnListListener arnListListener, ErrorDismissListener errorDismissListener) {
        super(0, str, arnListListener, errorDismissListener);
        this.owner = arnFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return ApiUtils.buildHeaders(this.owner.userSession);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        // The raw response goes to handleResponse with the fragment's session and activity before
        // Volley's default parse turns it into a string.
        ApiUtils.handleResponse(this.owner.userSession, networkResponse, this.owner.activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
