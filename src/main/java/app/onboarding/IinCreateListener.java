/*
 * Handles the JSON reply that is logged under ApiUrls.POST_CREATE_IIN_API, using the request URL,
 * request body and investor details captured at construction. On status 0 it logs the step, stores
 * the returned iinid in the session, copies the investor details into the activity's mJSONObject
 * and fills the activity's bundle. It then either opens the onboarding step named by the reply,
 * when the KYC status is "0", or starts a video KYC request otherwise. A status of -1 shows the
 * server message in a dialog, any other status shows it in a snackbar, and any exception inside
 * the handling shows a generic error dialog.
 */
package app.onboarding;

import android.os.BaseBundle;
import com.tvs.allwinfinance.R;

import com.android.volley.Response;
import com.google.android.material.appbar.AppBarLayout;

import databinding.ActivityOnBoardingBinding;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import app.util.DateFormatter;
import kotlin.text.StringsKt;
import lorvabex.common.onboarding.OnBoardingActivity;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class IinCreateListener implements Response.Listener {

    /**
     * All fields are values fixed at construction. onResponse checks each for null before its try
     * block, so a null one throws out of the callback rather than reaching the error dialog.
     */
    public final OnBoardingActivity activity;
    public final String url;
    public final JSONObject jsonObject;
    public final String kycStatus;
    public final String investorName;
    public final String email;
    public final String mobile;
    public final String pan;
    public final String dob;

    public IinCreateListener(OnBoardingActivity onBoardingActivity, String str, JSONObject jSONObject, String str2, String str3, String str4, String str5, String str6, String str7) {
        this.activity = onBoardingActivity;
        this.url = str;
        this.jsonObject = jSONObject;
        this.kycStatus = str2;
        this.investorName = str3;
        this.email = str4;
        this.mobile = str5;
        this.pan = str6;
        this.dob = str7;
    }

    @Override
    public final void onResponse(Object obj) {
        OnBoardingActivity onBoardingActivity = this.activity;
        String str = this.url;
        JSONObject jSONObject = this.jsonObject;
        String str2 = this.kycStatus;
        String str3 = this.investorName;
        String str4 = this.email;
        String str5 = this.mobile;
        String str6 = this.pan;
        String str7 = this.dob;
        // The reply must be a JSONObject. The cast sits outside the try block, so a different type
        // throws a ClassCastException out of the callback instead of showing the error dialog.
        JSONObject jSONObject2 = (JSONObject) obj;
        Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
        Intrinsics.checkNotNullParameter(str, "$url");
        Intrinsics.checkNotNullParameter(jSONObject, "$jsonObject");
        Intrinsics.checkNotNullParameter(str2, "$mKycStatus");
        Intrinsics.checkNotNullParameter(str3, "$mInvestorName");
        Intrinsics.checkNotNullParameter(str4, "$mEmail");
        Intrinsics.checkNotNullParameter(str5, "$mMob");
        Intrinsics.checkNotNullParameter(str6, "$mPan");
        Intrinsics.checkNotNullParameter(str7, "$mDob");
        try {
            UserSession userSession = onBoardingActivity.session;
            Intrinsics.checkNotNull(userSession);
            // A missing session makes checkNotNull throw a NullPointerException, which the catch
            // below turns into the generic error dialog.
            ApiUtils.refreshSession(userSession);
            onBoardingActivity.progressDialog.getDialog().dismiss();
            UserSession userSession2 = onBoardingActivity.session;
            Intrinsics.checkNotNull(userSession2);
            ApiUtils.refreshSession(userSession2);
            // optInt yields 0 when status is absent or not numeric, so such a reply also takes
            // this success branch.
            if (jSONObject2.optInt("status") == 0) {
                // If result is missing, optJSONObject returns null and the toString call below
                // throws, ending in the generic error dialog.
                JSONObject mJSONObject = jSONObject2.optJSONObject("result");
                String jsonObject2 = jSONObject.toString();
                Intrinsics.checkNotNullExpressionValue(jsonObject2, "toString(...)");
                String jsonObject3 = mJSONObject.toString();
                Intrinsics.checkNotNullExpressionValue(jsonObject3, "toString(...)");
                String mPreviousTimeStamp = DateFormatter.format(System.currentTimeMillis());
                String mApiName = ApiUrls.POST_CREATE_IIN_API;
                Intrinsics.checkNotNullExpressionValue(mApiName, "POST_CREATE_IIN_API");
                // Logs the request URL, request body, result object, current formatted time and
                // API name before any state changes, so the log is written even if a later step
                // fails.
                onBoardingActivity.logOnboardingStep(str, jsonObject2, jsonObject3, mPreviousTimeStamp, mApiName);
                String optString = mJSONObject.optString("iinid");
                // The KYC link joins the activity's domainName, the ApiUrls.KYC_LINK_PATH segment
                // and the iinid into one URL; only the video KYC branch uses it.
                StringBuilder onBoardingDomain = new StringBuilder("https://");
                onBoardingDomain.append(onBoardingActivity.domainName);
                onBoardingDomain.append(".portal.example/");
                onBoardingDomain.append(ApiUrls.KYC_LINK_PATH);
                onBoardingDomain.append(optString);
                String str8 = onBoardingDomain.toString();
                // A case-insensitive comparison of the captured KYC status with "0" picks between
                // opening the next onboarding step here and starting video KYC below.
                if (StringsKt.equals(str2, "0", true)) {
                    UserSession userSession3 = onBoardingActivity.session;
                    if (userSession3 != null) {
                        String optString2 = mJSONObject.optString("iinid");
                        userSession3.setIinId(optString2);
                    }
                    // mJSONObject must already be initialised. If not, the thrown
                    // UninitializedPropertyAccessException is caught and shown as the generic
                    // error dialog.
                    JSONObject jSONObject3 = onBoardingActivity.mJSONObject;
                    if (jSONObject3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    jSONObject3.put("investorName", str3);
                    JSONObject jSONObject4 = onBoardingActivity.mJSONObject;
                    if (jSONObject4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    jSONObject4.put("email", str4);
                    JSONObject jSONObject5 = onBoardingActivity.mJSONObject;
                    if (jSONObject5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    jSONObject5.put("mobileNo", str5);
                    JSONObject jSONObject6 = onBoardingActivity.mJSONObject;
                    if (jSONObject6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    jSONObject6.put("firstHolderPAN", str6);
                    JSONObject jSONObject7 = onBoardingActivity.mJSONObject;
                    if (jSONObject7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    jSONObject7.put("dob", str7);
                    // The bundle gets the whole updated mJSONObject as a string under result, plus
                    // the KYC status, iinid and appid, all before openStep receives it.
                    BaseBundle bundle = onBoardingActivity.getBundle();
                    JSONObject jSONObject8 = onBoardingActivity.mJSONObject;
                    if (jSONObject8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    bundle.putString("result", jSONObject8.toString());
                    onBoardingActivity.getBundle().putString("mKycStatus", str2);
                    String optString3 = mJSONObject.optString("iinid");
                    onBoardingActivity.getBundle().putString("iinid", optString3);
                    String optString4 = mJSONObject.optString("appid");
                    onBoardingActivity.getBundle().putString("appid", optString4);
                    int optInt = mJSONObject.optInt("stepNo");
                    // The reply's stepNo is reduced by one for both currentStep and the session:
                    // stepNo 3 stores 2 and opens step 2, while a missing stepNo stores -1.
                    onBoardingActivity.currentStep = optInt - 1;
                    UserSession userSession4 = onBoardingActivity.session;
                    if (userSession4 != null) {
                        userSession4.setOnboardingStep(optInt - 1);
                    }
                    UserSession userSession5 = onBoardingActivity.session;
                    if (userSession5 != null) {
                        // The step to open is read back from the session, so with no session
                        // nothing is opened even though the bundle was filled.
                        onBoardingActivity.openStep(userSession5.getOnboardingStep(), onBoardingActivity.getBundle());
                        return;
                    }
                    return;
                }
                // The branch for any KYC status other than "0" repeats the same session,
                // mJSONObject and bundle updates before starting video KYC.
                UserSession userSession6 = onBoardingActivity.session;
                if (userSession6 != null) {
                    String optString5 = mJSONObject.optString("iinid");
                    userSession6.setIinId(optString5);
                }
                JSONObject jSONObject10 = onBoardingActivity.mJSONObject;
                if (jSONObject10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                jSONObject10.put("investorName", str3);
                JSONObject jSONObject11 = onBoardingActivity.mJSONObject;
                if (jSONObject11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                jSONObject11.put("email", str4);
                JSONObject jSONObject12 = onBoardingActivity.mJSONObject;
                if (jSONObject12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                jSONObject12.put("mobileNo", str5);
                JSONObject jSONObject13 = onBoardingActivity.mJSONObject;
                if (jSONObject13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                jSONObject13.put("firstHolderPAN", str6);
                JSONObject jSONObject14 = onBoardingActivity.mJSONObject;
                if (jSONObject14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                jSONObject14.put("dob", str7);
                BaseBundle bundle2 = onBoardingActivity.getBundle();
                JSONObject jSONObject15 = onBoardingActivity.mJSONObject;
                if (jSONObject15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                bundle2.putString("result", jSONObject15.toString());
                onBoardingActivity.getBundle().putString("mKycStatus", str2);
                String optString6 = mJSONObject.optString("iinid");
                onBoardingActivity.getBundle().putString("iinid", optString6);
                String optString7 = mJSONObject.optString("appid");
                onBoardingActivity.getBundle().putString("appid", optString7);
                int optInt2 = mJSONObject.optInt("stepNo");
                onBoardingActivity.currentStep = optInt2 - 1;
                UserSession userSession7 = onBoardingActivity.session;
                if (userSession7 != null) {
                    userSession7.setOnboardingStep(optInt2 - 1);
                }
                String optString8 = mJSONObject.optString("appid");
                Intrinsics.checkNotNullExpressionValue(optString8, "optString(...)");
                UserSession userSession8 = onBoardingActivity.session;
                // The session's appId is passed alongside the reply's appid. A missing session or
                // appId makes checkNotNull throw, which ends in the generic error dialog.
                String appId = userSession8 != null ? userSession8.getAppId() : null;
                Intrinsics.checkNotNull(appId);
                // Starts video KYC with the investor's email, mobile, the reply's appid, the
                // session appId, the name, the KYC link built above, the activity's callerName and
                // the filled bundle.
                onBoardingActivity.requestVideoKyc(str4, str5, optString8, appId, str3, str8, onBoardingActivity.callerName, onBoardingActivity.getBundle());
                return;
            }
            // Non-zero status path: the dialog and session are handled again here, with the
            // session refresh skipped when there is no session.
            onBoardingActivity.progressDialog.getDialog().dismiss();
            UserSession userSession9 = onBoardingActivity.session;
            if (userSession9 != null) {
                ApiUtils.refreshSession(userSession9);
            }
            // Status -1 gets a message dialog; every other non-zero status shows the server
            // message as a snackbar on the app bar.
            if (jSONObject2.optInt("status") != -1) {
                ActivityOnBoardingBinding onBoardingBinding = onBoardingActivity.binding;
                if (onBoardingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppBarLayout appbar = onBoardingBinding.appbar;
                Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                String optString9 = jSONObject2.optString("message");
                Intrinsics.checkNotNullExpressionValue(optString9, "optString(...)");
                ApiUtils.showSnackbar(appbar, optString9, onBoardingActivity);
                return;
            }
            String optString10 = jSONObject2.optString("message");
            Intrinsics.checkNotNullExpressionValue(optString10, "optString(...)");
            onBoardingActivity.showMessageDialog(optString10);
        } catch (Exception unused) {
            onBoardingActivity.showMessageDialog(onBoardingActivity.getString(R.string.txt_something_wrong_try_again_later));
        }
    }
}
