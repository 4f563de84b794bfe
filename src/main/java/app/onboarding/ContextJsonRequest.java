/*
 * Makes POST requests with a JSON body for a ProfileFragment. Each raw response is passed to
 * ApiUtils.handleResponse with the fragment's session and its context field before being parsed
 * into a JSONObject. Headers are built from the fragment's session.
 */
package app.onboarding;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

import app.net.ApiUtils;
import app.listeners2.StringSuccessListenerRaw;
import app.callback.ApiResponseHandler;

public final class ContextJsonRequest extends JsonObjectRequest {

    public final ProfileFragment fragment;

    public ContextJsonRequest(String url, JSONObject body, ProfileFragment fragment,
                              StringSuccessListenerRaw successListener, ApiResponseHandler errorHandler) {
        // Method 1 is Volley's POST. The body is the JSONObject given by the caller.
        super(1, url, body, successListener, errorHandler);
        this.fragment = fragment;
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        // Uses the fragment's context field directly, whereas getHeaders goes through
        // getRequestContext().
        ApiUtils.handleResponse(fragment.userSession, response, fragment.context);
        return super.parseNetworkResponse(response);
    }

    @Override
    public Map<String, String> getHeaders() {
        // The result is discarded, so the headers come from the session alone.
        fragment.getRequestContext();
        return ApiUtils.buildHeaders(fragment.userSession);
    }
}
