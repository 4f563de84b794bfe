/*
 * Sends a GET request (method 0) for a ClientActivity. Its headers come from the activity's
 * appSession through ApiUtils.buildHeaders, and each raw response is passed to
 * ApiUtils.handleResponse before StringRequest decodes it. The StringResponseListener receives the
 * decoded text, and the SuccessListener passed in as dispatcher takes Volley's error-listener
 * slot.
 */
package app.requests;

import app.callback.SuccessListener;
import com.android.volley.Response;
import com.android.volley.NetworkResponse;
import lorvabex.client.activity.ClientActivity;
import app.net.ApiUtils;
import app.net.UserSession;
import onboarding.StringResponseListener;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * GET request that injects auth headers and refreshes common session
 * headers from the response.
 */
public final class ActivityProfileRequest extends StringRequest {

    public final ClientActivity activity;

    public ActivityProfileRequest(ClientActivity activity,
                                  String url,
                                  StringResponseListener listener,
                                  SuccessListener dispatcher) {
        super(0, url, listener, dispatcher);
        this.activity = activity;
    }

    /**
     * Runs when Volley sends the request, so later changes to the session still reach the headers.
     */
    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = activity.appSession;
        activity.getApplicationContext();
        return ApiUtils.buildHeaders(session);
    }

    /**
     * handleResponse gets the session, the raw response and the application context before the
     * body is turned into a String.
     */
    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        ApiUtils.handleResponse(activity.appSession, response, activity.getApplicationContext());
        return super.parseNetworkResponse(response);
    }
}
