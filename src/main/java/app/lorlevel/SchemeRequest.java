/*
 * GET for LorleVelFragment's schemes. Its headers come from the fragment's session, and its raw
 * reply first goes to ApiUtils.handleResponse, then is decoded as a string for
 * SchemeResponseListener.
 */
package app.lorlevel;

import java.util.Map;

import com.android.volley.Response;

import app.net.ApiUtils;
import com.android.volley.Request;

/** The SIP-mining schemes request of LorleVelFragment: session headers, and the session sees each reply. */
public final class SchemeRequest extends com.android.volley.toolbox.StringRequest {
    public final LorleVelFragment fragment;

    public SchemeRequest(LorleVelFragment fragment, String url, SchemeResponseListener response, SchemeErrorListener listener) {
        super(Request.Method.GET, url, response, listener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Built when the request is sent, so the session's current values are used.
        return ApiUtils.buildHeaders(fragment.session);
    }

    @Override
    public Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        ApiUtils.handleResponse(fragment.session, response, fragment.activity);
        return super.parseNetworkResponse(response);
    }
}
