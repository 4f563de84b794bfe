package app.network;

import h3.l_2;
import h3.q_2;

import i3.k_2;

import java.util.Map;

import listeners.ErrorResponseListener;

import app.listeners2.VolleyResponseListener;

import app.net.ApiUtils;

public final class SessionStringRequest extends k_2 {

    private final ApiRequestHelper helper;

    public SessionStringRequest(String url, ApiRequestHelper helper, VolleyResponseListener listener, ErrorResponseListener listener2) {
        super(0, url, listener, listener2);
        this.helper = helper;
    }

    @Override
    public Map<String, String> n() {
        // Headers are built from the session each time the request asks for them.
        return ApiUtils.getHeaders(this.helper.session);
    }


    @Override
    public q_2<String> u(l_2 response) {
        // The session sees the response before the normal parsing in super.u.
        ApiUtils.handleResponse(helper.session, response, helper.context);
        return super.u(response);
    }


}
