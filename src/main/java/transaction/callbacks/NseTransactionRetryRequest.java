package transaction.callbacks;

import lorvabex.common.alltransactions.NseTransactionActivity;

import java.util.Map;

import app.net.ApiUtils;
import app.net.UserSession;
import h3.l_2;
import h3.q_2;
import i3.k_2;
import app.listeners2.StringSuccessListenerRaw;
import pf.Intrinsics;
import pf.ObjectRef;

public final class NseTransactionRetryRequest extends k_2 {
    public final NseTransactionActivity activity;

    /**
     * The URL comes from objectRef.n, which must hold a String, or the cast throws
     * ClassCastException.
     */
    public NseTransactionRetryRequest(ObjectRef objectRef, NseTransactionActivity nseTransactionActivity, StringSuccessListenerRaw stringSuccessListenerRaw, ErrorListener errorListener) {
        super(0, (String) objectRef.n, stringSuccessListenerRaw, errorListener);
        this.activity = nseTransactionActivity;
    }

    @Override
    public final Map<String, String> n() {
        // Headers are rebuilt from the activity's userSession on each call, so the session must
        // exist by the time the request runs.
        UserSession userSession = this.activity.userSession;
        Intrinsics.b(userSession);
        this.activity.getApplicationContext();
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public final q_2<String> u(l_2 errorBody) {
        return super.u(errorBody);
    }
}
