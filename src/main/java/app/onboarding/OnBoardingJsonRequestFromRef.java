/*
 * A POST JSON request, Volley method code 1, whose URL is taken from the element of a Kotlin
 * ObjectRef. Success goes to a DetailsSubmitCallback and failure to a SilentApiErrorListener.
 * Headers come from the onboarding activity's session through ApiUtils.buildHeaders.
 */
package app.onboarding;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

import app.net.ApiUtils;
import app.net.UserSession;

public final class OnBoardingJsonRequestFromRef extends JsonObjectRequest {
    public final OnBoardingActivity activity;

    public OnBoardingJsonRequestFromRef(Ref.ObjectRef<String> objectRef, JSONObject jSONObject, OnBoardingActivity onBoardingActivity, DetailsSubmitCallback detailsSubmitCallback, SilentApiErrorListener silentApiErrorListener) {
        // The ref's element is read once here, so changing the ref after construction does not
        // change this request's URL.
        super(1, objectRef.element, jSONObject, detailsSubmitCallback, silentApiErrorListener);
        this.activity = onBoardingActivity;
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        return super.parseNetworkResponse(networkResponse);
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.activity.session;
        // A null session throws at send time, when Volley collects the headers.
        Objects.requireNonNull(session);
        this.activity.getApplicationContext();
        return ApiUtils.buildHeaders(session);
    }
}
