package app.account;

import java.util.Map;

import app.net.ApiUtils;

/**
 * Despite its name, this sends method 0. It builds headers from the fragment's session on each n()
 * call.
 */
public final class ArnPostRequest extends i3.k_2 {
    public final FragmentBase fragment;

    @Override
    public final h3.q_2<String> u(h3.l_2 response) {
        FragmentBase fragmentBase = this.fragment;
        // This runs on the raw response before super.u turns it into a string result.
        ApiUtils.processNetworkResponse(fragmentBase.session, response, fragmentBase.activity);
        return super.u(response);
    }

    public ArnPostRequest(FragmentBase fragment, String url, ArnListResponseListener responseListener,
            ArnErrorListener errorListener) {
        // 0 is the GET request method
        super(0, url, responseListener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> n() {
        return ApiUtils.buildHeaders(this.fragment.session);
    }
}
