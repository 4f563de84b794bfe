/*
 * Builds a GET request for SecondOnboardingFragment. The body goes to an
 * OnboardingResponseListener and errors go to ErrorDisplayListener, with headers built from the
 * fragment's session.
 */
package app.dispatch;

import app.broker.onboarding.SecondOnboardingFragment;
import java.util.Map;

import app.net.ApiUtils;

/**
 * Has no parseNetworkResponse override, so responses reach the listener without going through processNetworkResponse.
 */
public final class ListRequest extends com.android.volley.toolbox.StringRequest {
    public final SecondOnboardingFragment fragment;

    public ListRequest(SecondOnboardingFragment fragment, String url, OnboardingResponseListener listener, ErrorDisplayListener errorListener) {
        // 0 selects Volley's GET method.
        super(0, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return ApiUtils.buildHeaders(fragment.session);
    }
}
