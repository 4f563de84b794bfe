/*
 * Sends a JSON object by POST on behalf of BrokerBseOnBoardingActivity, taking the URL as a plain
 * string and reporting to the onboarding response and error listeners. Headers are built from the
 * activity's session on each send. Each response passes through the shared response handler before
 * Volley's JSON parsing.
 */
package app.listeners;

import android.content.Context;
import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class BseOnboardingStringRequest extends JsonObjectRequest {

    public final BrokerBseOnBoardingActivity activity;

    public BseOnboardingStringRequest(final String s, final JSONObject jsonObject, final BrokerBseOnBoardingActivity activity, final OnboardingResponseListener onboardingResponseListener, final OnboardingErrorListener volleyErrorListener) {
        // Method 1 selects POST. The JSON body and both listeners go straight to Volley.
        super(1, s, jsonObject, onboardingResponseListener, volleyErrorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        final UserSession session = this.activity.session;
        Intrinsics.checkNotNull(session);
        return ApiUtils.buildHeaders(session);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(final NetworkResponse response) {
        final UserSession session = this.activity.session;
        // Throws NullPointerException if the activity's session is null by the time the response
        // is parsed.
        Intrinsics.checkNotNull(session);
        final Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        ApiUtils.handleResponse(session, response, applicationContext);
        final Response<JSONObject> parseNetworkResponse = super.parseNetworkResponse(response);
        return parseNetworkResponse;
    }

}
