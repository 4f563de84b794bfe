/*
 * Makes GET string requests for a ProfileFragment, with headers built from the fragment's session.
 * Only the headers are overridden, so responses go straight to the base string parsing without
 * passing through ApiUtils.handleResponse, unlike the other requests in this package.
 */
package app.onboarding;

import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.dispatch.StringResponseListener;
import app.net.ApiUtils;
import kotlin.jvm.internal.Ref;

public final class FormStringRequest extends StringRequest {

    public final ProfileFragment fragment;

    public FormStringRequest(Ref.ObjectRef url, ProfileFragment fragment,
                             ErrorHandler successListener, StringResponseListener errorHandler) {
        // Method 0 is GET. The Ref element must be a String, or the cast throws.
        super(0, (String) url.element, successListener, errorHandler);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        fragment.getRequestContext();
        return ApiUtils.buildHeaders(fragment.userSession);
    }
}
