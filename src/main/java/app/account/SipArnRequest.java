package app.account;

import java.util.Map;

import app.net.ApiUtils;

/**
 * GET request with headers built from the fragment's session. Each raw response goes through
 * processNetworkResponse first.
 */
public final class SipArnRequest extends i3.k_2 {
    public final FragmentBase fragment;

    @Override
    public final h3.q_2<String> u(h3.l_2 response) {
        FragmentBase fragmentBase = this.fragment;
        // Runs before super.u, so it sees responses that later fail to parse.
        ApiUtils.processNetworkResponse(fragmentBase.session, response, fragmentBase.activity);
        return super.u(response);
    }

    public SipArnRequest(FragmentBase fragment, String url, SipArnListResponseListener responseListener,
            SipArnErrorListener errorListener) {
        // 0 is the GET request method
        super(0, url, responseListener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> n() {
        return ApiUtils.buildHeaders(this.fragment.session);
    }
}
