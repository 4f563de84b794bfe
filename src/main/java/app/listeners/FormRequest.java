/*
 * Issues a Volley GET (method 0) for the bank screen. On success the body goes as a String to
 * RequestCallbacks, and on failure the error goes to RequestErrorCallback. Headers are built from
 * the fragment's session each time Volley asks for them.
 */
package app.listeners;

import java.util.Map;

import app.callbacks.RequestCallbacks;
import app.callbacks.RequestErrorCallback;
import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class FormRequest extends StringRequest {
    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.screen.session;
        Intrinsics.checkNotNull(session);
        return ApiUtils.buildHeaders(session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        UserSession session = this.screen.session;
        Intrinsics.checkNotNull(session);
        // requireActivity throws if the fragment is no longer attached when the response is
        // parsed. The raw response reaches ApiUtils.handleResponse before the string is decoded.
        ApiUtils.handleResponse(session, response, this.screen.requireActivity());
        return super.parseNetworkResponse(response);
    }

    public FormRequest(ObjectRef ref, BankFragment screen, RequestCallbacks listener, RequestErrorCallback callback) {
        // The URL is taken from `ref.element` and must be a String, or the cast throws.
        super(0, (String) ref.element, listener, callback);
        this.screen = screen;
    }

    public final BankFragment screen;
}
