/*
 * Sends a GET whose response body is returned as a string, reporting to SuccessListener and
 * OnResponseHandler for BrokerBsePanKycFragment. Headers are built from the fragment's session on
 * each send. Every response goes through the shared response handler, with the fragment's app
 * context, before Volley's normal string decoding.
 */
package app.listeners;

import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Volley GET request that uses the fragment's user session.
 */
public final class OnboardingStringRequest extends StringRequest {
    public final BrokerBsePanKycFragment fragment;

    public OnboardingStringRequest(final Ref.ObjectRef objectRef, final BrokerBsePanKycFragment brokerBsePanKycFragment, final SuccessListener successListener, final OnResponseHandler onResponseHandler) {
        // Method 0 selects GET. The URL is read from the reference holder once, here.
        super(0, (String) objectRef.element, successListener, onResponseHandler);
        this.fragment = brokerBsePanKycFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Throws NullPointerException if the fragment's session is null when Volley asks for
        // headers.
        final UserSession session = fragment.session;
        Intrinsics.checkNotNull(session);
        fragment.getAppContext();
        final Map<String, String> params = ApiUtils.buildHeaders(session);
        return params;
    }

    @Override
    public final Response<String> parseNetworkResponse(final NetworkResponse response) {
        final UserSession session = fragment.session;
        Intrinsics.checkNotNull(session);
        // Runs on Volley's worker thread for each response, before the body is decoded.
        ApiUtils.handleResponse(session, response, fragment.getAppContext());
        final Response<String> parseNetworkResponse = super.parseNetworkResponse(response);
        return parseNetworkResponse;
    }
}
