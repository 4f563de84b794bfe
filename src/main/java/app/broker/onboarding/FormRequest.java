package app.broker.onboarding;

import java.util.Map;

import app.callbacks.RequestErrorListener;
import app.net.ApiUtils;
import app.net.UserSession;
import app.nominee2.OnboardingCallback;

/**
 * This request is tied to NsePendingListFragment. Headers come from the host's session and every
 * response is checked against it.
 */
public final class FormRequest extends i3.k_2 {
    public final NsePendingListFragment host;

    @Override
    public final Map<String, String> n() {
        UserSession userSession = host.userSession;
        pf.j_2.b(userSession);
        host.Q0();
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public final h3.q_2<String> u(h3.l_2 response) {
        UserSession userSession = host.userSession;
        pf.j_2.b(userSession);
        ApiUtils.checkResponse(userSession, response, host.Q0());
        return super.u(response);
    }

    public FormRequest(pf.u_2<String> ref, NsePendingListFragment host, OnboardingCallback callback, RequestErrorListener listener) {
        // The URL is read from ref.n once, here. Later changes to ref do not affect this request.
        super(0, (String) ref.n, callback, listener);
        this.host = host;
    }
}
