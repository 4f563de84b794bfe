/*
 * Sends a GET for the NSE transaction screen to the URL held in an ObjectRef. It adds headers
 * built from the activity's user session when Volley asks for them, and leaves parsing to
 * StringRequest.
 */
package transaction.callbacks;

import lorvabex.common.alltransactions.NseTransactionActivity;

import java.util.Map;

import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import app.listeners2.StringSuccessListenerRaw;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class NseTransactionRetryRequest extends StringRequest {
    public final NseTransactionActivity activity;

    /**
     * The URL comes from objectRef.element, which must hold a String, or the cast throws
     * ClassCastException.
     */
    public NseTransactionRetryRequest(ObjectRef objectRef, NseTransactionActivity nseTransactionActivity, StringSuccessListenerRaw stringSuccessListenerRaw, ErrorListener errorListener) {
        // Method 0 is GET; stringSuccessListenerRaw gets the body text and errorListener gets any
        // Volley failure.
        super(0, (String) objectRef.element, stringSuccessListenerRaw, errorListener);
        this.activity = nseTransactionActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // The session must still be set when the request is sent, because headers are built then;
        // a null session throws NullPointerException.
        UserSession userSession = this.activity.userSession;
        Intrinsics.checkNotNull(userSession);
        this.activity.getApplicationContext();
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse errorBody) {
        // No custom parsing: StringRequest produces the String passed to the success listener.
        return super.parseNetworkResponse(errorBody);
    }
}
