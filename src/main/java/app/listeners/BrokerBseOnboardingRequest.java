/*
 * Sends a Volley POST (method code 1) with a JSON body to the URL held in the Kotlin ObjectRef, on
 * behalf of a BSE onboarding activity. The activity's logged-in user supplies the request headers,
 * and the raw response is handed to ApiUtils.handleResponse before Volley's own JSON parsing
 * produces the result.
 */
package app.listeners;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

import app.callbacks.ErrorListener;
import app.net.ApiUtils;
import app.net.UserSession;

public final class BrokerBseOnboardingRequest extends JsonObjectRequest {
    public final BrokerBseOnBoardingActivity activity;

    public BrokerBseOnboardingRequest(Ref.ObjectRef objectRef, JSONObject jSONObject, BrokerBseOnBoardingActivity brokerBseOnBoardingActivity, ResponseListener responseListener, ErrorListener errorListener) {
        // The URL is read from objectRef.element only here, so changing the ref later does not
        // redirect this request, and an element that is not a String fails the cast with
        // ClassCastException.
        super(1, (String) objectRef.element, jSONObject, responseListener, errorListener);
        this.activity = brokerBseOnBoardingActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // The activity's user must be set by the time Volley asks for headers; if it is null,
        // checkNotNull throws NullPointerException.
        UserSession desiUser = this.activity.user;
        Intrinsics.checkNotNull(desiUser);
        return ApiUtils.buildHeaders(desiUser);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession desiUser = this.activity.user;
        Intrinsics.checkNotNull(desiUser);
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        ApiUtils.handleResponse(desiUser, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
