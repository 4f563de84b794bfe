package app.account;

import java.util.Map;

import app.net.ApiUtils;

/**
 * GET request whose headers come from buildHeaders on the fragment's session on every n() call.
 */
public final class PurchaseRequest extends i3.k_2 {
    public final ArnSelectionFragment fragment;

    @Override
    public final h3.q_2<String> u(h3.l_2 response) {
        ArnSelectionFragment fragment = this.fragment;
        ApiUtils.processNetworkResponse(fragment.session, response, fragment.activity);
        return super.u(response);
    }

    public PurchaseRequest(ArnSelectionFragment fragment, String url, ProgressDataListener responseListener,
            ProgressErrorListener errorListener) {
        // 0 is the GET request method
        super(0, url, responseListener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> n() {
        return ApiUtils.buildHeaders(fragment.session);
    }
}
