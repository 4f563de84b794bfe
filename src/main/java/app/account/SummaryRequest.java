package app.account;

import android.app.Activity;

import java.util.Map;

import app.callback.RequestErrorListener;
import app.listeners2.ResponseListener;
import app.net.ApiUtils;
import app.net.UserSession;

/**
 * Request whose URL is taken from objectRef.n. That value must be a String or the cast throws.
 */
public final class SummaryRequest extends i3.k_2 {
    public final ArnSelectFragment fragment;

    @Override
    public final Map<String, String> n() {
        UserSession userSession = this.fragment.session;
        pf.j_2.b(userSession);
        Activity activity = this.fragment.activity;
        return ApiUtils.getHeaders(userSession);
    }

    @Override
    public final h3.q_2<String> u(h3.l_2 networkResponse) {
        UserSession userSession = this.fragment.session;
        pf.j_2.b(userSession);
        Activity activity = this.fragment.activity;
        pf.j_2.b(activity);
        ApiUtils.attachRequest(userSession, networkResponse, activity);
        return super.u(networkResponse);
    }

    public SummaryRequest(pf.u_2 objectRef, ArnSelectFragment arnSelectFragment, ResponseListener responseListener, RequestErrorListener requestErrorListener) {
        super(0, (String) objectRef.n, responseListener, requestErrorListener);
        this.fragment = arnSelectFragment;
    }
}
