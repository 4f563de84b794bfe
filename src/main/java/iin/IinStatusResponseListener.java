package iin;

import android.os.Bundle;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import org.json.JSONObject;

import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reply of the IIN status request. Status 0: the saved onboarding data in "result" becomes the
 * data the steps prefill from, and its status code is kept for the back key. With loadData the
 * wizard then opens at the saved step ("stepNo", one-based); without it the data is only
 * refreshed. Status -1 shows the server message.
 */
public final class IinStatusResponseListener implements Response.Listener<String> {
    public final BrokerNseOnBoardingActivity activity;

    public final boolean loadData;

    public IinStatusResponseListener(BrokerNseOnBoardingActivity activity, boolean loadData) {
        this.activity = activity;
        this.loadData = loadData;
    }

    @Override
    public final void onResponse(String response) {
        BrokerNseOnBoardingActivity activity = this.activity;
        UserSession userSession = activity.sessionManager;
        Intrinsics.checkNotNull(userSession);
        ApiUtils.refreshSession(userSession);
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                if (result == null) {
                    return;
                }
                activity.emptyJson = result;
                activity.resultJson = result;
                activity.lastResultCode = result.optString("statusCode");
                if (result.optString("iinid").length() > 0) {
                    activity.iinId = result.optString("iinid");
                }
                if (this.loadData) {
                    Bundle bundle = activity.resultBundle;
                    bundle.putString("domain_name", activity.domainName);
                    bundle.putString("result", result.toString());
                    bundle.putString("cameFrom", activity.cameFrom);
                    bundle.putString("iinid", activity.iinId);
                    bundle.putString("appid", result.optString("appid"));
                    activity.stepNo = result.optInt("stepNo");
                    activity.navigateToStep(activity.stepNo, bundle);
                }
            } else if (json.optInt("status") == -1) {
                activity.showAlert(json.optString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            String message = e.getMessage();
            activity.showAlert(message != null ? message : e.toString());
        }
    }
}
