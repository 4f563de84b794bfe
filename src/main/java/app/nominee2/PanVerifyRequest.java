package app.nominee2;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.net.ApiUtils;
import app.net.UserSession;

/**
 * GET of the MFU PAN step (the broker's ARN list) with the fragment's session headers; every reply
 * passes through the session's cookie handling before it is parsed.
 */
public final class PanVerifyRequest extends StringRequest {
    public final MfuPanKycFragment fragment;

    @SuppressWarnings("unchecked")
    public PanVerifyRequest(String url, MfuPanKycFragment fragment, Response.Listener listener, Response.ErrorListener errorListener) {
        // 0 is Request.Method.GET; the listener takes the reply as an Object.
        super(0, url, listener, errorListener);
        this.fragment = fragment;
 * GET of the broker's ARN list (exchange 3) for the MFU PAN/KYC step, with the session headers.
 */
public final class PanVerifyRequest extends com.android.volley.toolbox.StringRequest {
    public final MfuPanKycFragment owner;

    public PanVerifyRequest(String url, MfuPanKycFragment mfuPanKycFragment, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(0, url, listener, errorListener);
        this.owner = mfuPanKycFragment;
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        UserSession userSession = this.owner.investor;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        ApiUtils.handleResponse(userSession, response, this.owner.requireActivity());
        return super.parseNetworkResponse(response);
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = fragment.getInvestor();
        return ApiUtils.buildHeaders(session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        Context context = fragment.requireContext().getApplicationContext();
        ApiUtils.handleResponse(fragment.getInvestor(), networkResponse, context);
        return super.parseNetworkResponse(networkResponse);
        UserSession userSession = this.owner.investor;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        return ApiUtils.buildHeaders(userSession);
    }
}
