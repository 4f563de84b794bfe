/*
 * Sends the document submit call as a Volley POST (method 1) with a JSON body. Successful replies
 * go to the UploadResponseCallback and failures go to a DocSubmitCallback. Both the headers and
 * the response handling read the activity's session, so it must be set before the request is
 * queued.
 */
package app.listeners;

import android.content.Context;

import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;

import java.util.Map;

import org.json.JSONObject;

import app.net.ApiUtils;
import app.net.UserSession;
import app.uploads.UploadResponseCallback;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import kotlin.jvm.internal.Intrinsics;

public final class DocSubmitRequest extends JsonObjectRequest {
    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.activity.session;
        Intrinsics.checkNotNull(session);
        return ApiUtils.buildHeaders(session);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse body) {
        UserSession session = this.activity.session;
        Intrinsics.checkNotNull(session);
        Context applicationContext = this.activity.getApplicationContext();
        // Each raw response goes first to ApiUtils.handleResponse with the session and application
        // context. JsonObjectRequest then parses it into a JSONObject.
        ApiUtils.handleResponse(session, body, applicationContext);
        return super.parseNetworkResponse(body);
    }

    public DocSubmitRequest(String url, BrokerBse_DocSubmitActivity activity, JSONObject requestBody, UploadResponseCallback listener, DocSubmitCallback callback) {
        super(1, url, requestBody, listener, callback);
        this.activity = activity;
    }

    public final BrokerBse_DocSubmitActivity activity;
}
