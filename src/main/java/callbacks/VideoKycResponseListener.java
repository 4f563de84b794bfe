package callbacks;

import android.content.Intent;
import android.text.TextUtils;

import com.android.volley.Response;

import app.net.ApiUtils;
import app.net.UserSession;
import lorvabex.common.onboarding.KycActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

import org.json.JSONObject;

/**
 * Reply of the video KYC request of the common onboarding. Status 0 with a KYC link ("signzyLink")
 * opens the link in the KYC screen with the redirect URL and the onboarding record; otherwise the
 * server's text is shown in the activity's message dialog.
 */
public final class VideoKycResponseListener implements Response.Listener<JSONObject> {
    public final OnBoardingActivity activity;
    public final String url;
    public final JSONObject requestJson;
    public final String redirectUrl;
    public final String resultData;

    public VideoKycResponseListener(OnBoardingActivity activity, String url, JSONObject requestJson, String redirectUrl, String resultData) {
        this.activity = activity;
        this.url = url;
        this.requestJson = requestJson;
        this.redirectUrl = redirectUrl;
        this.resultData = resultData;
    }

    @Override
    public final void onResponse(JSONObject response) {
        UserSession session = activity.session;
        ApiUtils.refreshSession(session);
        activity.progressDialog.getDialog().dismiss();
        JSONObject result = response.optJSONObject("result");
        String kycLink = result != null ? result.optString("signzyLink") : "";
        if (response.optInt("status") == 0 && !TextUtils.isEmpty(kycLink) && !"null".equalsIgnoreCase(kycLink)) {
            Intent intent = new Intent(activity, KycActivity.class);
            intent.putExtra("result", resultData);
            intent.putExtra("domain_name", session.getDomainName());
            intent.putExtra("kyc_url", kycLink);
            intent.putExtra("callFrom", "onboarding");
            intent.putExtra("redirect_url", redirectUrl);
            activity.startActivity(intent);
            return;
        }
        String message = response.optString("message");
        activity.showMessageDialog(TextUtils.isEmpty(message) ? response.optString("error") : message);
    }
}
