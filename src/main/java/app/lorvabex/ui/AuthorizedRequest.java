package app.lorvabex.ui;

import android.app.Activity;

import java.util.Map;

import app.listener.ResponseDispatcher;
import app.net.ApiUtils;
import app.net.UserSession;

/**
 * The URL is read once from objectRef.n at construction; later changes to that holder are not seen
 * by this request.
 */
public final class AuthorizedRequest extends i3.k_2 {
    public final SipFormFragment fragment;

    public AuthorizedRequest(pf.u_2 objectRef, SipFormFragment sipFormFragment, ResponseErrorListener responseErrorListener, ResponseDispatcher dispatcher) {
        super(0, (String) objectRef.n, responseErrorListener, dispatcher);
        this.fragment = sipFormFragment;
    }

    @Override
    public final Map<String, String> n() {
        UserSession userSession = this.fragment.userSession;
        pf.j_2.b(userSession);
        pf.j_2.b(this.fragment.activity);
        // Rebuilt from the fragment's current session on each call.
        return ApiUtils.buildSessionMap(userSession);
    }

    @Override
    public final h3.q_2<String> u(h3.l_2 networkResponse) {
        UserSession userSession = this.fragment.userSession;
        pf.j_2.b(userSession);
        Activity activity = this.fragment.activity;
        pf.j_2.b(activity);
        // Each response is checked against the session and activity before the superclass parses
        // it.
        ApiUtils.checkNetworkResponse(userSession, networkResponse, activity);
        return super.u(networkResponse);
    }
}
