/*
 * Sends the list GET request for LorleVelListFragment (method 0 is Volley's GET). It adds headers
 * built from the session and gives each raw response to ApiUtils.handleResponse before the
 * standard string parsing.
 */
package app.lorlevel;

import com.android.volley.Response;

import app.net.ApiUtils;

import java.util.Map;

public final class LorleVelRequest extends com.android.volley.toolbox.StringRequest {

    public final LorleVelListFragment fragment;

    public LorleVelRequest(LorleVelListFragment fragment, String url, LorleVelResponseListener response, LorleVelErrorListener listener) {
        super(0, url, response, listener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return ApiUtils.buildHeaders(fragment.session);
    }

    @Override
    public final Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        // Runs on a Volley worker thread, before the listener receives the parsed string.
        ApiUtils.handleResponse(fragment.session, response, fragment.hostActivity);
        return super.parseNetworkResponse(response);
    }



}
