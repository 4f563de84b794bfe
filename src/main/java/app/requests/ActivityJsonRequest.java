/*
 * Sends a Volley JSON request as POST (method 1) with a JSONObject body. Headers are built from
 * the activity's appSession. Each raw response goes to ApiUtils.handleResponse before
 * JsonObjectRequest parses it. Success is delivered to a ResponseSaveListener and failure to a
 * ProgressErrorListener; both dismiss the caller's progress dialog.
 */
package app.requests;

import com.android.volley.Response;
import com.android.volley.NetworkResponse;
import lorvabex.client.activity.ClientActivity;
import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

/**
 * JSON POST request that adds auth headers and reads common headers from the response.
 */
public final class ActivityJsonRequest extends JsonObjectRequest {

    public final ClientActivity activity;

    public ActivityJsonRequest(ClientActivity activity,
                               String url,
                               JSONObject requestBody,
                               ResponseSaveListener responseListener,
                               ProgressErrorListener errorListener) {
        // Method 1 is Volley's POST. responseListener receives the parsed JSONObject and
        // errorListener receives any VolleyError.
        super(1, url, requestBody,
                responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = activity.appSession;
        activity.getApplicationContext();
        return ApiUtils.buildHeaders(session);
    }

    /**
     * ApiUtils sees the headers first; the body is then parsed as a JSONObject. If the body is not
     * valid JSON, JsonObjectRequest reports a parse error, which reaches the
     * ProgressErrorListener.
     */
    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        ApiUtils.handleResponse(activity.appSession, response, activity.getApplicationContext());
        return super.parseNetworkResponse(response);
    }
}
