package app.account;

import android.app.Activity;

import java.util.Map;

import app.callback.ResponseHandler;
import app.listeners2.ErrorResponseListener;
import app.net.ApiUtils;
import app.net.UserSession;

/**
 * Request whose URL is taken from objectRef.n. That value must be a String or the cast throws.
 */
public final class DetailsRequest extends i3.k_2 {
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

    public DetailsRequest(pf.u_2 objectRef, ArnSelectFragment arnSelectFragment, ResponseHandler responseHandler, ErrorResponseListener errorResponseListener) {
        super(0, (String) objectRef.n, responseHandler, errorResponseListener);
        this.fragment = arnSelectFragment;
    }
}
