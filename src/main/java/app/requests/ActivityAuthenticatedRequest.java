/*
 * Sends a Volley GET request (method 0) for a ClientActivity and ties it to that activity's
 * appSession in both directions. getHeaders builds the outgoing headers from the session through
 * ApiUtils.buildHeaders. parseNetworkResponse first passes each raw response, with the application
 * context, to ApiUtils.handleResponse. Only then does StringRequest decode the body for the
 * VolleyResponseListener; errors go to the ErrorDispatcher.
 */
package app.requests;

import app.listeners2.ErrorDispatcher;
import com.android.volley.Response;
import com.android.volley.NetworkResponse;
import lorvabex.client.activity.ClientActivity;
import app.listeners2.VolleyResponseListener;
import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * GET request that adds auth headers and reads common response headers
 * (session refresh, etc.) for authenticated ClientActivity calls.
 */
public final class ActivityAuthenticatedRequest extends StringRequest {

    public final ClientActivity activity;

    public ActivityAuthenticatedRequest(ClientActivity activity,
                                        String url,
                                        VolleyResponseListener listener,
                                        ErrorDispatcher dispatcher) {
        super(0, url, listener, dispatcher);
        this.activity = activity;
    }

    /**
     * Volley calls this when it sends the request, so the headers come from the session as it is
     * at send time, not when the request object was built.
     */
    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = activity.appSession;
        activity.getApplicationContext();
        return ApiUtils.buildHeaders(session);
    }

    /**
     * ApiUtils sees the session and the raw response headers before the body is decoded and handed
     * on to the listener.
     */
    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        ApiUtils.handleResponse(activity.appSession, response, activity.getApplicationContext());
        return super.parseNetworkResponse(response);
    }
}
