package app.onboarding;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import java.util.Map;

import app.broker.scheme.SearchSchemeErrorListener;
import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.Request;

/**
 * POST of the PAN typed on the KYC step ({"panNo":[pan],"selectedUser":...}) with the session
 * headers; every reply passes through the session's cookie handling before it is parsed.
 */
public final class PanVerifyRequest extends JsonObjectRequest {
    public final PanKycFragment fragment;

    @SuppressWarnings("unchecked")
    public PanVerifyRequest(String url, JSONObject body, PanKycFragment fragment, SearchSchemeErrorListener listener, Response.ErrorListener errorListener) {
        // The listener takes the reply as an Object.
        super(Request.Method.POST, url, body, (Response.Listener) listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return ApiUtils.buildHeaders(UserSession.getInstance(fragment.requireContext()));
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        Context context = fragment.requireContext().getApplicationContext();
        ApiUtils.handleResponse(UserSession.getInstance(context), networkResponse, context);
        return super.parseNetworkResponse(networkResponse);
    }
}
