package app.dispatch;

import java.util.Map;

import app.net.ApiUtils;

public final class DetailRequest extends i3.k_2 {
    public final PortfolioFragment fragment;

    public DetailRequest(PortfolioFragment fragment, String url, ProfileResponseListener listener, ProgressErrorListener errorListener) {
        super(0, url, listener, errorListener);
        this.fragment = fragment;
    }

    /**
     * Passes Q0() where the sibling requests pass the fragment's activity. It runs before super.u
     * sees the response.
     */
    @Override
    public final h3.q_2<String> u(h3.l_2 response) {
        ApiUtils.processNetworkResponse(fragment.session, response, fragment.Q0());
        return super.u(response);
    }

    @Override
    public final Map<String, String> n() {
        return ApiUtils.buildRequestMap(fragment.session);
    }
}
