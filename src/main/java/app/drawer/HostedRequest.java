/*
 * Volley GET (method code 0) for a BrokerMfuPendingOnboardFragment. It builds headers from the
 * fragment's session and passes each response to ApiUtils.handleResponse before StringRequest
 * parses it.
 */
package app.drawer;

import app.broker.onboarding.OnboardingErrorListener;
import app.callback.SuccessListener;
import app.net.ApiUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class HostedRequest extends StringRequest {

    public final BrokerMfuPendingOnboardFragment host;

    public HostedRequest(BrokerMfuPendingOnboardFragment brokerMfuPendingOnboardFragment, String str, SuccessListener successListener, OnboardingErrorListener onboardingErrorListener) {
        super(0,str,successListener,onboardingErrorListener);
        host = brokerMfuPendingOnboardFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Unlike the MainFragment request classes, session and activity are passed on without null
        // checks, so whatever ApiUtils does with a null value applies here.
        return ApiUtils.buildHeaders(host.session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse errorBody) {
        BrokerMfuPendingOnboardFragment fragment = host;
        ApiUtils.handleResponse(fragment.session, errorBody, fragment.activity);
        return super.parseNetworkResponse(errorBody);
    }
}
