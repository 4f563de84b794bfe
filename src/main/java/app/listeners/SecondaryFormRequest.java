/*
 * Issues a Volley GET (method 0) for the nominee screen. On success the body goes as a String to a
 * ResponseCallback, and on failure the error goes to RequestCallbacks. Headers are built from the
 * fragment's session whenever Volley requests them.
 */
package app.listeners;

import java.util.Map;

import app.callbacks.RequestCallbacks;
import app.net.ApiUtils;
import app.net.UserSession;
import app.responses.ResponseCallback;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SecondaryFormRequest extends StringRequest {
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
        // The fragment must still be attached, because requireActivity throws otherwise.
        // ApiUtils.handleResponse sees the raw response before StringRequest decodes it.
        ApiUtils.handleResponse(session, response, this.screen.requireActivity());
        return super.parseNetworkResponse(response);
    }

    public SecondaryFormRequest(ObjectRef ref, NomineeFragment screen, ResponseCallback listener, RequestCallbacks callback) {
        // The URL is taken from `ref.element` and must be a String, or the cast throws.
        super(0, (String) ref.element, listener, callback);
        this.screen = screen;
    }

    public final NomineeFragment screen;
}
