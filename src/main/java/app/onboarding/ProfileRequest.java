/*
 * GET request (method 0) owned by BankFragment that returns the body as a String. Headers come
 * from the fragment's session, and every raw response goes through ApiUtils.handleResponse with
 * the fragment's context before decoding.
 */
package app.onboarding;

import java.util.Map;

import app.callback.ApiResponseHandler;
import app.listeners2.StringSuccessListenerRaw;
import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileRequest extends StringRequest {

    public final BankFragment fragment;

    public ProfileRequest(String str, BankFragment bankFragment, StringSuccessListenerRaw stringSuccessListenerRaw, ApiResponseHandler apiResponseHandler) {
        super(0, str, stringSuccessListenerRaw, apiResponseHandler);
        this.fragment = bankFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.fragment.session;
        // The fragment's session must be set; checkNotNull throws otherwise, both here and during
        // parsing.
        Intrinsics.checkNotNull(userSession);
        this.fragment.getFragmentContext();
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.fragment.session;
        Intrinsics.checkNotNull(userSession);
        // Response handling runs before the superclass decodes the body, so it sees every response
        // that reaches parsing.
        ApiUtils.handleResponse(userSession, networkResponse, this.fragment.getFragmentContext());
        return super.parseNetworkResponse(networkResponse);
    }
}
