package app.listeners;

import app.net.ApiUtils;
import app.net.UserSession;

import app.listeners2.StringSuccessListenerRaw;

import app.callback.ResponseHandler;

import java.util.Map;

public final class BseFormRequest extends i3.k_2 {
    public final BsePersonalInfoFragment owner;

    @Override
    public final Map<String, String> n() {
        UserSession session = owner.session;
        pf.j_2.b(session);
        // return value is not used here
        owner.Q0();
        return ApiUtils.buildParams(session);
    }

    @Override
    public final h3.q_2<String> u(h3.l_2 response) {
        UserSession session = owner.session;
        pf.j_2.b(session);
        ApiUtils.processResponse(session, response, owner.Q0());
        return super.u(response);
    }

    public BseFormRequest(pf.u_2 url, BsePersonalInfoFragment owner, ResponseHandler listener, StringSuccessListenerRaw errorListener) {
        super(0, (String) url.n, listener, errorListener);
        this.owner = owner;
    }
}
