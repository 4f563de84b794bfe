/*
 * Builds a Volley GET whose reply is decoded as a String, for a BseMandateFormActivity. Headers
 * and response handling take the same steps as BseMandateJsonRequest. The activity's session is
 * read at each call and must not be null. Each response that Volley hands to parsing goes through
 * ApiUtils.handleResponse before the superclass decodes it.
 */
package app.mandate;

import android.content.Context;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;

import java.util.Map;

import app.callback.ErrorListener;
import app.listeners2.RequestErrorHandler;
import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BseMandateStringRequest extends StringRequest {
    public final BseMandateFormActivity activity;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = activity.userSession;
        Intrinsics.checkNotNull(userSession);
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse errorBody) {
        UserSession userSession = activity.userSession;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = activity.getApplicationContext();
        // Gets the raw response before the superclass turns its bytes into a String.
        ApiUtils.handleResponse(userSession, errorBody, applicationContext);
        return super.parseNetworkResponse(errorBody);
    }

    /**
     * url.element must hold a String; the cast fails at construction otherwise.
     */
    public BseMandateStringRequest(Ref.ObjectRef url, BseMandateFormActivity activity, ErrorListener listener, RequestErrorHandler errorListener) {
        // Method 0 is Volley's GET.
        super(0, (String) url.element, listener, errorListener);
        this.activity = activity;
    }
}
