package app.dispatch;

import java.util.Map;

import app.net.ApiUtils;

/**
 * Has no u override, so responses reach the listener without going through processNetworkResponse.
 */
public final class ListRequest extends i3.k_2 {
    public final SecondOnboardingFragment fragment;

    public ListRequest(SecondOnboardingFragment fragment, String url, OnboardingResponseListener listener, ErrorDisplayListener errorListener) {
        super(0, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> n() {
        return ApiUtils.buildRequestMap(fragment.session);
    }
}
