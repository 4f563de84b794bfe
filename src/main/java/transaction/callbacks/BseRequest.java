/*
 * Builds the Volley GET request that a BSE transaction screen sends. It borrows the screen's user
 * session twice: once to build the request headers, and once to process each raw network response
 * before StringRequest decodes the body. The result goes to the SuccessListener passed in, and
 * failures go to the ErrorCallback. The activity's mSession must be assigned before the request
 * runs, or both overrides throw.
 */
package transaction.callbacks;

import app.broker.onboarding.ErrorCallback;

import android.content.Context;

import app.callback.SuccessListener;
import app.net.ApiUtils;
import app.net.UserSession;

import com.android.volley.Response;
import com.android.volley.NetworkResponse;

import com.android.volley.toolbox.StringRequest;

import lorvabex.common.alltransactions.BseTransactionActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class BseRequest extends StringRequest {
    public final BseTransactionActivity activity;

    @Override
    public final Map<String, String> getHeaders() {
        BseTransactionActivity activity = this.activity;
        UserSession userSession = activity.mSession;
        if (userSession != null) {
            activity.getApplicationContext();
            return ApiUtils.buildHeaders(userSession);
        }
        Intrinsics.throwUninitializedPropertyAccessException("mSession");
        throw null;
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        BseTransactionActivity activity = this.activity;
        UserSession userSession = activity.mSession;
        if (userSession != null) {
            Context applicationContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // The session-level handling sees the response first. Only then does the superclass
            // turn the bytes into the String that is handed to the success listener.
            ApiUtils.handleResponse(userSession, response, applicationContext);
            return super.parseNetworkResponse(response);
        }
        Intrinsics.throwUninitializedPropertyAccessException("mSession");
        throw null;
    }

    public BseRequest(ObjectRef<String> url, BseTransactionActivity activity, SuccessListener successListener, ErrorCallback errorCallback) {
        // Method 0 is Volley's GET. The URL is read from the ObjectRef once, here, so changing
        // url.element later does not change this request.
        super(0, url.element, successListener, errorCallback);
        this.activity = activity;
    }
}
