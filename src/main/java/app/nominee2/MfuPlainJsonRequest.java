package app.nominee2;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import java.util.Map;

import org.json.JSONObject;

import responders.SuccessListener;
import app.net.ApiUtils;
import app.net.UserSession;

/**
 * Request with method code 1 like MfuJsonRequest, except that response headers are not passed to
 * ApiUtils.
 */
public final class MfuPlainJsonRequest extends i3.g_2 {
    public final MfuOnboardingActivity activity;

    @Override
    public final h3.q_2<JSONObject> u(h3.l_2 errorBody) {
        return super.u(errorBody);
    }

    @Override
    public final Map<String, String> n() {
        // The activity's userSession must be set before the request runs.
        UserSession userSession = this.activity.userSession;
        pf.j_2.b(userSession);
        this.activity.getApplicationContext();
        return ApiUtils.buildHeaders(userSession);
    }

    public MfuPlainJsonRequest(String str, JSONObject jSONObject, MfuOnboardingActivity mfuOnboardingActivity, SuccessListener successListener, ErrorResponseListener errorResponseListener) {
        super(1, str, jSONObject, successListener, errorResponseListener);
        this.activity = mfuOnboardingActivity;
    }
}
