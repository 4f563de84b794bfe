/*
 * Parses the reply of the onboarding details request by CAN id and updates MfuOnboardingActivity
 * from it. On success the activity's app and result data are replaced. If shouldProceed is set,
 * the activity's step bundle is filled and navigateToStep opens the saved step. The session is
 * refreshed before the body is parsed.
 */
package app.nominee2;

import android.os.Bundle;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import org.json.JSONObject;

import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reply of the onboarding details request by CAN id. Status 0: the saved details ("result")
 * become the wizard's data; with shouldProceed the wizard opens at the saved step ("stepNo").
 * Any other status shows the server message.
 */
public final class CanIdResponseListener implements Response.Listener<String> {
    public final MfuOnboardingActivity activity;

    public final boolean shouldProceed;

    public final int kind;

    public CanIdResponseListener(MfuOnboardingActivity activity, boolean shouldProceed, int kind) {
        this.activity = activity;
        this.shouldProceed = shouldProceed;
        this.kind = kind;
    }

    @Override
    public final void onResponse(String response) {
        MfuOnboardingActivity activity = this.activity;
        UserSession userSession = activity.userSession;
        Intrinsics.checkNotNull(userSession);
        // The session is refreshed before parsing, so it runs on every reply, even one whose body
        // is not JSON.
        ApiUtils.refreshSession(userSession);
        try {
            // A body that is not JSON ends in the catch below, so the activity keeps its data and
            // no message shows.
            JSONObject json = new JSONObject(response);
            // optInt gives 0 when "status" is missing or not a number, so such a reply takes the
            // success path.
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                // An empty object replaces a missing result, so appJson and resultJson are never
                // null and later optString or optInt calls give "" or 0.
                if (result == null) {
                    result = new JSONObject();
                }
                // Both fields hold the same object, so a change made through one shows through the
                // other.
                activity.appJson = result;
                activity.resultJson = result;
                if (this.shouldProceed) {
                    // The activity's own bundle is reused; each key is overwritten on every call,
                    // not added alongside the old values.
                    Bundle bundle = activity.stepBundle;
                    bundle.putString("domain_name", activity.domainName);
                    bundle.putString("result", result.toString());
                    bundle.putString("cameFrom", activity.navigationPoint);
                    bundle.putString("canid", activity.canId);
                    bundle.putString("appid", result.optString("appid"));
                    // A missing stepNo gives 0. The field is set before navigation so it matches
                    // the step the bundle carries.
                    activity.stepNo = result.optInt("stepNo");
                    bundle.putInt("stepNo", activity.stepNo);
                    activity.navigateToStep(activity.stepNo, bundle);
                }
            } else {
                activity.showMessage(json.optString("message"));
            }
        } catch (Exception e) {
        }
    }
}
