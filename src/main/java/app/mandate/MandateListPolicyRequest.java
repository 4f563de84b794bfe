package app.mandate;

import android.content.Context;

import lorvabex.client.fragments.mandate.MandateListActivity;

import java.util.Map;

import app.listeners2.CallbackDispatcher;
import app.net.ApiUtils;
import app.net.UserSession;
import callbacks.FailureCallback;
import h3.l_2;
import h3.q_2;
import i3.k_2;
import pf.u_2;

/**
 * Same behaviour as MandateListRequest with different listener types; url.n must hold a String.
 */
public final class MandateListPolicyRequest extends k_2 {
    public final MandateListActivity activity;

    public MandateListPolicyRequest(u_2 url, MandateListActivity activity, CallbackDispatcher listener, FailureCallback errorListener) {
        super(0, (String) url.n, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> n() {
        return ApiUtils.buildHeaders(activity.getUserSession());
    }

    /**
     * The current session from getUserSession() is handed to processNetworkResponse before base
     * parsing.
     */
    @Override
    public final q_2<String> u(l_2 errorBody) {
        UserSession userSession = activity.getUserSession();
        Context applicationContext = activity.getApplicationContext();
        ApiUtils.processNetworkResponse(userSession, errorBody, applicationContext);
        return super.u(errorBody);
    }
}
