/*
 * GET string request for FragmentBase. getHeaders() builds headers from the fragment's session.
 * parseNetworkResponse() runs ApiUtils.handleResponse on the raw response with the session and
 * activity before StringRequest decodes it for SipAllowedTypeResponseListener. Errors go to
 * ErrorListener, which ignores them once the fragment is detached.
 */
package app.account;

import java.util.Map;

import app.net.ApiUtils;

public final class FragmentStringRequest extends com.android.volley.toolbox.StringRequest {
    public final FragmentBase fragment;

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        FragmentBase fragmentBase = this.fragment;
        ApiUtils.handleResponse(fragmentBase.session, networkResponse, fragmentBase.activity);
        return super.parseNetworkResponse(networkResponse);
    }

    public FragmentStringRequest(FragmentBase fragmentBase, String string, SipAllowedTypeResponseListener sipAllowedTypeResponseListener, ErrorListener errorListener) {
        super(0, string, sipAllowedTypeResponseListener, errorListener);
        this.fragment = fragmentBase;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return ApiUtils.buildHeaders(this.fragment.session);
    }
}
