/*
 * A Volley GET whose string result goes to a DialogResponseHandler and whose failures go to an
 * ErrorDismissListener. It sends headers from ApiUtils.buildHeaders on the owner's session and
 * runs ApiUtils.handleResponse on each network response before the standard StringRequest parsing.
 * InviteResponseListener builds it for its second request.
 */
package app.family;

import java.util.Map;

import app.callbacks.DialogResponseHandler;

import app.net.ApiUtils;

public final class StringApiRequest extends com.android.volley.toolbox.StringRequest {
    public final ClientPresenter owner;

    public StringApiRequest(ClientPresenter clientpresenter, String string, DialogResponseHandler responseHandler, ErrorDismissListener dismiss) {
        // Method 0 is Volley's Request.Method.GET.
        super(0, string, responseHandler, dismiss);
        this.owner = clientpresenter;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return ApiUtils.buildHeaders(owner.session);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse volleyNetworkResponse) {
        // Volley calls this on its network thread, so handleResponse runs before the result is
        // delivered to the listener.
        ApiUtils.handleResponse(owner.session, volleyNetworkResponse, owner.context);

        return super.parseNetworkResponse(volleyNetworkResponse);
    }
}
