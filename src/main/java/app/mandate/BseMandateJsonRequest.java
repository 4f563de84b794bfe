/*
 * Builds a Volley request that sends a JSON body and returns a JSONObject, tied to a
 * BseMandateFormActivity whose session supplies the request headers. Volley asks for headers when
 * it sends the request and asks for parsing when a reply arrives. Both steps read the activity's
 * userSession at that moment, and parsing first hands the raw response to ApiUtils.handleResponse.
 */
package app.mandate;

import android.content.Context;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;

import java.util.Map;

import app.callback.ApiResponseHandler;
import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import handlers.JsonResponseHandler;
import com.android.volley.toolbox.JsonObjectRequest;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class BseMandateJsonRequest extends JsonObjectRequest {
    public final BseMandateFormActivity activity;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = activity.userSession;
        // Throws NullPointerException if the activity's session is null when Volley asks for
        // headers.
        Intrinsics.checkNotNull(userSession);
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse errorBody) {
        UserSession userSession = activity.userSession;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = activity.getApplicationContext();
        ApiUtils.handleResponse(userSession, errorBody, applicationContext);
        return super.parseNetworkResponse(errorBody);
    }

    public BseMandateJsonRequest(String url, JSONObject body, BseMandateFormActivity activity, JsonResponseHandler listener, ApiResponseHandler errorListener) {
        // Method 1 is Volley's POST.
        super(1, url, body, listener, errorListener);
        this.activity = activity;
    }
}
