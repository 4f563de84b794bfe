package app.listeners;

import java.util.Map;

import app.callbacks.RequestCallbacks;
import app.net.ApiUtils;
import app.net.UserSession;
import app.responses.ResponseCallback;
import h3.l_2;
import h3.q_2;
import i3.k_2;
import pf.Intrinsics;
import pf.ObjectRef;

/**
 * Nominee screen request built with method code 0. Its headers come from the screen's session.
 */
public final class SecondaryFormRequest extends k_2 {
    @Override
    public final Map<String, String> n() {
        UserSession session = this.screen.session;
        Intrinsics.b(session);
        this.screen.Q0();
        return ApiUtils.buildHeaders(session);
    }

    @Override
    public final q_2<String> u(l_2 response) {
        UserSession session = this.screen.session;
        Intrinsics.b(session);
        // The raw response goes to onNetworkResponse before the base class parses it.
        ApiUtils.onNetworkResponse(session, response, this.screen.Q0());
        return super.u(response);
    }

    public SecondaryFormRequest(ObjectRef ref, NomineeFragment screen, ResponseCallback listener, RequestCallbacks callback) {
        // The URL is taken from `ref.n` and must be a String, or the cast throws.
        super(0, (String) ref.n, listener, callback);
        this.screen = screen;
    }

    public final NomineeFragment screen;
}
