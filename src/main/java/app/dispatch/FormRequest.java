package app.dispatch;

import java.util.Map;

import app.net.ApiUtils;

/**
 * Used with FormResponseListener and FormErrorListener; the session and activity are read from the
 * fragment on every call.
 */
public final class FormRequest extends i3.k_2 {
    public final TransactionFragment fragment;

    public FormRequest(TransactionFragment fragment, String url, FormResponseListener listener, FormErrorListener errorListener) {
        super(0, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final h3.q_2<String> u(h3.l_2 response) {
        // Runs before super.u so the session sees each raw response before it is parsed.
        ApiUtils.processNetworkResponse(fragment.session, response, fragment.activity);
        return super.u(response);
    }

    @Override
    public final Map<String, String> n() {
        return ApiUtils.buildRequestMap(fragment.session);
    }
}
