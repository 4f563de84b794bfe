package app.listeners;

import app.net.ApiUtils;
import app.net.UserSession;

import app.listeners2.RequestErrorListener;

import java.util.Map;

public final class OccupationRequest extends i3.k_2 {

    public final BseDetailsFragment owner;

    @Override
    public final Map<String, String> n() {
        UserSession session = this.owner.session;
        pf.j_2.b(session);
        BseDetailsFragment fragment = this.owner;
        // return value is not used here
        fragment.Q0();
        return ApiUtils.buildParams(session);
    }

    @Override
    public final h3.q_2<String> u(h3.l_2 response) {
        UserSession session = this.owner.session;
        pf.j_2.b(session);
        BseDetailsFragment fragment = this.owner;
        ApiUtils.processResponse(session, response, fragment.Q0());
        return super.u(response);
    }

    public OccupationRequest(pf.u_2 urlRef, BseDetailsFragment owner, CountryListCallback listener, RequestErrorListener errorListener) {
        super(0, (String) urlRef.n, listener, errorListener);
        this.owner = owner;
    }
}
