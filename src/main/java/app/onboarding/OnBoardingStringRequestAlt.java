/*
 * A Volley GET string request, method code 0, for the FATCA fragment. The URL is read from an
 * ObjectRef, an ErrorListenerJson serves as the success listener, and a SearchSchemeErrorListener
 * serves as the error listener. Headers come from the fragment's session. Each raw response goes
 * through ApiUtils.handleResponse before normal string decoding.
 */
package app.onboarding;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Ref;

import app.dispatch.ErrorListenerJson;
import app.net.ApiUtils;
import app.net.UserSession;
import app.broker.scheme.SearchSchemeErrorListener;

public final class OnBoardingStringRequestAlt extends StringRequest {
    public final FatcaFragment host;

    public OnBoardingStringRequestAlt(Ref.ObjectRef<String> objectRef, FatcaFragment fatcaFragment, ErrorListenerJson errorListenerJson, SearchSchemeErrorListener searchSchemeErrorListener) {
        super(0, objectRef.element, errorListenerJson, searchSchemeErrorListener);
        this.host = fatcaFragment;
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.host.session;
        Objects.requireNonNull(userSession);
        // This runs before the body is decoded, on Volley's worker thread. A detached fragment
        // makes requireContext throw, and a null session throws one line earlier.
        ApiUtils.handleResponse(userSession, networkResponse, this.host.requireContext());
        return super.parseNetworkResponse(networkResponse);
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Headers are rebuilt from the session for each send, and a null session throws here.
        UserSession userSession = this.host.session;
        Objects.requireNonNull(userSession);
        return ApiUtils.buildHeaders(userSession);
    }
}
