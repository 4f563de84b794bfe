/*
 * A Volley GET string request for the pending-list fragment. It takes its headers from the
 * fragment's user session and passes each raw response to ApiUtils.handleResponse before the body
 * is decoded as a string. Results and failures go to the callback and error listener given to the
 * constructor.
 */
package app.broker.onboarding;

import java.util.Map;

import app.callbacks.RequestErrorListener;
import app.net.ApiUtils;
import app.net.UserSession;
import app.nominee2.OnboardingCallback;

public final class FormRequest extends com.android.volley.toolbox.StringRequest {
    public final NsePendingListFragment host;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = host.userSession;
        // Throws if the fragment's session is null, so the session must be set before the queue
        // sends this request.
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        UserSession userSession = host.userSession;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        ApiUtils.handleResponse(userSession, response, host.requireActivity());
        return super.parseNetworkResponse(response);
    }

    public FormRequest(kotlin.jvm.internal.Ref.ObjectRef<String> ref, NsePendingListFragment host, OnboardingCallback callback, RequestErrorListener listener) {
        // The URL is read from ref.element once, here. Later changes to ref do not affect this request.
        super(0, (String) ref.element, callback, listener);
        this.host = host;
    }
}
