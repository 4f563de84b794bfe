/*
 * Fetches the mandate list for a MandateListActivity with a Volley GET and returns the body as a
 * String. The URL is taken from the reference once, at construction, so later changes to
 * url.element do not affect this request. Headers come from activity.getUserSession() each time
 * Volley asks, and each parsed response is first passed to ApiUtils.handleResponse.
 */
package app.mandate;

import android.content.Context;

import lorvabex.client.fragments.mandate.MandateListActivity;

import java.util.Map;

import app.listeners2.CallbackDispatcher;
import app.net.ApiUtils;
import app.net.UserSession;
import callbacks.FailureCallback;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Ref;

/**
 * Same behaviour as MandateListRequest with different listener types; url.element must hold a
 * String.
 */
public final class MandateListPolicyRequest extends StringRequest {
    public final MandateListActivity activity;

    public MandateListPolicyRequest(Ref.ObjectRef url, MandateListActivity activity, CallbackDispatcher listener, FailureCallback errorListener) {
        // Method 0 is Volley's GET.
        super(0, (String) url.element, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // No null check is made here; the session object goes straight to buildHeaders.
        return ApiUtils.buildHeaders(activity.getUserSession());
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse errorBody) {
        UserSession userSession = activity.getUserSession();
        Context applicationContext = activity.getApplicationContext();
        ApiUtils.handleResponse(userSession, errorBody, applicationContext);
        return super.parseNetworkResponse(errorBody);
    }
}
