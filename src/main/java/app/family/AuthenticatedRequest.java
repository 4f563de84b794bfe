package app.family;

import java.util.Map;

import app.net.ApiUtils;

public final class AuthenticatedRequest extends i3.k_2 {
    public final ClientPresenter owner;

    public AuthenticatedRequest(ClientPresenter clientpresenter, String string, InviteResponseListener invite, DismissErrorListener dismiss) {
        super(0, string, invite, dismiss);
        this.owner = clientpresenter;
    }

    /**
     * Headers are rebuilt from the session on every call, not cached.
     */
    @Override
    public final Map<String, String> n() {
        return ApiUtils.buildHeaders(owner.session);
    }

    /**
     * Every raw response reaches ApiUtils.processResponse before the parent class parses it.
     */
    @Override
    public final h3.q_2<String> u(h3.l_2 volleyNetworkResponse) {
        ApiUtils.processResponse(owner.session, volleyNetworkResponse, owner.context);

        return super.u(volleyNetworkResponse);
    }
}
