/*
 * Fetches the mandate list for a MandateListActivity through a Volley GET whose reply is a String,
 * with a ResponseCallback receiving the result and a VolleyClickListener the error. The URL is
 * read from the reference once, when the request is built. Headers and each parsed response use
 * the session that activity.getUserSession() returns at the time Volley calls in, and the response
 * goes to ApiUtils.handleResponse first.
 */
package app.mandate;

import android.annotation.SuppressLint;
import android.content.Context;

import lorvabex.client.fragments.mandate.MandateListActivity;

import java.util.Map;

import app.listeners2.VolleyClickListener;
import app.net.ApiUtils;
import app.net.UserSession;
import callbacks.ResponseCallback;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Ref;

/**
 * The lint suppression has no runtime effect. Behaviour matches MandateListRequest apart from the
 * listener types, and url.element must hold a String.
 */
@SuppressLint("SuspiciousIndentation")
public final class MandateListSuppressedRequest extends StringRequest {
    public final MandateListActivity activity;

    public MandateListSuppressedRequest(Ref.ObjectRef url, MandateListActivity activity, ResponseCallback listener, VolleyClickListener errorListener) {
        // Method 0 is Volley's GET.
        super(0, (String) url.element, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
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
