package app.lorlevel;

import h3.q_2;

import app.net.ApiUtils;

import java.util.Map;

public final class LorleVelRequest extends i3.k_2 {

    public final LorleVelListFragment fragment;

    public LorleVelRequest(LorleVelListFragment fragment, String url, LorleVelResponseListener response, LorleVelErrorListener listener) {
        super(0, url, response, listener);
        this.fragment = fragment;
    }

    /**
     * Headers come from the session on each call, so they reflect its current state.
     */
    @Override
    public final Map<String, String> n() {
        return ApiUtils.getHeaders(fragment.session);
    }

    @Override
    public final q_2<String> u(h3.l_2 response) {
        // The session sees every network response before the base class parses it.
        ApiUtils.handleNetworkResponse(fragment.session, response, fragment.hostActivity);
        return super.u(response);
    }



}
