package app.dispatch;

import java.util.Map;

import app.net.ApiUtils;

/**
 * Has no parseNetworkResponse override, so responses skip processNetworkResponse and go straight to
 * ResponseToastListener.
 */
public final class ListingRequest extends com.android.volley.toolbox.StringRequest {
    public final PortfolioDetailFragment fragment;

    public ListingRequest(PortfolioDetailFragment fragment, String url, ResponseToastListener listener, ProgressErrorListenerForList errorListener) {
        super(0, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return ApiUtils.buildHeaders(fragment.session);
    }
}
