/*
 * Handles the server reply to an onboarding request for one of two activities chosen by kind, with
 * listener cast to the matching activity. Both branches refresh the user session and dismiss the
 * loader. On status 0 they log the request and response through sendOnboardingEvent, then decide
 * where to go from the result's link and id. Otherwise they show the response's error text in a
 * snackbar anchored on the app bar. The url, request JSON, result data and redirect url captured
 * at construction feed the logging call, the KYC methods and the KYC screen intent. Exceptions
 * raised inside the try, such as a missing binding or dialog, end in a short retry toast.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;


import com.android.volley.Response;
import com.google.android.material.appbar.AppBarLayout;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.common.onboarding.KycActivity;

import org.json.JSONObject;

import databinding.BseOnboardingBinding;
import app.databinding.MfuOnboardingBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import lorvabex.utils.OnFragmentChangeListener;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import app.util.DateFormatter;

public final class OnboardingResponseListener implements Response.Listener
{
    /**
     * 0 selects the BSE branch; every other value selects the MFU branch.
     */
    public final  int kind;
    public final OnFragmentChangeListener listener;
    public final  String url;
    public final  JSONObject jsonObject;
    /**
     * resultData and redirectUrl are not read here; they are only passed on as intent extras or to
     * the activity's KYC methods.
     */
    public final  String resultData;
    public final  String redirectUrl;

    public OnboardingResponseListener(OnFragmentChangeListener listener, String url, JSONObject jsonObject, String resultData, String redirectUrl, int kind)
    {
        super();
        this.kind = kind;
        this.listener = listener;
        this.url = url;
        this.jsonObject = jsonObject;
        this.resultData = resultData;
        this.redirectUrl = redirectUrl;
    }

    @Override
    public void onResponse(Object data) {
        switch (kind)
        {
            case 0:
                BrokerBseOnBoardingActivity bseActivity = (BrokerBseOnBoardingActivity) listener;
                String bseUrl = url;
                JSONObject bseRequest = jsonObject;
                String bseResultData = resultData;
                String bseRedirectUrl = redirectUrl;
                JSONObject bseResponse = (JSONObject) data;
                Intrinsics.checkNotNullParameter(bseActivity, "this$0");
                Intrinsics.checkNotNullParameter(bseUrl, "$url");
                Intrinsics.checkNotNullParameter(bseRequest, "$jsonObject");
                Intrinsics.checkNotNullParameter(bseResultData, "$mResultData");
                Intrinsics.checkNotNullParameter(bseRedirectUrl, "$mUrl");
                // The session check and refresh run before the try, so a null session throws out
                // of onResponse and no toast is shown.
                UserSession bseSession = bseActivity.userSession;
                Intrinsics.checkNotNull(bseSession);
                ApiUtils.refreshSession(bseSession);
                try
                {
                    bseActivity.loader.getDialog().dismiss();
                    // optInt returns 0 when status is missing or not a number, so such a response
                    // also takes the success path.
                    if (bseResponse.optInt("status") == 0)
                    {
                        // The dialog must already be set. If it is null, the
                        // uninitialized-property exception is caught below, which shows a retry
                        // message.
                        Dialog bseDialog = bseActivity.dialog;
                        if (bseDialog != null)
                        {
                            bseDialog.dismiss();
                            // Logs the request body, the result rendered as text and a timestamp
                            // under the video KYC API name.
                            String requestBody = bseRequest.toString();
                            Intrinsics.checkNotNullExpressionValue(requestBody, "toString(...)");
                            String responseResult = bseResponse.optString("result").toString();
                            String requestTime = DateFormatter.format(System.currentTimeMillis());
                            String apiName = ApiUrls.POST_DO_VIDEO_KYC_API;
                            Intrinsics.checkNotNullExpressionValue(apiName, "POST_DO_VIDEO_KYC_API");
                            bseActivity.sendOnboardingEvent(bseUrl, requestBody, responseResult, requestTime, apiName);
                            // optJSONObject returns null when result is missing or not an object;
                            // the optString call after it then throws, and the catch turns that
                            // into the toast.
                            JSONObject bseResult = bseResponse.optJSONObject("result");
                            String bseKycLink = bseResult.optString("signzyLink");
                            bseResult.optString("onboardingId");
                            // A link counts only if it is non-empty and is not the text null in
                            // any letter case, which is what optString gives for a JSON null.
                            if ( !TextUtils.isEmpty(bseKycLink) && !StringsKt.equals(bseKycLink, "null", true))
                            {
                                Intent kycIntent = new Intent(bseActivity, KycActivity.class);
                                kycIntent.putExtra("result", bseResultData);
                                UserSession domainSession = bseActivity.userSession;
                                Intrinsics.checkNotNull(domainSession);
                                kycIntent.putExtra("domain_name", domainSession.getDomainName());
                                kycIntent.putExtra("kyc_url", bseKycLink);
                                kycIntent.putExtra("callFrom", "onboardFromBroker");
                                kycIntent.putExtra("redirect_url", bseRedirectUrl);
                                bseActivity.startActivity(kycIntent);
                            } else
                            {
                                // With no usable link, the response's error text is shown even
                                // though status was 0.
                                BseOnboardingBinding bseBinding = bseActivity.binding;
                                if (bseBinding != null)
                                {
                                    AppBarLayout appbar = bseBinding.appbar;
                                    Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                                    String error = bseResponse.optString("error");
                                    Intrinsics.checkNotNullExpressionValue(error, "optString(...)");
                                    ApiUtils.showSnackbar(appbar, error, bseActivity);
                                } else
                                {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                }
                            }
                            (new Handler()).postDelayed(new ActionRunnable(13, bseActivity), 500L);
                        } else
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        }
                    } else
                    {
                        bseActivity.loader.getDialog().dismiss();
                        // Failure path: shows the response's error text on the app bar, and a
                        // missing binding ends in the toast.
                        BseOnboardingBinding bseBinding = bseActivity.binding;
                        if (bseBinding != null)
                        {
                            AppBarLayout appbar = bseBinding.appbar;
                            Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                            String error = bseResponse.optString("error");
                            Intrinsics.checkNotNullExpressionValue(error, "optString(...)");
                            ApiUtils.showSnackbar(appbar, error, bseActivity);
                        } else
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                    }
                } catch (Exception e)
                {
                    Toast.makeText(bseActivity, "Unable to complete onboarding. Please try again.", Toast.LENGTH_SHORT).show();
                }
                return;

            default:
                // MFU branch; unlike the BSE branch it checks the onboarding id before looking at
                // the link.
                MfuOnboardingActivity mfuActivity = (MfuOnboardingActivity) listener;
            String mfuUrl = url;
            JSONObject mfuRequest = jsonObject;
            String mfuResultData = resultData;
            String mfuRedirectUrl = redirectUrl;
            JSONObject mfuResponse = (JSONObject) data;
            Intrinsics.checkNotNullParameter(mfuActivity, "this$0");
            Intrinsics.checkNotNullParameter(mfuUrl, "$url");
            Intrinsics.checkNotNullParameter(mfuRequest, "$jsonObject");
            Intrinsics.checkNotNullParameter(mfuResultData, "$mResultData");
            Intrinsics.checkNotNullParameter(mfuRedirectUrl, "$reDirectUrl");
            // As in the BSE branch, the session is checked outside the try, so a null session is
            // not turned into a toast.
            UserSession mfuSession = mfuActivity.userSession;
            Intrinsics.checkNotNull(mfuSession);
            ApiUtils.refreshSession(mfuSession);
            try {
                mfuActivity.loader.getDialog().dismiss();
                String errorMessage;
                MfuOnboardingBinding mfuBinding;
                if (mfuResponse.optInt("status") == 0) {
                    String requestBody = mfuRequest.toString();
                    Intrinsics.checkNotNullExpressionValue(requestBody, "toString(...)");
                    String responseResult = mfuResponse.optString("result").toString();
                    String requestTime = DateFormatter.format(System.currentTimeMillis());
                    String apiName = ApiUrls.POST_CREATE_IIN_API;
                    Intrinsics.checkNotNullExpressionValue(apiName, "POST_CREATE_IIN_API");
                    mfuActivity.sendOnboardingEvent(mfuUrl, requestBody, responseResult, requestTime, apiName);
                    // A missing or non-object result makes the next optString throw, which is
                    // caught and ends in the toast.
                    JSONObject mfuResult = mfuResponse.optJSONObject("result");
                    String mfuKycLink = mfuResult.optString("signzyLink");
                    String onboardingId = mfuResult.optString("onboardingId");
                    boolean idMissing;
                    // The labelled block clears idMissing only for a non-null, non-blank id; "  "
                    // or an empty string counts as missing.
                    idCheck:
                    {
                        if (onboardingId != null) {
                            if (!StringsKt.isBlank(onboardingId)) {
                                idMissing = false;
                                break idCheck;
                            }
                        }

                        idMissing = true;
                    }

                    // With an id, brokers get the video KYC dialog and other users get the link by
                    // mail; both paths return, so no intent or snackbar follows.
                    if (!idMissing) {
                        if (mfuActivity.isBroker) {
                            Intrinsics.checkNotNull(mfuKycLink);
                            mfuActivity.showVideoKycDialog(mfuResultData, mfuRedirectUrl, mfuKycLink);
                            return;
                        }
                        Intrinsics.checkNotNull(mfuKycLink);
                        mfuActivity.sendVideoKycMail(onboardingId, mfuRedirectUrl, mfuKycLink, mfuResultData);
                        return;
                    }
                    boolean errorEmpty = true;
                    // Without an id but with a usable link, the activity first navigates again to
                    // its current step and then opens the KYC screen.
                    if (!TextUtils.isEmpty(mfuKycLink) && !StringsKt.equals(mfuKycLink, "null", true)) {
                        mfuActivity.navigateToStep(mfuActivity.stepNo, mfuActivity.stepBundle);
                        Intent kycIntent = new Intent(mfuActivity, KycActivity.class);
                        kycIntent.putExtra("result", mfuResultData);
                        kycIntent.putExtra("domain_name", mfuActivity.domainName);
                        kycIntent.putExtra("kyc_url", mfuKycLink);
                        kycIntent.putExtra("callFrom", "onboardFromBroker");
                        kycIntent.putExtra("redirect_url", mfuRedirectUrl);
                        mfuActivity.startActivity(kycIntent);
                        return;
                    }
                    // The shown text falls back from error to message when error is empty; for
                    // example, error "" and message "Try later" shows Try later.
                    String errorText = mfuResponse.optString("error");
                    if (errorText.length() != 0) {
                        errorEmpty = false;
                    }

                    errorMessage = mfuResponse.optString("error");
                    if (errorEmpty) {
                        errorMessage = mfuResponse.optString("message");
                    }
                    // Reached on status 0 when there is neither an id nor a usable link.
                    mfuBinding = mfuActivity.binding;
                    if (mfuBinding != null) {
                        AppBarLayout appbar = mfuBinding.appbar;
                        Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                        Intrinsics.checkNotNull(errorMessage);
                        ApiUtils.showSnackbar(appbar, errorMessage, mfuActivity);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                } else {
                    mfuActivity.loader.getDialog().dismiss();
                    // Same fallback as the success path: an empty error makes the snackbar show
                    // the message field instead.
                    boolean errorEmpty = true;
                    String errorText = mfuResponse.optString("error");
                    if (errorText.length() == 0) {
                        errorEmpty = true;
                    } else {
                        errorEmpty = false;
                    }

                    errorMessage = mfuResponse.optString("error");
                    if (errorEmpty) {
                        errorMessage = mfuResponse.optString("message");
                    }

                    mfuBinding = mfuActivity.binding;
                    if (mfuBinding != null) {
                        AppBarLayout appbar = mfuBinding.appbar;
                        Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                        Intrinsics.checkNotNull(errorMessage);
                        ApiUtils.showSnackbar(appbar, errorMessage, mfuActivity);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                }
            } catch (Exception e) {
                // Catches failures inside the try only, so the user sees one generic retry message
                // whatever went wrong.
                Toast.makeText(mfuActivity, "Unable to complete onboarding. Please try again.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
