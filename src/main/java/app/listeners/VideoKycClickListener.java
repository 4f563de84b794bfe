/*
 * Click handler that starts video KYC. It reads the user name and host from the activity's session
 * and builds a JSON body from the values captured at construction. It then queues a
 * BseOnboardingStringRequest on the app request queue, with OnboardingResponseListener and
 * OnboardingErrorListener taking the outcome. When ApiUtils.isRequestBlocked returns true, nothing
 * is sent and no progress dialog appears.
 */
package app.listeners;

import app.util.AppUtils;
import android.view.View;

import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;

import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

import org.json.JSONObject;

public final class VideoKycClickListener implements View.OnClickListener {
    public final BrokerBseOnBoardingActivity activity;
    public final String mAppId;
    public final String mMail;
    public final String mMobile;
    public final String mName;
    public final String mRedirectUrl;
    public final String mResultData;

    @Override
    public final void onClick(View view) {
        BrokerBseOnBoardingActivity activity = this.activity;
        String mail = this.mMail;
        String mobile = this.mMobile;
        String appId = this.mAppId;
        String name = this.mName;
        String redirectUrl = this.mRedirectUrl;
        String resultData = this.mResultData;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mail, "$mMail");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mobile, "$mMobile");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appId, "$mAppId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "$mName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(redirectUrl, "$mRedirectUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultData, "$mResultData");
        UserSession session = activity.session;
        String userName;
        if (session != null) {
            userName = session.getUserName();
        } else {
            userName = null;
        }

        // The session and its user name must both be non-null here, or checkNotNull throws before
        // the block check.
        kotlin.jvm.internal.Intrinsics.checkNotNull(userName);
        session = activity.session;
        kotlin.jvm.internal.Intrinsics.checkNotNull(session);
        if (!ApiUtils.isRequestBlocked(activity, session)) {
            activity.progressDialog.show(R.drawable.ic_form_submit, activity, "Proceeding to Video KYC...");
            session = activity.session;
            String hostPrefix;
            if (session != null) {
                hostPrefix = session.getDomainName();
            } else {
                hostPrefix = null;
            }

            session = activity.session;
            kotlin.jvm.internal.Intrinsics.checkNotNull(session);
            String url = AppUtils.concat("https://", hostPrefix, session.getHostSuffix(), ApiUrls.videoKycPath);

            // Any exception while building the body or the request is caught, and in that case no
            // request is queued.
            try {
                JSONObject body = new JSONObject();
                body.put("email", mail);
                // Every +91 in the number is removed; for example, +910000000001 becomes
                // 0000000001.
                body.put("phone", kotlin.text.StringsKt.replace(mobile, "+91", "", false));
                body.put("appid", appId);
                body.put("username", userName);
                body.put("name", name);
                body.put("redirectUrl", redirectUrl);
                // The response listener also receives the url, body, resultData and redirectUrl,
                // with kind code 0, while the error listener uses kind 1.
                OnboardingResponseListener listener = new OnboardingResponseListener(activity, url, body, resultData, redirectUrl, 0);
                OnboardingErrorListener errorListener = new OnboardingErrorListener(activity, 1);
                com.android.volley.Request request = new BseOnboardingStringRequest(url, body, activity, listener, errorListener);
                // Retries follow a HostScreen policy built on the activity, and caching is off so
                // that each click makes a fresh network call.
                request.setRetryPolicy(new HostScreen(activity));
                request.setShouldCache(false);
                AppApplication.requestQueue(activity).add(request);
            } catch (Exception e) {
            }

        }
    }

    public VideoKycClickListener(BrokerBseOnBoardingActivity activity, String mMail, String mMobile, String mAppId, String mName, String mRedirectUrl, String mResultData) {
        this.activity = activity;
        this.mMail = mMail;
        this.mMobile = mMobile;
        this.mAppId = mAppId;
        this.mName = mName;
        this.mRedirectUrl = mRedirectUrl;
        this.mResultData = mResultData;
    }
}
