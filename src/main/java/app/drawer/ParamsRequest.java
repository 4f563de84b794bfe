/*
 * Volley GET (method code 0) with headers from the fragment's session. Success goes to
 * NavDateResponseListener and errors to NoOpResponseListener, which ignores them. It does not
 * override parseNetworkResponse, so its responses skip ApiUtils.handleResponse.
 */
package app.drawer;

import java.util.Map;

import app.net.ApiUtils;

import com.android.volley.toolbox.StringRequest;

public final class ParamsRequest extends StringRequest {

    public final BrokerMfuPendingOnboardFragment fragment;

    public ParamsRequest(BrokerMfuPendingOnboardFragment brokerMfuPendingOnboardFragment, String str, NavDateResponseListener navDateResponseListener, NoOpResponseListener noOpResponseListener){
        super(0,str,navDateResponseListener,noOpResponseListener);
        this.fragment = brokerMfuPendingOnboardFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return ApiUtils.buildHeaders(fragment.session);
    }


}
