/*
 * A Volley JSON POST request tied to BrokerBseOnBoardingActivity. Each send takes its headers from
 * the activity's user session. Each response is first handed, with that session and the
 * application context, to the shared response handler, and only then to Volley's normal JSON
 * parsing. The activity's session must be non-null both when the headers are built and when the
 * response arrives, or the Kotlin null checks throw.
 */
package app.listeners;

import android.content.Context;
import app.listeners2.VolleyClickListener;
import app.net.ApiUtils;
import app.net.UserSession;
import app.responses.JsonResponseListener;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import org.json.JSONObject;

public final class BseOnboardingRequest extends JsonObjectRequest {

    public final BrokerBseOnBoardingActivity activity;

    public BseOnboardingRequest(final Ref.ObjectRef objectRef, final JSONObject jsonObject, final BrokerBseOnBoardingActivity activity, final JsonResponseListener jsonResponseListener, final VolleyClickListener volleyClickListener) {
        // Method 1 is Volley's POST. The URL is read from the Kotlin reference holder once, here,
        // so later changes to the holder do not affect this request.
        super(1, (String) objectRef.element, jsonObject, jsonResponseListener, volleyClickListener);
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
        Intrinsics.checkNotNull(session);
        final Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Runs on Volley's worker thread for each response, before the body is parsed into a
        // JSONObject.
        ApiUtils.handleResponse(session, response, applicationContext);
        final Response<JSONObject> parseNetworkResponse = super.parseNetworkResponse(response);
        return parseNetworkResponse;
    }

}
