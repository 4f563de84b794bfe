/*
 * Handles the server's reply to a video KYC request. It refreshes the session, closes the progress
 * dialog and, for a successful status, logs the call and starts KycActivity with the link and
 * context carried in its fields. Every other outcome ends in a snackbar on the activity's app bar.
 */
package onboarding;

import android.content.Intent;
import android.text.TextUtils;

import com.google.android.material.appbar.AppBarLayout;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.onboarding.KycActivity;

import org.json.JSONObject;

import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import app.util.DateFormatter;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reply of the video KYC request. Status 0: the call is logged, and the KYC link of the reply
 * ("signzyLink") opens in the KYC screen with the redirect URL; without a link the server's
 * "error" text is shown on the app bar. Any other status shows that text too.
 */
public final class VideoKycResponseListener implements Response.Listener<JSONObject> {
    public final BrokerNseOnBoardingActivity activity;

    public final String url;

    /**
     * Logged as text alongside the reply, so the log pairs each request with its answer.
     */
    public final JSONObject requestJson;

    /**
     * Passed on through String.valueOf, so a null number arrives in KycActivity as the text
     * "null".
     */
    public final String ckycNo;

    public final String redirectUrl;

    public VideoKycResponseListener(BrokerNseOnBoardingActivity activity, String url, JSONObject requestJson, String ckycNo, String redirectUrl) {
        this.activity = activity;
        this.url = url;
        this.requestJson = requestJson;
        this.ckycNo = ckycNo;
        this.redirectUrl = redirectUrl;
    }

    @Override
    public final void onResponse(JSONObject response) {
        BrokerNseOnBoardingActivity activity = this.activity;
        UserSession userSession = activity.sessionManager;
        Intrinsics.checkNotNull(userSession);
        // Done for every reply, before the status is looked at.
        ApiUtils.refreshSession(userSession);
        try {
            activity.progressDialog.getDialog().dismiss();
            if (response.optInt("status") == 0) {
                activity.logOnboardingEvent(this.url, this.requestJson.toString(), response.optString("result"),
                        DateFormatter.format(System.currentTimeMillis()), ApiUrls.POST_DO_VIDEO_KYC_API);
                JSONObject result = response.optJSONObject("result");
                // A reply without a result object gives an empty link, which falls through to the
                // snackbar.
                String kycLink = result != null ? result.optString("signzyLink") : "";
                // optString turns a JSON null into the text "null", so that text (in any case)
                // counts as no link, like an empty string.
                if (!TextUtils.isEmpty(kycLink) && !"null".equalsIgnoreCase(kycLink)) {
                    Intent intent = new Intent(activity, KycActivity.class);
                    intent.putExtra("result", String.valueOf(this.ckycNo));
                    intent.putExtra("domain_name", userSession.getDomainName());
                    intent.putExtra("kyc_url", kycLink);
                    intent.putExtra("callFrom", "onboardFromBroker");
                    intent.putExtra("redirect_url", this.redirectUrl);
                    activity.startActivity(intent);
                    // Returning here skips the snackbar below.
                    return;
                }
            }
            // Reached for a non-zero status or for status 0 without a usable link; a missing
            // "error" key shows an empty message.
            AppBarLayout appbar = activity.binding.appbar;
            ApiUtils.showSnackbar(appbar, response.optString("error"), activity);
        } catch (Exception e) {
        }
    }
}
