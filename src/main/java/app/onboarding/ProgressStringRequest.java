/*
 * Makes GET string requests for an OnboardingFragment, whose body is handled by
 * ListResponseListener and whose errors go to DismissingErrorListener. Each raw response passes
 * through ApiUtils.handleResponse, and headers are built after the fragment's prepareRequest has
 * run.
 */
package app.onboarding;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.net.ApiUtils;
import app.net.UserSession;

public final class ProgressStringRequest extends StringRequest {

    public final OnboardingFragment fragment;

    public ProgressStringRequest(OnboardingFragment fragment, String url,
                                 ListResponseListener successListener,
                                 DismissingErrorListener errorListener) {
        // Method 0 is GET. The success and error listeners share the caller's progress dialog.
        super(0, url, successListener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        OnboardingFragment f = fragment;
        // Called before string decoding, so it sees responses whose body later fails to decode.
        ApiUtils.handleResponse(f.userSession, response, f.getRequestContext());
        return super.parseNetworkResponse(response);
    }

    @Override
    public Map<String, String> getHeaders() {
        OnboardingFragment f = fragment;
        // The session is captured before prepareRequest, so a session swapped inside that call is
        // not the one used for these headers.
        UserSession s = f.userSession;
        f.prepareRequest();
        return ApiUtils.buildHeaders(s);
    }
}
