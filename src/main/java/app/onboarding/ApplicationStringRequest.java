/*
 * Makes GET string requests for an AccountFragment. Every raw response passes through
 * ApiUtils.handleResponse with the fragment's session and request context before the base class
 * turns it into a string. Headers come from ApiUtils.buildHeaders using the fragment's session.
 */
package app.onboarding;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.mandate.ErrorHandler;
import app.net.ApiUtils;
import app.broker.scheme.SearchSchemeErrorListener;
import kotlin.jvm.internal.Ref;

public final class ApplicationStringRequest extends StringRequest {

    public final AccountFragment fragment;

    public ApplicationStringRequest(Ref.ObjectRef url, AccountFragment fragment,
                                    SearchSchemeErrorListener successListener, ErrorHandler errorHandler) {
        // Method 0 is GET. The URL is read from the Ref holder at construction, and an element
        // that is not a String throws ClassCastException.
        super(0, (String) url.element, successListener, errorHandler);
        this.fragment = fragment;
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        // Runs on Volley's worker thread, ahead of string decoding.
        ApiUtils.handleResponse(fragment.userSession, response, fragment.getRequestContext());
        return super.parseNetworkResponse(response);
    }

    @Override
    public Map<String, String> getHeaders() {
        // The context value is not kept; only the session shapes the headers.
        fragment.getRequestContext();
        return ApiUtils.buildHeaders(fragment.userSession);
    }
}
