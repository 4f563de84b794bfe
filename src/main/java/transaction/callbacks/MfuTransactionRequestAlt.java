/*
 * Sends a GET for the MFU transaction screen, using the activity's user session for headers and
 * StringRequest's own string parsing. The success and error callbacks are SuccessListener and
 * MfuResultCallback.
 */
package transaction.callbacks;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import java.util.Map;

import app.callback.SuccessListener;
import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class MfuTransactionRequestAlt extends StringRequest {
    public final MfuTransactionActivity activity;

    /**
     * The URL comes from objectRef.element, which must hold a String, or the cast throws
     * ClassCastException.
     */
    public MfuTransactionRequestAlt(ObjectRef objectRef, MfuTransactionActivity mfuTransactionActivity, SuccessListener successListener, MfuResultCallback mfuResultCallback) {
        // Method 0 is GET; successListener gets the body text and mfuResultCallback gets any
        // Volley error.
        super(0, (String) objectRef.element, successListener, mfuResultCallback);
        this.activity = mfuTransactionActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // The session is read when Volley requests headers at send time, so it must still be set
        // then, or NullPointerException is thrown.
        UserSession userSession = this.activity.userSession;
        Intrinsics.checkNotNull(userSession);
        this.activity.getApplicationContext();
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse errorBody) {
        // Plain delegation: the body becomes a String inside StringRequest.
        return super.parseNetworkResponse(errorBody);
    }
}
