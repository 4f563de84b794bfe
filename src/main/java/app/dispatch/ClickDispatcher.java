/*
 * Routes clicks from many unrelated screens through one listener: the int kind chosen at
 * construction picks a branch of onClick, and target is the screen object that branch casts and
 * acts on. Both fields are final, so an instance keeps one behavior for its lifetime, and kind
 * must be paired with a target of the matching class, because a mismatch only fails as a
 * ClassCastException when the view is clicked. Each branch reads the target's fields and view
 * binding, validates or toggles state, then hands off to a target method, an activity launch, a
 * dialog or a network request. Kinds 0 to 24 have their own cases; any other value falls into the
 * debug-launch branch.
 */
package app.dispatch;

import app.util.AppUtils;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputLayout;
import com.tvs.allwinfinance.R;

import app.broker.scheme.CasArnListFragment;
import app.broker.scheme.CasCompletionListener;
import app.broker.scheme.CasErrorListener;
import app.broker.scheme.CasFailureListener;
import app.broker.scheme.CasResponseListener;
import app.broker.scheme.CasUploadFragment;
import app.callback.ErrorListener;
import app.cheque.ChequeRequest;
import app.cheque.ChequeRetryPolicy;
import app.databinding.ChequeBinding;
import app.databinding.NetBankingBinding;
import app.databinding.OtpBinding;
import app.databinding.ScripBinding;
import app.databinding.SearchBinding;
import app.databinding.SignatureBinding;
import app.databinding.SipBinding;
import app.databinding.VelvoZoBinding;
import app.mandate.ErrorHandler;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.BaseFragment2;
import app.net.DateUtilsKt;
import app.net.UserSession;
import app.network.ApiRequestHelper;
import app.onboarding.BankFragment;
import app.onboarding.FatcaFragment;
import app.onboarding.ProfileFragment;
import app.payment.NetBankingFragment;
import app.payment.OtpFragment;
import app.portfolio.BrokerFormFragment;
import app.portfolio.ScripFragment2;
import app.scrip.ScripFragment;
import app.sip.SipFragment;
import app.velvozo.VelvoZoFragment;
import app.common.AppConstants;
import app.logging.Logger;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;
import lorvabex.common.allorderstatus.StatusAdapter;
import lorvabex.common.calculator.CalculatorsActivity;
import lorvabex.common.debugmode.DebugActivity;
import lorvabex.common.factsheet.FactSheetActivity;
import lorvabex.common.intro.IntroActivity;
import lorvabex.common.lock.AppLockOptionActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.onboarding.IncompleteProfileActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.cheque.ChequeUploadActivity;
import lorvabex.common.onboarding.signature.PreSignatureActivity;
import lorvabex.common.onboarding.signature.ProfileDetailsActivity;
import lorvabex.common.onboarding.signature.SignatureUploadActivity;
import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;
import lorvabex.utils.customView.DebugLaunchFragment;
import lorvabex.utils.signature.SignatureView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One listener class serves every screen, so adding a behavior means adding a case and passing its
 * number together with the right target where the listener is created.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch of onClick. Values 0 through 24 match explicit cases; every other value,
     * including negatives, runs the default branch, which expects a DebugLaunchFragment.
     */
    public final int kind;
    /**
     * The object the selected branch casts and works on. It is held as Object, so its type is only
     * checked by the cast at click time.
     */
    public final Object target;

    /**
     * No validation happens here. A wrong kind/target pairing or a null target is only detected
     * inside onClick.
     */
    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Each case casts target to its own class and returns on every path, so no case falls
        // through into the next.
        switch (kind) {
            case 0:
                ((MainActivity) target).navigator.openFragment(39, null);
                return;
            case 1:
                NetBankingFragment this$0 = (NetBankingFragment) target;
                // A cast of null succeeds in Java, so this call is what stops a null target. It
                // throws before any binding is touched.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NetBankingBinding binding = this$0.binding;
                // A null binding means the view was never bound or has been released. The helper
                // throws UninitializedPropertyAccessException, so the following throw null is
                // never reached; the same pattern recurs in every branch that reads a binding.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Acts only when the click leaves the net-banking box checked. A click that
                // unchecks it returns without changing the other options.
                if (binding.netBankingCheck.isChecked()) {
                    NetBankingBinding binding2 = this$0.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Clears the UPI and card options before selecting net banking, so at most one
                    // of the three stays checked.
                    binding2.upiOption.setChecked(false);
                    NetBankingBinding binding3 = this$0.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.cardOption.setChecked(false);
                    // Called after both other options are cleared, so the fragment sees a
                    // consistent single selection.
                    this$0.selectPaymentMode("netBanking");
                    return;
                }
                return;
            case 2:
                OtpFragment this$02 = (OtpFragment) target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                FragmentActivity activity = this$02.requireActivity();
                OtpBinding otpBinding = this$02.binding;
                if (otpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button btnVerifySms = otpBinding.btnVerifySms;
                Intrinsics.checkNotNullExpressionValue(btnVerifySms, "btnVerifySms");
                // The keyboard is hidden before validation, so it closes whether or not the OTP is
                // accepted.
                ApiUtils.hideKeyboard(activity, btnVerifySms);
                OtpBinding otpBinding2 = this$02.binding;
                if (otpBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The entered text is trimmed before the checks. For example, "  12345 " trims to
                // five characters and gets the toast. Six or more characters pass, because only a
                // lower bound is enforced.
                String obj = StringsKt.trim((CharSequence) otpBinding2.etOtp.getText().toString()).toString();
                if (TextUtils.isEmpty(obj) || obj.length() < 6) {
                    DateUtilsKt.showFragmentToast(this$02, this$02.getString(R.string.txt_please_enter_otp));
                    return;
                }
                // outlined helper: creates a bundle holding the given key and value
                BaseBundle c2 = AppUtils.bundleOf("token", this$02.mToken);
                // Adds the provisional order id beside the token so the verifier receives all
                // three values in one bundle.
                c2.putString("mProvisionalOrderid", this$02.mProvisionalOrderId);
                OtpBinding otpBinding3 = this$02.binding;
                if (otpBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                c2.putString("otp", otpBinding3.etOtp.getText().toString());
                Function1 onVerifyOtp = this$02.onVerifyOtp;
                // The verify callback is optional. If it was never set, a valid OTP is collected
                // and then silently dropped.
                if (onVerifyOtp != null) {
                    onVerifyOtp.invoke(c2);
                    return;
                }
                return;
            case 3:
                SipFragment this$03 = (SipFragment) target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Nothing happens unless validate() passes. The button label is compared
                // case-insensitively with the TransactNow string; a match calls transactNow(), and
                // any other label calls proceed(false).
                if (this$03.validate()) {
                    if (StringsKt.equals(((SipBinding) this$03.getBinding()).btnAction.getText().toString(), this$03.getString(R.string.TransactNow), true)) {
                        this$03.transactNow();
                    } else {
                        this$03.proceed(false);
                    }
                }
                return;
            case 4:
                BseOrderStatusActivity this$04 = (BseOrderStatusActivity) target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // processOrders(false) runs at once if any of these holds: the status flag is "Y",
                // the user type is "company" (both case-insensitive), authentication is required
                // and already granted, or the order set is complete. Otherwise the checks below
                // must also pass. Example: flag "N", type "individual", auth required but not
                // granted, not complete: the first row's authUrl is inspected and an empty one
                // returns without processing.
                if (!StringsKt.equals(this$04.mStatusFlag, "Y", true) && !StringsKt.equals(this$04.mUserType, "company", true) && (!this$04.mRequiresAuth || !this$04.mIsAuthorized) && !this$04.mIsComplete) {
                    StatusAdapter statusAdapter = this$04.mHolderAdapter;
                    if (statusAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mHolderAdapter");
                        throw null;
                    }
                    // With no rows there is no authUrl to consult, so the click does nothing.
                    if (statusAdapter.mDataList.size() <= 0) {
                        return;
                    }
                    StatusAdapter statusAdapter2 = this$04.mHolderAdapter;
                    if (statusAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mHolderAdapter");
                        throw null;
                    }
                    // Only the first row is consulted. org.json's optString returns an empty
                    // string when the key is absent, so a missing authUrl behaves like an empty
                    // one.
                    String optString = statusAdapter2.mDataList.get(0).optString("authUrl");
                    Intrinsics.checkNotNull(optString);
                    // Processing continues only when the URL is non-empty and authentication is
                    // required. Either condition failing ends the click.
                    if (optString.length() <= 0 || !this$04.mRequiresAuth) {
                        return;
                    }
                }
                this$04.processOrders(false);
                return;
            case 5:
                CalculatorsActivity this$05 = (CalculatorsActivity) target;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // Runs the back-press handling and then finish() on the calculators screen.
                this$05.onBackPressed();
                this$05.finish();
                return;
            case 6:
                CasUploadFragment this$06 = (CasUploadFragment) target;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                ArrayList<String> arrayList = this$06.mSelectedArns;
                // The only early exit is a non-null list with no entries. An empty selection sends
                // no request.
                if (arrayList == null || arrayList.size() != 0) {
                    try {
                        ArrayList<String> arrayList2 = this$06.mSelectedArns;
                        // The selected ARN strings become a JSON array under "chosenArns" in the
                        // request body.
                        JSONArray jSONArray = new JSONArray(arrayList2);
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("casUploadid", this$06.mCasUploadId);
                        // The step sent is one past the fragment's current step. For example,
                        // mStepNo 2 is sent as stepNo 3.
                        jSONObject.put("stepNo", this$06.mStepNo + 1);
                        jSONObject.put("chosenArns", jSONArray);
                        // selectedUser is added for every non-broker user. For a broker it is
                        // added only when a client object is present. For example, a broker with
                        // an empty client object sends the body without selectedUser.
                        if (StringsKt.equals(this$06.getSession().getUserType(), "broker", true) && ApiUtils.getClientObject(this$06.getSession()).length() != 0 || !StringsKt.equals(this$06.getSession().getUserType(), "broker", true)) {
                            jSONObject.put("selectedUser", AppConstants.getSelectedUser(this$06.getSession()));
                        }
                        String str2 = "https://" + this$06.getSession().getDomainName() + this$06.getSession().getHostSuffix();
                        String str3 = str2 + ApiUrls.CAS_SELECT_ARN;
                        // All four callbacks wrap the same fragment, so success, error, failure
                        // and completion are all handled by CasUploadFragment state.
                        new ApiRequestHelper(this$06.requireContext(), this$06.getSession()).postRequest(str3, jSONObject, new CasResponseListener(this$06), new CasErrorListener(this$06), new CasFailureListener(this$06), new CasCompletionListener(this$06));
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                } else return;
            case 7:
                CasArnListFragment this$07 = (CasArnListFragment) target;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                FragmentActivity fragmentActivity = this$07.mActivity;
                // The back stack is popped only when the fragment still has its activity reference
                // and that activity's fragment manager is available; otherwise the click is
                // ignored.
                if (fragmentActivity != null) {
                    FragmentManager manager = fragmentActivity.getSupportFragmentManager();
                    if (manager != null) {
                        manager.popBackStack();
                        return;
                    }
                    return;
                }
                return;
            case 8:
                FactSheetActivity this$08 = (FactSheetActivity) target;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                // On API levels above 29 the write-storage permission is not checked at all. On
                // older levels a result of 0 (PERMISSION_GRANTED) also allows the download, which
                // covers the fragment's from-date up to the current date.
                if (Build.VERSION.SDK_INT > 29 || ContextCompat.checkSelfPermission(this$08, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    this$08.downloadFactSheetPdf(this$08.getSchemeId(), this$08.getFromDate(), ApiUtils.getCurrentDate());
                    return;
                }
                // This loop sets allGranted to true only when every storage permission checks as
                // granted. It stops at the first one that is not.
                String[] permissions = ApiUtils.getStoragePermissions();
                int length = permissions.length;
                int index = 0;
                boolean allGranted;
                while (true) {
                    if (index >= length) {
                        allGranted = true;
                        break;
                    } else if (!(ContextCompat.checkSelfPermission(this$08, permissions[index]) == 0)) {
                        allGranted = false;
                        break;
                    } else {
                        index++;
                    }
                }
                if (allGranted) {
                    Logger.INSTANCE.log("DB");
                    return;
                } else {
                    // Asks for all storage permissions together. Request code 11 is what Android
                    // hands back with the user's answer in the permission-result callback.
                    this$08.requestPermissions(permissions, 11);
                    return;
                }
            case 9:
                IntroActivity this$09 = (IntroActivity) target;
                // Moves to the next page index. For example, with three layouts and the pager on
                // index 2, the next index 3 is not below 3, so the home screen launches instead of
                // paging.
                int currentItem = this$09.mViewPager.getCurrentItem() + 1;
                if (currentItem < this$09.mLayouts.length) {
                    this$09.mViewPager.setCurrentItem(currentItem);
                    return;
                } else {
                    this$09.launchHomeScreen();
                    return;
                }
            case 10:
                AppLockOptionActivity this$010 = (AppLockOptionActivity) target;
                // Sets the lock type to "pin" and highlights the second row: its background and
                // check mark switch to the selected drawables while rows one and three are reset.
                this$010.mLockType = "pin";
                this$010.findViewById(R.id.cl_radio_2).setBackgroundResource(R.drawable.bg_screen_lock_selected);
                this$010.findViewById(R.id.cl_radio_1).setBackgroundResource(R.drawable.bg_screen_lock);
                this$010.findViewById(R.id.cl_radio_3).setBackgroundResource(R.drawable.bg_screen_lock);
                this$010.ivCheckRadio2.setImageResource(R.drawable.ic_check_mark_active);
                this$010.ivCheckRadio1.setImageResource(R.drawable.ic_check_mark);
                this$010.ivCheckRadio3.setImageResource(R.drawable.ic_check_mark);
                // Saving runs last, after mLockType and all six views have been updated.
                this$010.saveLockOption();
                return;
            case 11:
                NfoActivity this$011 = (NfoActivity) target;
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                this$011.onBackPressed();
                return;
            case 12:
                IncompleteProfileActivity this$012 = (IncompleteProfileActivity) target;
                Intrinsics.checkNotNullParameter(this$012, "this$0");
                // Opens the profile-details screen with the domain name and the stored profile
                // JSON passed as a string extra named "result".
                Intent intent = new Intent(this$012, ProfileDetailsActivity.class);
                intent.putExtra("domain_name", this$012.mDomainName);
                JSONObject jSONObject2 = this$012.mJSONObject;
                if (jSONObject2 != null) {
                    intent.putExtra("result", jSONObject2.toString());
                    this$012.startActivity(intent);
                    return;
                }
                // If mJSONObject was never set, the intent is built but never started, and the
                // click ends in UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                throw null;
            case 13:
                OnBoardingActivity this$013 = (OnBoardingActivity) target;
                Intrinsics.checkNotNullParameter(this$013, "this$0");
                this$013.onBackPressed();
                return;
            case 14:
                ProfileFragment this$014 = (ProfileFragment) target;
                Intrinsics.checkNotNullParameter(this$014, "this$0");
                if (this$014.mActivity != null) {
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The picker
                    // opens on the stored date, with the zero-based month both APIs use, and
                    // reports the choice to mDateListener. Without an activity reference nothing
                    // opens.
                    new DatePickerDialog(this$014.mActivity, this$014.mDateListener, this$014.mCalendar.get(1), this$014.mCalendar.get(2), this$014.mCalendar.get(5)).show();
                    return;
                }
                return;
            case 15:
                BankFragment this$015 = (BankFragment) target;
                Intrinsics.checkNotNullParameter(this$015, "this$0");
                // Marks the bundle as an edit of step 2 when a bundle exists. openStep(1, ...) is
                // still called with a null bundle if none was stored.
                BaseBundle baseBundle = this$015.mBundle;
                if (baseBundle != null) {
                    baseBundle.putString("actionType", "editStep2");
                }
                OnBoardingActivity onBoardingActivity = this$015.mActivity;
                if (onBoardingActivity != null) {
                    onBoardingActivity.openStep(1, this$015.mBundle);
                    return;
                }
                return;
            case 16:
                FatcaFragment this$016 = (FatcaFragment) target;
                Intrinsics.checkNotNullParameter(this$016, "this$0");
                // The dialog is dismissed first. The onboarding step is then recorded as 4, but
                // only when a session is present.
                this$016.dismiss();
                UserSession userSession = this$016.mSession;
                if (userSession != null) {
                    userSession.setOnboardingStep(4);
                    return;
                }
                return;
            case 17:
                ChequeUploadActivity this$017 = (ChequeUploadActivity) target;
                Intrinsics.checkNotNullParameter(this$017, "this$0");
                ChequeBinding chequeBinding = this$017.binding;
                // The checks run in a fixed order: an image must be shown, then its size must be
                // at most 150 KB, then the gallery bitmap must be set, before any upload starts.
                if (chequeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (chequeBinding.chequeImage.getDrawable() == null) {
                    // The missing-image message depends on the account category. Category "2" with
                    // document type "birthCertificate" asks for a birth certificate, category "3"
                    // asks for a document, and anything else asks for a cheque.
                    if (AppConstants.getAccountCategory(this$017.mSession).equals("2") && Intrinsics.areEqual(this$017.mDocType, "birthCertificate")) {
                        ChequeBinding chequeBinding2 = this$017.binding;
                        if (chequeBinding2 != null) {
                            ImageView imageView = chequeBinding2.chequeImage;
                            Intrinsics.checkNotNullExpressionValue(imageView, "chequeImage");
                            ApiUtils.showSnackbar(imageView, "Birth Certificate image required", this$017);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (AppConstants.getAccountCategory(this$017.mSession).equals("3")) {
                        ChequeBinding chequeBinding3 = this$017.binding;
                        if (chequeBinding3 != null) {
                            ImageView imageView2 = chequeBinding3.chequeImage;
                            Intrinsics.checkNotNullExpressionValue(imageView2, "chequeImage");
                            ApiUtils.showSnackbar(imageView2, "Document image required", this$017);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        ChequeBinding chequeBinding4 = this$017.binding;
                        if (chequeBinding4 != null) {
                            ImageView imageView3 = chequeBinding4.chequeImage;
                            Intrinsics.checkNotNullExpressionValue(imageView3, "chequeImage");
                            ApiUtils.showSnackbar(imageView3, "Cheque image required", this$017);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (this$017.mImageSizeKb <= 150) {
                    Bitmap bitmap = this$017.galleryBit;
                    if (bitmap != null) {
                        UserSession userSession2 = this$017.mSession;
                        Intrinsics.checkNotNull(userSession2);
                        // The upload is skipped without any message when ApiUtils reports the
                        // request as blocked for this session, or when the demo flag is "1".
                        if (!ApiUtils.isRequestBlocked(this$017, userSession2) && !Intrinsics.areEqual(AppConstants.getDemoFlag(this$017.mSession), "1")) {
                            UserSession userSession3 = this$017.mSession;
                            Intrinsics.checkNotNull(userSession3);
                            String host = userSession3.getDomainName();
                            UserSession userSession4 = this$017.mSession;
                            Intrinsics.checkNotNull(userSession4);
                            // outlined helper: joins the four parts into the upload url
                            String d2 = AppUtils.concat("https://", host, userSession4.getHostSuffix(), ApiUrls.UPLOAD_CHEQUE);
                            // The progress text follows the same precedence as the missing-image
                            // messages. Category "3" is tested first, then category "2" with a
                            // birth certificate, and the cheque text is the fallback.
                            String string = AppConstants.getAccountCategory(this$017.mSession).equals("3") ? "Uploading Document..." : AppConstants.getAccountCategory(this$017.mSession).equals("2") && Intrinsics.areEqual(this$017.mDocType, "birthCertificate") ? "Uploading Birth Certificate..." : "Uploading Cheque...";
                            this$017.mProgressDialog.show(R.drawable.ic_cloud_upload, this$017, string);
                            // The request carries the upload URL, the activity, the chosen bitmap
                            // and two error callbacks. Its retry policy is replaced before it is
                            // queued, so the default policy never applies to this upload.
                            ChequeRequest chequeRequest = new ChequeRequest(d2, this$017, bitmap, new ErrorListener(this$017, 19, d2), new ErrorHandler(24, this$017));
                            chequeRequest.retryPolicy = new ChequeRetryPolicy();
                            // All uploads share one request queue.
                            AppApplication.requestQueue(this$017).add(chequeRequest);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("galleryBit");
                    throw null;
                } else {
                    ChequeBinding chequeBinding5 = this$017.binding;
                    if (chequeBinding5 != null) {
                        ImageView imageView4 = chequeBinding5.ivChequeBack;
                        Intrinsics.checkNotNullExpressionValue(imageView4, "ivChequeBack");
                        String string2 = this$017.getString(R.string.please_select_image_less_than_150kb);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        ApiUtils.showSnackbar(imageView4, string2, this$017);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 18:
                PreSignatureActivity this$018 = (PreSignatureActivity) target;
                Intrinsics.checkNotNullParameter(this$018, "this$0");
                this$018.onBackPressed();
                return;
            case 19:
                SignatureUploadActivity this$019 = (SignatureUploadActivity) target;
                Intrinsics.checkNotNullParameter(this$019, "this$0");
                // The extra must equal "true" exactly, because ignoreCase is false. A missing
                // extra or "TRUE" takes the image-selection branch below.
                if (StringsKt.equals(this$019.getIntent().getStringExtra("onscreen"), "true", false)) {
                    SignatureBinding signatureBinding = this$019.binding;
                    if (signatureBinding != null) {
                        // clear the drawn signature and redraw an empty canvas
                        SignatureView signatureView = signatureBinding.signatureView;
                        signatureView.mBitmap = null;
                        signatureView.mCanvas = null;
                        signatureView.mPath = null;
                        signatureView.mLastTouchX = 0.0F;
                        signatureView.mLastTouchY = 0.0F;
                        // Resizing with the current and previous dimensions rebuilds the cleared
                        // bitmap and canvas. postInvalidate then schedules a redraw and may be
                        // called from any thread.
                        signatureView.resizeCanvas(signatureView.mViewWidth, signatureView.mViewHeight, signatureView.mOldViewWidth, signatureView.mOldViewHeight);
                        signatureView.postInvalidate();
                        SignatureBinding signatureBinding2 = this$019.binding;
                        if (signatureBinding2 != null) {
                            signatureBinding2.ivSignature.setImageDrawable(null);
                            SignatureBinding signatureBinding3 = this$019.binding;
                            if (signatureBinding3 != null) {
                                // Visibility 8 is GONE and 0 is VISIBLE. The preview and the
                                // upload container are hidden, and the drawing pad is shown again.
                                signatureBinding3.ivSignature.setVisibility(8);
                                SignatureBinding signatureBinding4 = this$019.binding;
                                if (signatureBinding4 != null) {
                                    signatureBinding4.signatureView.setVisibility(0);
                                    SignatureBinding signatureBinding5 = this$019.binding;
                                    if (signatureBinding5 != null) {
                                        signatureBinding5.uploadContainer.setVisibility(8);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SignatureBinding signatureBinding6 = this$019.binding;
                if (signatureBinding6 != null) {
                    // In the non-onscreen mode, the upload container is made visible before the
                    // image picker starts, so the result has a place to appear.
                    signatureBinding6.uploadContainer.setVisibility(0);
                    this$019.selectSignatureImage();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 20:
                RiskProfileQuestionnaireClientActivity this$020 = (RiskProfileQuestionnaireClientActivity) target;
                Intrinsics.checkNotNullParameter(this$020, "this$0");
                this$020.onBackPressed();
                return;
            case 21:
                VelvoZoFragment this$021 = (VelvoZoFragment) target;
                Intrinsics.checkNotNullParameter(this$021, "this$0");
                // Sets the filter type to "r", then empties and unfocuses the category,
                // sub-category and AMC fields. All four stored filter strings, including rating,
                // are cleared last.
                this$021.mFilterType = "r";
                VelvoZoBinding velvoZoBinding = this$021.binding;
                if (velvoZoBinding != null) {
                    velvoZoBinding.etCategory.setText("");
                    VelvoZoBinding velvoZoBinding2 = this$021.binding;
                    if (velvoZoBinding2 != null) {
                        velvoZoBinding2.etSubCategory.setText("");
                        VelvoZoBinding velvoZoBinding3 = this$021.binding;
                        if (velvoZoBinding3 != null) {
                            velvoZoBinding3.etAmc.setText("");
                            VelvoZoBinding velvoZoBinding4 = this$021.binding;
                            if (velvoZoBinding4 != null) {
                                velvoZoBinding4.etAmc.clearFocus();
                                VelvoZoBinding velvoZoBinding5 = this$021.binding;
                                if (velvoZoBinding5 != null) {
                                    velvoZoBinding5.etCategory.clearFocus();
                                    VelvoZoBinding velvoZoBinding6 = this$021.binding;
                                    if (velvoZoBinding6 != null) {
                                        velvoZoBinding6.etSubCategory.clearFocus();
                                        this$021.mCategoryFilter = "";
                                        this$021.mSubCategoryFilter = "";
                                        this$021.mAmcFilter = "";
                                        this$021.mRatingFilter = "";
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 22:
                ScripFragment scripFragment = (ScripFragment) target;
                Intrinsics.checkNotNullParameter(scripFragment, "this$0");
                SearchBinding searchBinding = scripFragment.binding;
                if (searchBinding != null) {
                    TextInputLayout tilScrip = searchBinding.tilScrip;
                    Intrinsics.checkNotNullExpressionValue(tilScrip, "tilScrip");
                    // Removes only the error shown on the scrip input layout. The typed text is
                    // left as it is.
                    DateUtilsKt.clearError(tilScrip);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 23:
                // The target is cast to ScripFragment2 but held as its base type. getBinding() is
                // then cast to ScripBinding to reach the same tilScrip layout as the previous
                // case.
                BaseFragment2 baseFragment2 = (ScripFragment2) target;
                Intrinsics.checkNotNullParameter(baseFragment2, "this$0");
                TextInputLayout tilScrip2 = ((ScripBinding) baseFragment2.getBinding()).tilScrip;
                Intrinsics.checkNotNullExpressionValue(tilScrip2, "tilScrip");
                DateUtilsKt.clearError(tilScrip2);
                return;
            case 24:
                BrokerFormFragment brokerFormFragment = (BrokerFormFragment) target;
                Intrinsics.checkNotNullParameter(brokerFormFragment, "this$0");
                Bundle bundle = new Bundle();
                // The bundle flags that the form is opened to create a new entry.
                bundle.putBoolean("forCreate", true);
                BrokerActivity brokerActivity = brokerFormFragment.mBrokerActivity;
                // A broker host is preferred and shows fragment 80. Otherwise the client activity
                // must be present: checkNotNull throws if it is null, and if present it opens
                // fragment 94 with the same bundle.
                if (brokerActivity != null) {
                    brokerActivity.displayFragment(80, bundle);
                    return;
                }
                ClientActivity clientActivity = brokerFormFragment.mClientActivity;
                Intrinsics.checkNotNull(clientActivity);
                clientActivity.openFragment(94, bundle);
                return;
            default:
                // Walks the host-activity fields in a fixed order and uses the first non-null one
                // as the context for the DebugActivity intent. If the last field,
                // mNseTransactionActivity, is also null, the click returns without launching
                // anything.
                DebugLaunchFragment debugFragment = (DebugLaunchFragment) target;
                Intrinsics.checkNotNullParameter(debugFragment, "this$0");
                Intent debugIntent;
                if (debugFragment.mClientActivity != null) {
                    debugIntent = new Intent(debugFragment.mClientActivity, DebugActivity.class);
                } else if (debugFragment.mBrokerActivity != null) {
                    debugIntent = new Intent(debugFragment.mBrokerActivity, DebugActivity.class);
                } else if (debugFragment.mBrokerBseOnBoardingActivity != null) {
                    debugIntent = new Intent(debugFragment.mBrokerBseOnBoardingActivity, DebugActivity.class);
                } else if (debugFragment.mVelvoZoActivity != null) {
                    debugIntent = new Intent(debugFragment.mVelvoZoActivity, DebugActivity.class);
                } else if (debugFragment.mFactSheetActivity != null) {
                    debugIntent = new Intent(debugFragment.mFactSheetActivity, DebugActivity.class);
                } else if (debugFragment.mDocSubmitActivity != null) {
                    debugIntent = new Intent(debugFragment.mDocSubmitActivity, DebugActivity.class);
                } else if (debugFragment.mOnBoardingActivity != null) {
                    debugIntent = new Intent(debugFragment.mOnBoardingActivity, DebugActivity.class);
                } else if (debugFragment.mBseMandateFormActivity != null) {
                    debugIntent = new Intent(debugFragment.mBseMandateFormActivity, DebugActivity.class);
                } else if (debugFragment.mBseMandateFormActivity != null) {
                    debugIntent = new Intent(debugFragment.mBseMandateFormActivity, DebugActivity.class);
                } else if (debugFragment.mSignatureUploadActivity != null) {
                    debugIntent = new Intent(debugFragment.mSignatureUploadActivity, DebugActivity.class);
                } else if (debugFragment.mChequeUploadActivity != null) {
                    debugIntent = new Intent(debugFragment.mChequeUploadActivity, DebugActivity.class);
                } else if (debugFragment.mSignatureUploadActivity != null) {
                    debugIntent = new Intent(debugFragment.mSignatureUploadActivity, DebugActivity.class);
                } else if (debugFragment.mBseProfileActivity != null) {
                    debugIntent = new Intent(debugFragment.mBseProfileActivity, DebugActivity.class);
                } else if (debugFragment.mNseProfileActivity != null) {
                    debugIntent = new Intent(debugFragment.mNseProfileActivity, DebugActivity.class);
                } else if (debugFragment.mNfoActivity != null) {
                    debugIntent = new Intent(debugFragment.mNfoActivity, DebugActivity.class);
                } else if (debugFragment.mBseTransactionActivity != null) {
                    debugIntent = new Intent(debugFragment.mBseTransactionActivity, DebugActivity.class);
                } else {
                    if (debugFragment.mNseTransactionActivity == null) {
                        return;
                    }
                    debugIntent = new Intent(debugFragment.mNseTransactionActivity, DebugActivity.class);
                }
                // The launch goes through the fragment's own startActivity, whichever activity
                // supplied the intent's context.
                debugFragment.startActivity(debugIntent);
                return;
        }
    }
}
