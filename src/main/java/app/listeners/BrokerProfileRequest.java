package app.listeners;

import android.content.Context;

import app.net.ApiUtils;
import app.net.UserSession;

import app.listeners2.VolleyClickListener;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;

import java.util.Map;

import profile.ProfileResponseListener;

public final class BrokerProfileRequest extends i3.k_2 {

    public final BrokerBse_ProfileBrokerActivity activity;

    @Override
    public final Map<String, String> n() {
        UserSession session = activity.session;
        pf.j_2.b(session);
        return ApiUtils.buildParams(session);
    }

    @Override
    public final h3.q_2<String> u(h3.l_2 response) {
        UserSession session = activity.session;
        pf.j_2.b(session);
        Context applicationContext = activity.getApplicationContext();
        pf.j_2.d(applicationContext, "getApplicationContext(...)");
        ApiUtils.processResponse(session, response, applicationContext);
        return super.u(response);
    }

    public BrokerProfileRequest(pf.u_2 urlRef, BrokerBse_ProfileBrokerActivity activity, ProfileResponseListener listener, VolleyClickListener errorListener) {
        super(0, (String) urlRef.n, listener, errorListener);
        this.activity = activity;
    }
}
