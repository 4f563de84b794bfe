/*
 * JSON POST request for ClientActivity with fixed headers. It sends a platform header, accept and
 * Content-Type set to application/json, and a requestReferenceId derived from the current time.
 */
package app.requests;

import lorvabex.client.activity.ClientActivity;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

import com.android.volley.Response.Listener;

import app.callback.ApiResponseHandler;

public final class JsonPostRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public final ClientActivity activity;

    @Override
    public final Map<String, String> getHeaders() {
        String platformHeader = "X-AppPlatform";
        String platformValue = "SDK_LORVABEX";
        String acceptHeader = "accept";
        String jsonType = "application/json";
        String contentTypeHeader = "Content-Type";
        HashMap<String, String> headers = new HashMap<>();

        headers.put(platformHeader, platformValue);
        headers.put(acceptHeader, jsonType);
        headers.put(contentTypeHeader, jsonType);

        // Epoch milliseconds do not depend on time zone, so the UTC calendar yields the same
        // instant as the system clock.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        long requestTime = calendar.getTimeInMillis();
        // The milliseconds are multiplied by 1000, so 1234 ms becomes "1234000". Calls within the
        // same millisecond get equal ids, and each getHeaders() call produces a new one.
        long clientReferenceID = requestTime * (long) 1000;
        headers.put("requestReferenceId", String.valueOf(clientReferenceID).toString());
        return headers;
    }

    public JsonPostRequest(ClientActivity activity, String url, JSONObject body, Listener listener,
            ApiResponseHandler errorListener) {
        // 1 is the POST request method
        super(1, url, body, listener, errorListener);
        this.activity = activity;
    }
}
