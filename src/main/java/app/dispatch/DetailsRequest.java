package app.dispatch;

import java.util.Map;

import app.net.ApiUtils;

public final class DetailsRequest extends i3.k_2 {
    public final TransactionFragment fragment;

    /**
     * Used with AllowedTypesListener and ErrorRetryListener.
     */
    public DetailsRequest(TransactionFragment fragment, String url, AllowedTypesListener listener, ErrorRetryListener errorListener) {
        super(0, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final h3.q_2<String> u(h3.l_2 response) {
        // Runs before super.u so the session sees every raw response, including ones the listener
        // later rejects.
        ApiUtils.processNetworkResponse(fragment.session, response, fragment.activity);
        return super.u(response);
    }

    @Override
    public final Map<String, String> n() {
        return ApiUtils.buildRequestMap(fragment.session);
    }
}
