/*
 * Makes GET requests that return the response body as a string on behalf of an AccountFragment.
 * Every raw response goes to ApiUtils.handleResponse with the fragment's session and request
 * context, and only then is it converted to a string. Headers are built from the same session each
 * time Volley asks for them.
 */
package app.onboarding;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.callbacks.ErrorListenerBody;
import app.dispatch.ErrorListenerJson;
import app.net.ApiUtils;
import kotlin.jvm.internal.Ref;

public final class AccountStringRequest extends StringRequest {

    public final AccountFragment fragment;

    public AccountStringRequest(Ref.ObjectRef url, AccountFragment fragment,
                                ErrorListenerBody successListener, ErrorListenerJson errorHandler) {
        // Method 0 is Volley's GET. The URL is taken from the Ref holder once, here, so later
        // changes to the holder do not affect this request. A non-String element makes the cast
        // throw ClassCastException.
        super(0, (String) url.element, successListener, errorHandler);
        this.fragment = fragment;
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        // Runs before the base string decoding, so handleResponse sees each response, including
        // ones whose body later fails to decode.
        ApiUtils.handleResponse(fragment.userSession, response, fragment.getRequestContext());
        return super.parseNetworkResponse(response);
    }

    @Override
    public Map<String, String> getHeaders() {
        // The returned context is discarded; the headers depend only on the session.
        fragment.getRequestContext();
        return ApiUtils.buildHeaders(fragment.userSession);
    }
}
