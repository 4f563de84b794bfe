package app.nominee2;

import android.content.Context;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import java.util.Map;

import org.json.JSONObject;

import app.net.ApiUtils;
import app.net.UserSession;

/**
 * Request with method code 1 that sends jSONObject to str. Its headers come from the activity's
 * userSession.
 */
public final class MfuJsonRequest extends i3.g_2 {
    public final MfuOnboardingActivity activity;

    @Override
    public final h3.q_2<JSONObject> u(h3.l_2 errorBody) {
        UserSession userSession = this.activity.userSession;
        pf.j_2.b(userSession);
        Context applicationContext = this.activity.getApplicationContext();
        pf.j_2.d(applicationContext, "getApplicationContext(...)");
        // The application context is passed rather than the activity. The headers are handled
        // before the base class parses the response.
        ApiUtils.handleResponseHeaders(userSession, errorBody, applicationContext);
        return super.u(errorBody);
    }

    @Override
    public final Map<String, String> n() {
        UserSession userSession = this.activity.userSession;
        // The activity's userSession must be set before the request runs.
        pf.j_2.b(userSession);
        return ApiUtils.buildHeaders(userSession);
    }

    public MfuJsonRequest(String str, JSONObject jSONObject, MfuOnboardingActivity mfuOnboardingActivity, OnboardingResponseListener onboardingResponseListener, OnboardingFailureListener onboardingFailureListener) {
        super(1, str, jSONObject, onboardingResponseListener, onboardingFailureListener);
        this.activity = mfuOnboardingActivity;
    }
}
