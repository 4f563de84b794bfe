package app.listeners;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

import app.net.ApiUtils;
import app.net.UserSession;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Request;

/**
 * POST of a PAN check ({"panNo": [pan], "selectedUser": ...}) with the session headers of the
 * calling step: the joint holder PANs of the personal info step or the applicant's PAN of the
 * PAN/KYC step. The two steps pass their listeners in opposite order.
 */
public final class PanValidationRequest extends JsonObjectRequest {
    public final Fragment fragment;
    public final UserSession session;

    public PanValidationRequest(String url, JSONObject body, BsePersonalInfoFragment fragment, Response.ErrorListener errorListener, Response.Listener listener) {
        super(Request.Method.POST, url, body, listener, errorListener);
        this.fragment = fragment;
        this.session = fragment.session;
    }

    public PanValidationRequest(String url, JSONObject body, BrokerBsePanKycFragment fragment, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, body, listener, errorListener);
        this.fragment = fragment;
        this.session = fragment.session;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Intrinsics.checkNotNull(this.session);
        return ApiUtils.buildHeaders(this.session);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        Intrinsics.checkNotNull(this.session);
        ApiUtils.handleResponse(this.session, response, this.fragment.requireActivity());
        return super.parseNetworkResponse(response);
    }
}
