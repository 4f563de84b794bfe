/*
 * Sends a GET request (method 0) whose headers are built from the ClientActivity's appSession.
 * Success is handled by an ActivityRefreshListener and failure by a CallbackDispatcher.
 */
package app.requests;

import app.listeners2.CallbackDispatcher;
import lorvabex.client.activity.ClientActivity;
import app.net.ApiUtils;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * GET request whose headers are built from the ClientActivity's session.
 */
public final class ActivityHeadersRequest extends StringRequest {

    public final ClientActivity activity;

    public ActivityHeadersRequest(ClientActivity activity,
                                  String url,
                                  ActivityRefreshListener listener,
                                  CallbackDispatcher dispatcher) {
        super(0, url, listener, dispatcher);
        this.activity = activity;
    }

    /**
     * Only the headers are customised. Responses go through StringRequest's default parsing and
     * are never passed to ApiUtils.handleResponse.
     */
    @Override
    public final Map<String, String> getHeaders() {
        return ApiUtils.buildHeaders(activity.appSession);
    }
}
