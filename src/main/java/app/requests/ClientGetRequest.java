package app.requests;

import lorvabex.client.activity.ClientActivity;

import java.util.Map;

import app.listeners2.VolleyErrorListener;
import app.listeners2.VolleyResponseListener;
import app.net.ApiUtils;

/**
 * GET request. Its header map is rebuilt from the activity's current session each time
 * getHeaders() is called.
 */
public final class ClientGetRequest extends com.android.volley.toolbox.StringRequest {
    public final ClientActivity activity;

    @Override
    public final Map<String, String> getHeaders() {
        return ApiUtils.buildHeaders(this.activity.session);
    }

    public ClientGetRequest(ClientActivity activity, String url, VolleyResponseListener responseListener,
            VolleyErrorListener errorListener) {
        // 0 is the GET request method
        super(0, url, responseListener, errorListener);
        this.activity = activity;
    }
}
