/*
 * Volley GET that returns the body as a string. Its headers come from the helper's session, and
 * each response is shown to ApiUtils.handleResponse before parsing.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import listeners.ErrorResponseListener;

import app.listeners2.VolleyResponseListener;

import app.net.ApiUtils;

public final class SessionStringRequest extends StringRequest {

    private final ApiRequestHelper helper;

    public SessionStringRequest(String url, ApiRequestHelper helper, VolleyResponseListener listener, ErrorResponseListener listener2) {
        // Method 0 is Volley's Request.Method.GET.
        super(0, url, listener, listener2);
        this.helper = helper;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Read from the helper when Volley sends the request, so session changes made after
        // queuing still apply.
        return ApiUtils.buildHeaders(this.helper.session);
    }


    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        // The session sees the response before the normal parsing in super.parseNetworkResponse.
        ApiUtils.handleResponse(helper.session, response, helper.context);
        return super.parseNetworkResponse(response);
    }


}
