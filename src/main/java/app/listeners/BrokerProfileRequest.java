/*
 * Volley GET request for the profile screen (method 0 is GET in Volley). It sends headers built
 * from the activity's session and passes every raw response through ApiUtils.handleResponse before
 * the default string parsing hands the body to the profile listener. The URL is read from the
 * ObjectRef once, at construction, so later changes to that ref do not reach a queued request.
 */
package app.listeners;

import android.content.Context;

import app.net.ApiUtils;
import app.net.UserSession;

import app.listeners2.VolleyClickListener;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;

import java.util.Map;

import profile.ProfileResponseListener;

public final class BrokerProfileRequest extends com.android.volley.toolbox.StringRequest {

    public final BrokerBse_ProfileBrokerActivity activity;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = activity.session;
        kotlin.jvm.internal.Intrinsics.checkNotNull(session);
        return ApiUtils.buildHeaders(session);
    }

    /**
     * The activity's session must be non-null here, as in getHeaders, or checkNotNull throws
     * before the response is parsed.
     */
    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        UserSession session = activity.session;
        kotlin.jvm.internal.Intrinsics.checkNotNull(session);
        Context applicationContext = activity.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        ApiUtils.handleResponse(session, response, applicationContext);
        return super.parseNetworkResponse(response);
    }

    public BrokerProfileRequest(kotlin.jvm.internal.Ref.ObjectRef urlRef, BrokerBse_ProfileBrokerActivity activity, ProfileResponseListener listener, VolleyClickListener errorListener) {
        super(0, (String) urlRef.element, listener, errorListener);
        this.activity = activity;
    }
}
