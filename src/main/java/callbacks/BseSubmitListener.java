package callbacks;

import android.content.Intent;


import org.json.JSONObject;

import app.net.ApiUrls;
import app.net.ApiUtils;
import app.uploads.UploadResponseCallback;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import lorvabex.common.onboarding.DocSuccessActivity;

/**
 * Reply of the BSE document submission (kind 3). The loader closes and the session is updated
 * whatever the status; status 0 logs the call and opens the success screen with the server's
 * message, any other status shows the "error" text under the submit button.
 */
public final class BseSubmitListener implements UploadResponseCallback {
    public final BrokerBse_DocSubmitActivity activity;
    public final int kind;
    public final String url;

    public BseSubmitListener(BrokerBse_DocSubmitActivity activity, int kind, String url) {
        this.activity = activity;
        this.kind = kind;
        this.url = url;
    }

    @Override
    public final void onResponse(JSONObject json) {
        switch (this.kind) {
            default:
                activity.progressDialog.getDialog().dismiss();
                ApiUtils.refreshSession(activity.userSession);
                try {
                    if (json.optInt("status") == 0) {
                        activity.saveApiLog(url, "GET API has REQ in URL", json.toString(),
                                String.valueOf(System.currentTimeMillis()), ApiUrls.POST_SUBMIT_DOCS_API);
                        Intent intent = new Intent(activity, DocSuccessActivity.class);
                        intent.putExtra("resonse_message", json.optString("message"));
                        intent.putExtras(activity.mBundle);
                        activity.startActivity(intent);
                    } else {
                        ApiUtils.showSnackbar(activity.binding.btnSubmit, json.optString("error"), activity);
                    }
                } catch (Exception e) {
                }
                return;
        }
    }
}
