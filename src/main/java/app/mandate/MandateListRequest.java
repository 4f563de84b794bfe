package app.mandate;

import android.content.Context;

import lorvabex.client.fragments.mandate.MandateListActivity;

import java.util.Map;

import app.callback.ApiResponseHandler;
import app.callback.SuccessListener;
import app.net.ApiUtils;
import app.net.UserSession;
import h3.l_2;
import h3.q_2;
import i3.k_2;
import pf.u_2;

/**
 * List request whose URL is read from url.n, which must hold a String or construction fails.
 */
public final class MandateListRequest extends k_2 {
    public final MandateListActivity activity;

    public MandateListRequest(u_2 url, MandateListActivity activity, ApiResponseHandler listener, SuccessListener errorListener) {
        super(0, (String) url.n, listener, errorListener);
        this.activity = activity;
    }

    /**
     * The session is fetched through getUserSession() on each call, so headers and response
     * handling use the current one.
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
