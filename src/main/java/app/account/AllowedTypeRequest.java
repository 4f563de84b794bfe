package app.account;

import java.util.Map;

import app.net.ApiUtils;

/**
 * GET request with headers built from the fragment's session. Each raw response goes through
 * processNetworkResponse first.
 */
public final class AllowedTypeRequest extends i3.k_2 {
    public final ArnSelectionFragment fragment;

    @Override
    public final h3.q_2<String> u(h3.l_2 response) {
        ArnSelectionFragment host = this.fragment;
        // Runs before super.u, so it sees responses that later fail to parse.
        ApiUtils.processNetworkResponse(host.session, response, host.activity);
        return super.u(response);
    }

    public AllowedTypeRequest(ArnSelectionFragment fragment, String url, AllowedTypeResponseListener responseListener,
            PurchaseErrorListener errorListener) {
        // 0 is the GET request method
        super(0, url, responseListener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> n() {
        return ApiUtils.buildHeaders(this.fragment.session);
    }
}
