package app.nominee2;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.Request;

/**
 * GET of the MFU PAN step (the broker's ARN list) with the fragment's session headers; every reply
 * passes through the session's cookie handling before it is parsed.
 */
public final class PanVerifyRequest extends StringRequest {
    public final MfuPanKycFragment fragment;

    @SuppressWarnings("unchecked")
    public PanVerifyRequest(String url, MfuPanKycFragment fragment, Response.Listener listener, Response.ErrorListener errorListener) {
        // The listener takes the reply as an Object.
        super(Request.Method.GET, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = fragment.investor;
        return ApiUtils.buildHeaders(session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        Context context = fragment.requireContext().getApplicationContext();
        ApiUtils.handleResponse(fragment.investor, networkResponse, context);
        return super.parseNetworkResponse(networkResponse);
    }
}
