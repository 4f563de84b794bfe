/*
 * Handles the text reply of the onboarding details request. On status 0 it fills in any missing
 * appid, dob and panNo from the values captured at construction, then stores the result on the
 * activity and in its resultBundle. It then navigates to the result's stepNo.
 */
package callbacks;

import android.os.Bundle;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import org.json.JSONObject;

import com.android.volley.Response;

/**
 * Reply of the onboarding details request (by onboarding id). Status 0: the details become the
 * activity's data, together with the appId, dob and PAN the caller already had, and the wizard
 * opens at their saved step. Any other status shows the server message.
 */
public final class OnboardingDetailsListener implements Response.Listener<String> {
    public final BrokerNseOnBoardingActivity activity;

    public final String appId;

    public final String dob;

    public final String panNo;

    public final int type;

    public OnboardingDetailsListener(BrokerNseOnBoardingActivity activity, String appId, String dob, String panNo, int type) {
        this.activity = activity;
        this.appId = appId;
        this.dob = dob;
        this.panNo = panNo;
        this.type = type;
    }

    @Override
    public final void onResponse(String response) {
        BrokerNseOnBoardingActivity activity = this.activity;
        try {
            // Malformed JSON throws here and is caught below, so the user sees neither navigation
            // nor an alert.
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                // A missing or non-object result starts empty, so all three keys then come from
                // the constructor's values.
                if (result == null) {
                    result = new JSONObject();
                }
                // has() is true even when the key holds JSON null, so a server null is kept.
                if (!result.has("appid")) {
                    result.put("appid", this.appId);
                }
                if (!result.has("dob")) {
                    result.put("dob", this.dob);
                }
                if (!result.has("panNo")) {
                    result.put("panNo", this.panNo);
                }
                // Both fields point to the same object, so a change through one shows through the
                // other.
                activity.emptyJson = result;
                activity.resultJson = result;
                // An empty iinid keeps the activity's earlier iinId, which is the value written to
                // the bundle below.
                if (result.optString("iinid").length() > 0) {
                    activity.iinId = result.optString("iinid");
                }
                Bundle bundle = activity.resultBundle;
                bundle.putString("domain_name", activity.domainName);
                bundle.putString("result", result.toString());
                bundle.putString("cameFrom", activity.cameFrom);
                bundle.putString("iinid", activity.iinId);
                // Read back from result, so a server appid wins over the caller's.
                bundle.putString("appid", result.optString("appid"));
                // optInt yields 0 when stepNo is missing or not a number, so navigation then goes
                // to step 0.
                activity.stepNo = result.optInt("stepNo");
                activity.navigateToStep(activity.stepNo, bundle);
            } else {
                activity.showAlert(json.optString("message"));
            }
        } catch (Exception e) {
        }
    }
}
