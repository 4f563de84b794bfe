/*
 * Sends a GET to the URL held in an ObjectRef for the NSE transaction screen. Volley calls
 * getHeaders while sending, and the headers come from the activity's current user session. Parsing
 * is left to StringRequest.
 */
package transaction.callbacks;

import lorvabex.common.alltransactions.NseTransactionActivity;

import java.util.Map;

import app.callback.ApiResponseHandler;
import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import callbacks.ResponseCallback;

public final class NseTransactionRequest extends StringRequest {
    public final NseTransactionActivity activity;

    /**
     * The URL comes from objectRef.element, which must hold a String, or the cast throws
     * ClassCastException.
     */
    public NseTransactionRequest(ObjectRef objectRef, NseTransactionActivity nseTransactionActivity, ResponseCallback responseCallback, ApiResponseHandler apiResponseHandler) {
        // Method 0 is GET; responseCallback gets the string body and apiResponseHandler gets any
        // failure.
        super(0, (String) objectRef.element, responseCallback, apiResponseHandler);
        this.activity = nseTransactionActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // The session is read at send time, so if it is null when the request runs,
        // NullPointerException is thrown here.
        UserSession userSession = this.activity.userSession;
        Intrinsics.checkNotNull(userSession);
        this.activity.getApplicationContext();
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse errorBody) {
        // Plain delegation: StringRequest itself turns the body into a String.
        return super.parseNetworkResponse(errorBody);
    }
}
