/*
 * Volley POST request for ManageFundPickActivity that sends a JSON body and delivers the JSON
 * reply to FavFundResponseListener. Headers come from ApiUtils.buildHeaders with the activity's
 * session, read each time Volley asks for headers. parseNetworkResponse adds nothing to
 * JsonObjectRequest.
 */
package app.velvozo;

import lorvabex.common.velvozo.ManageFundPickActivity;

import java.util.Map;

import app.dispatch.ErrorListenerJson;

import app.net.ApiUtils;
import app.net.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ManageFundPickJsonRequest extends JsonObjectRequest {
    public final ManageFundPickActivity activity;

    public ManageFundPickJsonRequest(String str, JSONObject jSONObject, ManageFundPickActivity manageFundPickActivity, FavFundResponseListener favFundResponseListener, ErrorListenerJson errorListenerJson) {
        // Method 1 is Volley's POST. The JSONObject becomes the request body.
        super(1, str, jSONObject, favFundResponseListener, errorListenerJson);
        this.activity = manageFundPickActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // The session is read at send time, not at construction, so it must be set by then or an
        // uninitialized-property exception is thrown.
        UserSession userSession = this.activity.mSession;
        if (userSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
        this.activity.getApplicationContext();
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        return super.parseNetworkResponse(networkResponse);
    }
}
