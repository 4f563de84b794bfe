package app.mandate;

import android.annotation.SuppressLint;
import android.content.Context;

import lorvabex.client.fragments.mandate.MandateListActivity;

import java.util.Map;

import app.listeners2.VolleyClickListener;
import app.net.ApiUtils;
import app.net.UserSession;
import callbacks.ResponseCallback;
import h3.l_2;
import h3.q_2;
import i3.k_2;
import pf.u_2;

/**
 * The lint suppression has no runtime effect. Behaviour matches MandateListRequest apart from the
 * listener types, and url.n must hold a String.
 */
@SuppressLint("SuspiciousIndentation")
public final class MandateListSuppressedRequest extends k_2 {
    public final MandateListActivity activity;

    public MandateListSuppressedRequest(u_2 url, MandateListActivity activity, ResponseCallback listener, VolleyClickListener errorListener) {
        super(0, (String) url.n, listener, errorListener);
        this.activity = activity;
    }

    /**
     * Headers use the session returned by getUserSession() at send time.
     */
    @Override
    public final Map<String, String> n() {
        return ApiUtils.buildHeaders(activity.getUserSession());
    }

    @Override
    public final q_2<String> u(l_2 errorBody) {
        UserSession userSession = activity.getUserSession();
        Context applicationContext = activity.getApplicationContext();
        ApiUtils.processNetworkResponse(userSession, errorBody, applicationContext);
        return super.u(errorBody);
    }
}
