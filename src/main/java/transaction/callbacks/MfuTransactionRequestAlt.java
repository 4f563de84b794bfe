package transaction.callbacks;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import java.util.Map;

import app.callback.SuccessListener;
import app.net.ApiUtils;
import app.net.UserSession;
import h3.l_2;
import h3.q_2;
import i3.k_2;
import pf.Intrinsics;
import pf.ObjectRef;

public final class MfuTransactionRequestAlt extends k_2 {
    public final MfuTransactionActivity activity;

    /**
     * The URL comes from objectRef.n, which must hold a String, or the cast throws
     * ClassCastException.
     */
    public MfuTransactionRequestAlt(ObjectRef objectRef, MfuTransactionActivity mfuTransactionActivity, SuccessListener successListener, MfuResultCallback mfuResultCallback) {
        super(0, (String) objectRef.n, successListener, mfuResultCallback);
        this.activity = mfuTransactionActivity;
    }

    @Override
    public final Map<String, String> n() {
        // Headers come from the MFU activity's current userSession on each call, so the session
        // must be set before sending.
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
