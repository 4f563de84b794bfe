package responses;

import android.os.Bundle;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import org.json.JSONObject;

import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import app.util.DateFormatter;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reply of an onboarding save. Kind 3 is the MFU onboarding wizard: the loader closes; status 0
 * logs the call, keeps the CAN id of the reply (when the wizard has none yet) and opens the step
 * the reply names ("stepNo"); any other status shows the server's "error" (or else "message").
 */
public class SuccessListener implements Response.Listener<JSONObject> {
    public final MfuOnboardingActivity activity;

    public final String url;

    public final JSONObject requestJson;

    public final int kind;

    public SuccessListener(MfuOnboardingActivity activity, String url, JSONObject requestJson, int kind) {
        this.activity = activity;
        this.url = url;
        this.requestJson = requestJson;
        this.kind = kind;
    }

    @Override
    public final void onResponse(JSONObject response) {
        MfuOnboardingActivity activity = this.activity;
        UserSession userSession = activity.userSession;
        Intrinsics.checkNotNull(userSession);
        ApiUtils.refreshSession(userSession);
        try {
            activity.loader.getDialog().dismiss();
            if (response.optInt("status") == 0) {
                activity.sendOnboardingEvent(this.url, this.requestJson.toString(), response.optString("result"),
                        DateFormatter.format(System.currentTimeMillis()), ApiUrls.MFU_SAVE_DETAILS);
                JSONObject result = response.optJSONObject("result");
                if (result == null) {
                    activity.showMessage(response.optString("message"));
                    return;
                }
                if (activity.canId.length() == 0) {
                    activity.canId = result.optString("canid");
                }
                Bundle bundle = activity.stepBundle;
                bundle.putString("result", result.toString());
                bundle.putString("canid", activity.canId);
                bundle.putString("appid", result.optString("appid"));
                activity.stepNo = result.optInt("stepNo");
                bundle.putInt("stepNo", activity.stepNo);
                activity.navigateToStep(activity.stepNo, bundle);
            } else {
                String error = response.optString("error");
                activity.showMessage(error.length() != 0 ? error : response.optString("message"));
            }
        } catch (Exception e) {
        }
    }
}
