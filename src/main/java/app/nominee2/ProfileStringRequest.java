package app.nominee2;

import java.util.Map;

import callbacks.ErrorCallback;
import app.listeners2.VolleyClickListener;
import app.net.ApiUtils;
import app.net.UserSession;

/**
 * String request with method code 0. Its URL is read from objectRef.n once, at construction.
 */
public final class ProfileStringRequest extends i3.k_2 {
    public final PendingOnboardFragment owner;

    @Override
    public final h3.q_2<String> u(h3.l_2 errorBody) {
        UserSession userSession = this.owner.userSession;
        pf.j_2.b(userSession);
        // Response headers go to ApiUtils with the session before the base class parses the
        // response.
        ApiUtils.handleResponseHeaders(userSession, errorBody, this.owner.Q0());
        return super.u(errorBody);
    }

    @Override
    public final Map<String, String> n() {
        // The owner's userSession must be set by the time headers are built.
        UserSession userSession = this.owner.userSession;
        pf.j_2.b(userSession);
        this.owner.Q0();
        return ApiUtils.buildHeaders(userSession);
    }

    public ProfileStringRequest(pf.u_2 objectRef, PendingOnboardFragment pendingOnboardFragment, VolleyClickListener volleyClickListener, ErrorCallback errorCallback) {
        super(0, (String) objectRef.n, volleyClickListener, errorCallback);
        this.owner = pendingOnboardFragment;
    }
}
