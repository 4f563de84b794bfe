package app.lorvabex.ui;

import app.broker.onboarding.OnboardingErrorListener;
import app.callback.SuccessListener;

import java.util.Map;

import app.net.ApiUtils;
import app.net.UserSession;

public final class TokenRequest extends i3.k_2 {
    public final SipFormFragment fragment;

    public TokenRequest(pf.u_2 objectRef, SipFormFragment sipFormFragment, SuccessListener successListener, OnboardingErrorListener onboardingErrorListener) {
        // The URL is read once from objectRef.n here; later changes to that holder are not seen.
        super(0, (String) objectRef.n, successListener, onboardingErrorListener);
        this.fragment = sipFormFragment;
    }

    @Override
    public final Map<String, String> n() {
        UserSession userSession = this.fragment.userSession;
        pf.j_2.b(userSession);
        pf.j_2.b(this.fragment.activity);
        return ApiUtils.buildSessionMap(userSession);
    }

    @Override
    public final h3.q_2<String> u(h3.l_2 networkResponse) {
        UserSession userSession = this.fragment.userSession;
        pf.j_2.b(userSession);
        // Each response is checked before parsing; requireActivity throws if the fragment is no
        // longer attached.
        ApiUtils.checkNetworkResponse(userSession, networkResponse, this.fragment.requireActivity());
        return super.u(networkResponse);
    }
}
