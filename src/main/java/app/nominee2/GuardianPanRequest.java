/*
 * Sends a GET to the given URL with headers built from the owning fragment's investor session, and
 * hands each response to ApiUtils.handleResponse before the base StringRequest parses its body.
 * The fragment's investor must be set while the request is built and parsed, since both overrides
 * throw when it is null.
 */
package app.nominee2;

import java.util.Map;

import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.Request;

/**
 * GET of the investor's own details for the MFU PAN/KYC step, with the session headers.
 */
public final class GuardianPanRequest extends com.android.volley.toolbox.StringRequest {
    public final MfuPanKycFragment owner;

    public GuardianPanRequest(String url, MfuPanKycFragment mfuPanKycFragment, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
        this.owner = mfuPanKycFragment;
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        UserSession userSession = this.owner.investor;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        // requireActivity throws if the fragment is no longer attached when the response arrives.
        ApiUtils.handleResponse(userSession, response, this.owner.requireActivity());
        return super.parseNetworkResponse(response);
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.owner.investor;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        return ApiUtils.buildHeaders(userSession);
    }
}
