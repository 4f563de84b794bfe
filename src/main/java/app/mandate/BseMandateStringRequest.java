package app.mandate;

import android.content.Context;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;

import java.util.Map;

import app.callback.ErrorListener;
import app.listeners2.RequestErrorHandler;
import app.net.ApiUtils;
import app.net.UserSession;
import h3.l_2;
import h3.q_2;
import i3.k_2;
import pf.j_2;
import pf.u_2;

public final class BseMandateStringRequest extends k_2 {
    public final BseMandateFormActivity activity;

    /**
     * Headers come from the activity's session when sent, not at construction.
     */
    @Override
    public final Map<String, String> n() {
        UserSession userSession = activity.userSession;
        j_2.b(userSession);
        return ApiUtils.buildHeaders(userSession);
    }

    /**
     * Each response passes through processNetworkResponse with the current session before the base
     * class parses it.
     */
    @Override
    public final q_2<String> u(l_2 errorBody) {
        UserSession userSession = activity.userSession;
        j_2.b(userSession);
        Context applicationContext = activity.getApplicationContext();
        ApiUtils.processNetworkResponse(userSession, errorBody, applicationContext);
        return super.u(errorBody);
    }

    /**
     * url.n must hold a String; the cast fails at construction otherwise.
     */
    public BseMandateStringRequest(u_2 url, BseMandateFormActivity activity, ErrorListener listener, RequestErrorHandler errorListener) {
        super(0, (String) url.n, listener, errorListener);
        this.activity = activity;
    }
}
