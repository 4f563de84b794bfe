/*
 * Requests the mandate list for a MandateListActivity as a Volley GET and returns the body as
 * text. The URL is copied out of the reference when the request is built. Headers are built from
 * activity.getUserSession() each time Volley asks for them. parseNetworkResponse hands each
 * response to ApiUtils.handleResponse before the superclass decodes it.
 */
package app.mandate;

import android.content.Context;

import lorvabex.client.fragments.mandate.MandateListActivity;

import java.util.Map;

import app.callback.ApiResponseHandler;
import app.callback.SuccessListener;
import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Ref;

/**
 * List request whose URL is read from url.element, which must hold a String or construction fails.
 */
public final class MandateListRequest extends StringRequest {
    public final MandateListActivity activity;

    public MandateListRequest(Ref.ObjectRef url, MandateListActivity activity, ApiResponseHandler listener, SuccessListener errorListener) {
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
        // Unlike the Bse request classes, the session is fetched through a getter and is not
        // checked for null.
        UserSession userSession = activity.getUserSession();
        Context applicationContext = activity.getApplicationContext();
        ApiUtils.handleResponse(userSession, errorBody, applicationContext);
        return super.parseNetworkResponse(errorBody);
    }
}
