/*
 * A Volley GET string request, method code 0, tied to the FATCA fragment. The URL is taken from an
 * ObjectRef, and headers come from the fragment's session. Every raw network response is first
 * passed with the session and the fragment's context to ApiUtils.handleResponse, then decoded as
 * in StringRequest and delivered to the string response or error listener.
 */
package app.onboarding;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Ref;

import app.dispatch.ErrorListenerString;
import app.listeners.ResponseListenerString;
import app.net.ApiUtils;
import app.net.UserSession;

public final class OnBoardingStringRequest extends StringRequest {
    public final FatcaFragment host;

    public OnBoardingStringRequest(Ref.ObjectRef<String> objectRef, FatcaFragment fatcaFragment, ResponseListenerString responseListenerString, ErrorListenerString errorListenerString) {
        // The URL is captured from the ref at construction, so later writes to the ref do not
        // reach this request.
        super(0, objectRef.element, responseListenerString, errorListenerString);
        this.host = fatcaFragment;
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.host.session;
        Objects.requireNonNull(userSession);
        // parseNetworkResponse runs on a Volley worker thread, and requireContext throws
        // IllegalStateException if the fragment is no longer attached when the reply arrives.
        ApiUtils.handleResponse(userSession, networkResponse, this.host.requireContext());
        return super.parseNetworkResponse(networkResponse);
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.host.session;
        Objects.requireNonNull(userSession);
        return ApiUtils.buildHeaders(userSession);
    }
}
