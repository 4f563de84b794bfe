/*
 * Dispatches click events for many screens through one View.OnClickListener. The constructor
 * stores an integer case id and a target object; onClick switches on the id, casts the target to
 * the screen type that case expects, and runs that screen's click action, either inline or in a
 * private helper. The id and target must be paired correctly when the listener is built, because a
 * wrong pairing only shows up as a ClassCastException when the view is clicked. All changing state
 * lives on the targets (lists, bindings, sessions, counters), while this class keeps just its two
 * final fields. Any Throwable raised by a case goes back out through rethrow, so checked
 * exceptions such as JSONException leave onClick without being wrapped.
 */
package app.click;

import app.util.AppUtils;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;


import app.drawer.HomeFragment;
import app.drawer.MainFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.tvs.allwinfinance.R;

import kotlin.Unit;

import lorvabex.activity.AppApplication;
import lorvabex.activity.ForgotPasswordActivity;
import lorvabex.activity.ShareDeepLinkActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.bank.AddBankActivity;
import lorvabex.client.fragments.mandate.BseUploadMandateActivity;
import lorvabex.client.fragments.mandate.NseUploadMandateActivity;
import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.velvozo.VelvoZoActivity;
import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.ImagePickerActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import clienthome.ProfileRouteFragment;
import clienthome.DispatchFragment;

import app.net.ApiUtils;
import app.net.ApiUrls;
import app.net.UserSession;
import core.ViewUtils;

import payments.NeftModeFragment;

import org.json.JSONArray;
import org.json.JSONObject;

import responses.ErrorResponseListener;

import app.listeners.BsePersonalInfoFragment;
import app.listeners.DocSubmitRequest2;
import app.listeners.NomineeDobListener;
import app.listeners.NomineeFragment;
import app.listeners.DocSubmitCallback;
import app.listeners.DocSubmitRequest;
import onboarding.ApiErrorHandler;
import onboarding.DocSubmitErrorListener;
import onboarding.AdditionalInfoFragment;
import onboarding.BankAccountFragment;
import app.listeners.DialogButtonListener;

import app.callbacks.ApiRequestHost;
import app.callbacks.PopularFundsFragment;

import app.paging.MeetingNotesFragment;

import callbacks.BseSubmitListener;
import app.callback.ResponseHandler;

import app.databinding.ChequeBinding;
import bindings.BseMandateBinding;
import app.databinding.FragmentMfuBankBinding;
import app.databinding.ListDialogBinding;
import bindings.NeftBinding;
import app.databinding.PersonalInfoBrokerMfuBinding;
import bindings.HomeBinding;
import bindings.CapitalGainDialogBinding;
import app.databinding.AutoCompletePopupBinding;
import app.databinding.OnboardingFormBinding;
import bindings.GoalsBinding;
import bindings.AdditionalInfoBinding;

import goals.GoalDetailsFragment;
import goals.GoalsListFragment;

import dialogs.SelectionDialogs;

import app.nominee2.FactaDetailsFragment;
import app.nominee2.MfuBankFragment;
import app.nominee2.JointHolderPersonalInfoFragment;

import tabs.TabbedFragment;
import db.DetailFragment;

import imagepicker.ImagePickerCallback;

import app.lanvara.LanvaRaFragmentBase;

import app.common.AppConstants;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.common.debugmode.DebugScreenTask;

public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 through 28 each have their own case, and every other
     * value, negatives included, falls to the default NEFT-mode branch.
     */
    public final int caseId;
    /**
     * The screen object that the chosen branch casts and acts on. It is held as Object, so its
     * type is only checked by the cast at click time.
     */
    public final Object target;

    /**
     * Opens the image picker for an AddBankActivity target and asks for storage permissions first
     * when they are needed. Above API 29 the picker opens with no permission check at all. Below
     * that, it opens directly if READ_EXTERNAL_STORAGE is granted; otherwise every permission from
     * ApiUtils.getStoragePermissions is checked. If all are held the picker opens, and if not,
     * only the missing ones are handed to the activity's permissionLauncher.
     */
    private final void pickImageWithPermission() {
        AddBankActivity this_ = (AddBankActivity) this.target;
        // Kotlin's checkNotNullParameter throws if the target is null, so a null target fails here
        // before any permission work is done.
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // ContextCompat.checkSelfPermission returns 0, PackageManager.PERMISSION_GRANTED, when the
        // permission is held. The || short-circuits, so from API 30 up the permission is never
        // queried.
        if (Build.VERSION.SDK_INT > 29 || androidx.core.content.ContextCompat.checkSelfPermission(this_, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            ImagePickerActivity.startImagePicker(this_, new ImagePickerCallback(this_));
        } else {
            // This second check runs only when the single-permission check above failed, and it
            // covers the whole list the app asks for.
            String[] permissions = ApiUtils.getStoragePermissions();
            boolean hasAllPermissions = true;
            int length = permissions.length;
            int i2 = 0;
            // Scans the permissions in order and stops at the first one not granted, so a single
            // denial is enough to switch to the request path.
            while (true) {
                if (i2 >= length) {
                    break;
                }
                if (!(androidx.core.content.ContextCompat.checkSelfPermission(this_, permissions[i2]) == 0)) {
                    hasAllPermissions = false;
                    break;
                }
                i2++;
            }
            if (hasAllPermissions) {
                ImagePickerActivity.startImagePicker(this_, new ImagePickerCallback(this_));
            } else {
                // A second pass collects only the denied permissions, so the launcher is never
                // asked for ones already held. For example, with two permissions of which only the
                // second is denied, a one-element array is launched.
                ArrayList permissionsToRequest = new ArrayList();
                int length1 = permissions.length;
                int cnt = 0;
                while (cnt < length1) {
                    String permission = permissions[cnt];
                    cnt++;
                    if (!(androidx.core.content.ContextCompat.checkSelfPermission(this_, permission) == 0)) {
                        permissionsToRequest.add(permission);
                    }
                }
                // The first pass found a denial, so this list is normally non-empty. The check
                // stops an empty request from being launched if the grants changed between the two
                // passes.
                if (!permissionsToRequest.isEmpty()) {
                    // toArray with a zero-length String array returns a new String[] sized to the
                    // list, which is the type the launcher takes.
                    Object[] array = permissionsToRequest.toArray(new String[0]);
                    String[] strArr = (String[]) array;
                    this_.permissionLauncher.launch(strArr);
                }
            }
        }
    }

    /**
     * Routes one click to the branch for caseId. The whole switch is inside a try block whose
     * catch sends any Throwable through rethrow, so exceptions from calls such as JSONObject.put
     * leave this method unchanged even though onClick declares none.
     */
    @Override
    public final void onClick(View view) {
        try {
            switch (this.caseId) {
                case 0:
                    // Clears the delegate's EditText and then refreshes its icon state. When the
                    // EditText is null the click does nothing, and the icon is not refreshed
                    // either.
                    ClearTextDelegate clearTextDelegate = (ClearTextDelegate) this.target;
                    EditText editText = clearTextDelegate.editText;
                    if (editText != null) {
                        Editable text = editText.getText();
                        // getText is allowed to return null here, so only the clear is guarded;
                        // the icon refresh still runs.
                        if (text != null) {
                            text.clear();
                        }
                        clearTextDelegate.refreshIconState();
                        return;
                    }
                    return;
                case 1:
                    // Toggles password masking on the delegate's TextView while keeping the cursor
                    // where it was.
                    PasswordToggleDelegate passwordToggleDelegate = (PasswordToggleDelegate) this.target;
                    TextView textView = passwordToggleDelegate.textView;
                    if (textView != null) {
                        // The selection end is read before the transformation method is replaced,
                        // because replacing it can move the cursor. A value of -1 means there is
                        // no selection, and it is not restored.
                        int selectionEnd = textView.getSelectionEnd();
                        TextView textView2 = passwordToggleDelegate.textView;
                        // True when the text is masked right now. Passing null then shows the text
                        // plainly; otherwise the shared PasswordTransformationMethod instance
                        // masks it again.
                        boolean visible = false;
                        if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                            visible = true;
                        }
                        passwordToggleDelegate.textView.setTransformationMethod(visible ? null : PasswordTransformationMethod.getInstance());
                        if (selectionEnd >= 0) {
                            passwordToggleDelegate.textView.setSelection(selectionEnd);
                        }
                        passwordToggleDelegate.refreshIconState();
                        return;
                    }
                    return;
                case 2:
                    // SelectionDialogs runs its own cancel handling before the dialog is
                    // cancelled. If the dialog is null, the click ends after handleCancel.
                    SelectionDialogs this_ = (SelectionDialogs) this.target;
                    SimpleDateFormat dateFormat = SelectionDialogs.DATE_FORMAT;
                    this_.handleCancel();
                    Dialog dialog = this_.dialog;
                    if (dialog == null) {
                        return;
                    }
                    dialog.cancel();
                    return;
                case 3:
                    ForgotPasswordActivity this_2 = (ForgotPasswordActivity) this.target;
                    // Every case that checks this$0 throws here when the target is null, before it
                    // touches any views.
                    Intrinsics.checkNotNullParameter(this_2, "this$0");
                    this_2.finish();
                    return;
                case 4:
                    ShareDeepLinkActivity this_3 = (ShareDeepLinkActivity) this.target;
                    Intrinsics.checkNotNullParameter(this_3, "this$0");
                    this_3.onBackPressed();
                    return;
                case 5:
                    // Submits signature and cheque documents from BrokerBse_DocSubmitActivity.
                    // Every entry in signatureList and bankList must have isSubmitted set to true.
                    // Once both are complete, a non-empty bseId selects the BSE endpoint and an
                    // empty one the NSE endpoint. Both paths write into the activity's shared
                    // requestBody, so keys put on an earlier click stay there unless they are
                    // overwritten.
                    BrokerBse_DocSubmitActivity this_4 = (BrokerBse_DocSubmitActivity) this.target;
                    Intrinsics.checkNotNullParameter(this_4, "this$0");
                    // Starts true, so an empty list counts as complete. optBoolean returns false
                    // for a missing key, so an entry without isSubmitted marks the list
                    // incomplete. The loop does not stop at the first miss; it just keeps the flag
                    // false.
                    boolean signatureSubmitted = true;
                    if (this_4.signatureList.size() > 0) {
                        int size2 = this_4.signatureList.size();
                        int cnt = 0;
                        while (cnt < size2) {
                            int cnt2 = cnt + 1;
                            Object obj = this_4.signatureList.get(cnt);
                            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                            if (!((JSONObject) obj).optBoolean("isSubmitted")) {
                                signatureSubmitted = false;
                            }
                            cnt = cnt2;
                        }
                    }
                    // Same completeness rule for bankList: an empty list passes, and one entry
                    // without isSubmitted true fails the whole list.
                    boolean chequeSubmitted = true;
                    if (this_4.bankList.size() > 0) {
                        int size3 = this_4.bankList.size();
                        int cnt = 0;
                        while (cnt < size3) {
                            int cnt2 = cnt + 1;
                            Object obj2 = this_4.bankList.get(cnt);
                            Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                            if (!((JSONObject) obj2).optBoolean("isSubmitted")) {
                                chequeSubmitted = false;
                            }
                            cnt = cnt2;
                        }
                    }
                    // Signatures are checked first, so when both lists are incomplete the user
                    // sees only the signature message.
                    if (!signatureSubmitted) {
                        ChequeBinding chequeBinding1 = this_4.binding;
                        if (chequeBinding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CustomButton s = chequeBinding1.btnSubmit;
                        Intrinsics.checkNotNullExpressionValue(s, "btnSubmit");
                        String string = this_4.getString(R.string.please_upload_all_signatures);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ApiUtils.showSnackbar(s, string, this_4);
                        return;
                    }
                    // A false chequeSubmitted skips both submit paths and falls through to the
                    // cheque message at the end of this case.
                    if (chequeSubmitted) {
                        // a BSE submission with proof type "02" needs the birth certificate first
                        if (this_4.bseId.length() > 0 && Intrinsics.areEqual(this_4.dobProofType, "02")
                                && this_4.dobProofImage.length() == 0) {
                            ChequeBinding chequeBinding3 = this_4.binding;
                            if (chequeBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            CustomButton s3 = chequeBinding3.btnSubmit;
                            Intrinsics.checkNotNullExpressionValue(s3, "btnSubmit");
                            String string3 = this_4.getString(R.string.please_upload_birth_certificate);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            ApiUtils.showSnackbar(s3, string3, this_4);
                            return;
                        }
                        // BSE path. The birth-certificate check above has already passed when
                        // execution gets here.
                        if (this_4.bseId.length() > 0) {
                            UserSession userSession = this_4.userSession;
                            Intrinsics.checkNotNull(userSession);
                            // isRequestBlocked is checked before the progress dialog opens, so a
                            // blocked request shows no dialog and sends nothing.
                            if (ApiUtils.isRequestBlocked(this_4, userSession)) {
                                return;
                            }
                            // The progress dialog opens before the body is built. If building the
                            // body throws, the catch returns with the dialog still shown and no
                            // request queued.
                            this_4.progressDialog.show(R.drawable.ic_form_submit, this_4, "Submitting your details...");
                            String str2 = this_4.subDomain;
                            UserSession userSession2 = this_4.userSession;
                            Intrinsics.checkNotNull(userSession2);
                            String url2 = AppUtils.concat("https://", str2, userSession2.getHostSuffix(), ApiUrls.BSE_DOC_SUBMIT);
                            try {
                                this_4.requestBody.put("bseid", this_4.bseId);
                                this_4.requestBody.put("appid", this_4.appId);
                                this_4.requestBody.put("chequeName", this_4.chequeName);
                                // dobProof is sent only for proof type 02, and the check above
                                // guarantees its image is non-empty in that case.
                                if (Intrinsics.areEqual(this_4.dobProofType, "02")) {
                                    this_4.requestBody.put("dobProof", this_4.dobProofImage);
                                }
                                // Signature images are mapped by position: index 0, 1 and 2 become
                                // signature1Name, signature2Name and signature3Name. A fourth or
                                // later entry is not sent.
                                if (this_4.signatureList.size() > 0) {
                                    int size4 = this_4.signatureList.size();
                                    int i7 = 0;
                                    while (i7 < size4) {
                                        int i8 = i7 + 1;
                                        Object obj3 = this_4.signatureList.get(i7);
                                        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                                        JSONObject jsonObject = (JSONObject) obj3;
                                        if (i7 != 0) {
                                            if (i7 != 1) {
                                                if (i7 == 2) {
                                                    this_4.requestBody.put("signature3Name", jsonObject.optString("image"));
                                                }
                                            } else {
                                                this_4.requestBody.put("signature2Name", jsonObject.optString("image"));
                                            }
                                        } else {
                                            this_4.requestBody.put("signature1Name", jsonObject.optString("image"));
                                        }
                                        i7 = i8;
                                    }
                                }
                                // Cheque images are mapped by position: index 0 to 4 become
                                // chequeName and cheque2Name through cheque5Name, and entries from
                                // index 5 on are not sent. Index 0 writes chequeName, which
                                // replaces the value put from the activity's chequeName field
                                // above.
                                if (this_4.bankList.size() > 0) {
                                    int size5 = this_4.bankList.size();
                                    int cnt3 = 0;
                                    while (cnt3 < size5) {
                                        int i9 = cnt3 + 1;
                                        Object obj4 = this_4.bankList.get(cnt3);
                                        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
                                        JSONObject jsonObject2 = (JSONObject) obj4;
                                        if (cnt3 != 0) {
                                            if (cnt3 != 1) {
                                                if (cnt3 != 2) {
                                                    if (cnt3 != 3) {
                                                        if (cnt3 == 4) {
                                                            this_4.requestBody.put("cheque5Name", jsonObject2.optString("image"));
                                                        }
                                                    } else {
                                                        this_4.requestBody.put("cheque4Name", jsonObject2.optString("image"));
                                                    }
                                                } else {
                                                    this_4.requestBody.put("cheque3Name", jsonObject2.optString("image"));
                                                }
                                            } else {
                                                this_4.requestBody.put("cheque2Name", jsonObject2.optString("image"));
                                            }
                                        } else {
                                            this_4.requestBody.put("chequeName", jsonObject2.optString("image"));
                                        }
                                        cnt3 = i9;
                                    }
                                }
                                JSONObject jSONObject = this_4.requestBody;
                                // DocSubmitRequest carries the body. BseSubmitListener gets id 3
                                // and the URL, DocSubmitCallback gets id 1, and an ApiErrorHandler
                                // is installed as the retry policy.
                                com.android.volley.Request docRequest = new DocSubmitRequest(url2, this_4, jSONObject, new BseSubmitListener(this_4, 3, url2), new DocSubmitCallback(this_4, 1));
                                docRequest.setRetryPolicy(new ApiErrorHandler(this_4));
                                com.android.volley.RequestQueue queue = AppApplication.requestQueue(this_4);
                                // Caching is turned off so this submission's response is never
                                // served from Volley's cache. The request is then added to the
                                // application-wide queue.
                                docRequest.setShouldCache(false);
                                queue.add(docRequest);
                                return;
                            } catch (Exception ex) {
                                // the request is not sent when its body cannot be built
                                return;
                            }
                        }
                        // NSE path, reached when bseId is empty. It runs the same blocked check
                        // and progress dialog, then targets the NSE document path on the same
                        // host.
                        UserSession userSession3 = this_4.userSession;
                        Intrinsics.checkNotNull(userSession3);
                        if (ApiUtils.isRequestBlocked(this_4, userSession3)) {
                            return;
                        }
                        this_4.progressDialog.show(R.drawable.ic_form_submit, this_4, "Submitting your details...");
                        String str3 = this_4.subDomain;
                        UserSession userSession4 = this_4.userSession;
                        Intrinsics.checkNotNull(userSession4);
                        String url3 = AppUtils.concat("https://", str3, userSession4.getHostSuffix(), ApiUrls.NSE_DOC_SUBMIT);
                        try {
                            // The NSE body uses nseid and appid. chequeName and dobProof are not
                            // set here, although any values left in the shared requestBody from an
                            // earlier click remain.
                            this_4.requestBody.put("nseid", this_4.nseId);
                            this_4.requestBody.put("appid", this_4.appId);
                            // Signatures use the same positional mapping as the BSE path: three
                            // named keys, and further entries are dropped.
                            if (this_4.signatureList.size() > 0) {
                                int size6 = this_4.signatureList.size();
                                int cnt4 = 0;
                                while (cnt4 < size6) {
                                    int i10 = cnt4 + 1;
                                    Object obj5 = this_4.signatureList.get(cnt4);
                                    Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
                                    JSONObject jsonObject3 = (JSONObject) obj5;
                                    if (cnt4 != 0) {
                                        if (cnt4 != 1) {
                                            if (cnt4 == 2) {
                                                this_4.requestBody.put("signature3Name", jsonObject3.optString("image"));
                                            }
                                        } else {
                                            this_4.requestBody.put("signature2Name", jsonObject3.optString("image"));
                                        }
                                    } else {
                                        this_4.requestBody.put("signature1Name", jsonObject3.optString("image"));
                                    }
                                    cnt4 = i10;
                                }
                            }
                            // Unlike the BSE path, every bank entry is sent, as a cheques array.
                            // Each element holds image, accountNo, defaultBankFlag and bankCode,
                            // and optString turns a missing key into an empty string.
                            if (this_4.bankList.size() > 0) {
                                JSONArray chequeObjects = new JSONArray();
                                int size7 = this_4.bankList.size();
                                int i11 = 0;
                                while (i11 < size7) {
                                    int i12 = i11 + 1;
                                    Object obj6 = this_4.bankList.get(i11);
                                    Intrinsics.checkNotNullExpressionValue(obj6, "get(...)");
                                    JSONObject bankObject = (JSONObject) obj6;
                                    JSONObject chequeObject = new JSONObject();
                                    chequeObject.put("image", bankObject.optString("image"));
                                    chequeObject.put("accountNo", bankObject.optString("accountNo"));
                                    chequeObject.put("defaultBankFlag", bankObject.optString("defaultBankFlag"));
                                    chequeObject.put("bankCode", bankObject.optString("bankCode"));
                                    chequeObjects.put(chequeObject);
                                    i11 = i12;
                                }
                                this_4.requestBody.put("cheques", chequeObjects);
                            }
                            JSONObject jSONObject2 = this_4.requestBody;
                            // DocSubmitRequest2 is paired with ResponseHandler id 2 and
                            // ErrorResponseListener id 10, and a DocSubmitErrorListener is
                            // installed as the retry policy.
                            com.android.volley.Request nseDocRequest = new DocSubmitRequest2(
                                    url3,
                                    this_4,
                                    jSONObject2,
                                    (com.android.volley.Response.Listener) new ResponseHandler(this_4, 2, url3),
                                    new ErrorResponseListener(10, this_4));
                            nseDocRequest.setRetryPolicy(new DocSubmitErrorListener(this_4));
                            com.android.volley.RequestQueue queue2 = AppApplication.requestQueue(this_4);
                            nseDocRequest.setShouldCache(false);
                            queue2.add(nseDocRequest);
                            return;
                        } catch (Exception ex2) {
                            // the request is not sent when its body cannot be built
                            return;
                        }
                    }
                    // Reached when every signature is submitted but at least one cheque is not.
                    ChequeBinding chequeBinding = this_4.binding;
                    if (chequeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CustomButton s2 = chequeBinding.btnSubmit;
                    Intrinsics.checkNotNullExpressionValue(s2, "btnSubmit");
                    String string2 = this_4.getString(R.string.please_upload_cheque_images_for_above_mentioned_banks);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    ApiUtils.showSnackbar(s2, string2, this_4);
                    return;
                case 6:
                    BrokerBse_ProfileBrokerActivity this_5 = (BrokerBse_ProfileBrokerActivity) this.target;
                    Intrinsics.checkNotNullParameter(this_5, "this$0");
                    this_5.onBackPressed();
                    return;
                case 7:
                    // Opens a date picker for BsePersonalInfoFragment with getJh2DateListener as
                    // the callback. It is seeded from the fragment's calendar, where field 1 is
                    // YEAR, 2 is MONTH (zero-based) and 5 is DAY_OF_MONTH. Without a broker
                    // activity nothing opens.
                    BsePersonalInfoFragment this_6 = (BsePersonalInfoFragment) this.target;
                    Intrinsics.checkNotNullParameter(this_6, "this$0");
                    if (this_6.getBrokerActivity() != null) {
                        BrokerBseOnBoardingActivity onBoardingActivity = this_6.getBrokerActivity();
                        Intrinsics.checkNotNull(onBoardingActivity);
                        new DatePickerDialog(
                                onBoardingActivity,
                                this_6.getJh2DateListener(),
                                this_6.calendar.get(1),
                                this_6.calendar.get(2),
                                this_6.calendar.get(5)).show();
                        return;
                    }
                    return;
                case 8:
                    // Opens a nominee date-of-birth picker whose allowed range depends on the
                    // minor checkbox. The dialog starts at today's date, and afterwards the
                    // calendar is moved back 18 years to give the boundary.
                    NomineeFragment this_7 = (NomineeFragment) this.target;
                    Intrinsics.checkNotNullParameter(this_7, "this$0");
                    AutoCompletePopupBinding nomineePopupBinding = this_7.popUpBinding;
                    if (nomineePopupBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                        throw null;
                    }
                    CompoundButton isMinor = nomineePopupBinding.cbIsMinor;
                    Intrinsics.checkNotNullExpressionValue(isMinor, "cbIsMinor");
                    Calendar calendar = Calendar.getInstance();
                    androidx.fragment.app.FragmentActivity nParent = this_7.requireActivity();
                    NomineeDobListener nomineeDobListener = this_7.getFragmentClickListener();
                    int i16 = calendar.get(1);
                    int i17 = calendar.get(2);
                    int i18 = calendar.get(5);
                    DatePickerDialog dobDialog =
                            new DatePickerDialog(nParent, nomineeDobListener, i16, i17, i18);
                    boolean checked = isMinor.isChecked();
                    // From here on, the calendar holds the moment exactly 18 years before now; the
                    // dialog has already been created with today's values.
                    calendar.add(1, -18);
                    DatePicker picker2 = dobDialog.getDatePicker();
                    long timeInMillis = calendar.getTimeInMillis();
                    // Minor: the earliest date is 18 years ago less one second and the latest is
                    // now, so only dates within the last 18 years can be picked. Not a minor: no
                    // minimum is set and the latest date is 18 years ago. picker2 and timeInMillis
                    // are reassigned in the branch so that the shared setMaxDate call below
                    // applies the right bound.
                    if (checked) {
                        picker2.setMinDate(timeInMillis - 1000);
                        picker2 = dobDialog.getDatePicker();
                        timeInMillis = new Date().getTime();
                    }
                    picker2.setMaxDate(timeInMillis);
                    dobDialog.show();
                    return;
                case 9:
                    // Adds or updates a bank entry in BankAccountFragment after checking the IFSC
                    // and account number. An error goes to tvIfscError or tvAccountError, and the
                    // other error view is made INVISIBLE (4), so it keeps its space in the layout.
                    BankAccountFragment this_8 = (BankAccountFragment) this.target;
                    Intrinsics.checkNotNullParameter(this_8, "this$0");
                    ListDialogBinding listDialogBinding = this_8.binding;
                    if (listDialogBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Checks run in this order: IFSC not empty, IFSC exactly 11 characters,
                    // account number not empty. Each failure branch sits at the bottom of this
                    // case, innermost first.
                    if (!AppUtils.textEquals(listDialogBinding.etIfsc, "")) {
                        ListDialogBinding listDialogBinding2 = this_8.binding;
                        if (listDialogBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (!(String.valueOf(listDialogBinding2.etIfsc.getText()).length() != 11)) {
                            ListDialogBinding listDialogBinding3 = this_8.binding;
                            if (listDialogBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (!AppUtils.textEquals(listDialogBinding3.etAccountNo, "")) {
                                BankAccountFragment.BankListAdapter bankListAdapter = null;
                                // At most 5 banks. With 5 or more entries a new add is refused
                                // with a dialog, but an edit, marked by updateObject in editBank,
                                // is still allowed.
                                if (this_8.bankList.size() >= 5 && !this_8.editBank.has("updateObject")) {
                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this_8.getContext());
                                    alertDialog.setMessage("Maximum " + 5 + " Banks allowed");
                                    alertDialog.setPositiveButton("OK", new DialogButtonListener(1));
                                    alertDialog.create().show();
                                    return;
                                } else if (this_8.editBank.has("updateObject")) {
                                    // Edit path: the fields on editBank are overwritten, the old
                                    // entry editedBank is removed and the updated object is
                                    // appended, so an edited bank moves to the end of the list.
                                    // editBank is then replaced by a fresh object, so the next
                                    // click adds instead of editing.
                                    this_8.editBank.put("neftOrIfscCode", this_8.ifscDetails.optString("IFSC"));
                                    this_8.editBank.put("bankName", this_8.ifscDetails.optString("BANK"));
                                    JSONObject jSONObject3 = this_8.editBank;
                                    ListDialogBinding listDialogBinding6 = this_8.binding;
                                    if (listDialogBinding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    AppUtils.putTrimmedText(listDialogBinding6.etAccountNo, jSONObject3, "accountNo");
                                    this_8.editBank.put("accountType", this_8.accountType);
                                    this_8.editBank.put("accountTypeLabel", this_8.accountTypeLabel);
                                    this_8.bankList.remove(this_8.editedBank);
                                    this_8.editBank.remove("updateObject");
                                    this_8.bankList.add(this_8.editBank);
                                    this_8.editBank = new JSONObject();
                                    BankAccountFragment.BankListAdapter bankListAdapter2 = this_8.bankListAdapter;
                                    if (bankListAdapter2 != null) {
                                        bankListAdapter = bankListAdapter2;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mbankListAdapter");
                                        throw null;
                                    }
                                } else {
                                    // New entry: the first bank added to an empty list becomes the
                                    // default with defaultBankFlag Y, and later ones get N.
                                    // createMandate starts as N with the label No.
                                    JSONObject bankObject = new JSONObject();
                                    bankObject.put("neftOrIfscCode", this_8.ifscDetails.optString("IFSC"));
                                    bankObject.put("bankName", this_8.ifscDetails.optString("BANK"));
                                    ListDialogBinding listDialogBinding7 = this_8.binding;
                                    if (listDialogBinding7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    AppUtils.putTrimmedText(listDialogBinding7.etAccountNo, bankObject, "accountNo");
                                    bankObject.put("accountType", this_8.accountType);
                                    bankObject.put("createMandate", "N");
                                    bankObject.put("defaultBankFlag", this_8.bankList.size() == 0 ? "Y" : "N");
                                    // startDate is today formatted as yyyy-MM-dd in an en-IN
                                    // locale. endDate keeps today's month and day but sets the
                                    // year to 2099; it is built by splitting startDate on "-" and
                                    // taking parts 1 and 2.
                                    DateFormat formatter2 = new SimpleDateFormat(
                                            "yyyy-MM-dd",
                                            new Locale("en", "in"));
                                    Date today = new Date();
                                    String responseDate = formatter2.format(today);
                                    bankObject.put("startDate", responseDate);
                                    Intrinsics.checkNotNull(responseDate);
                                    List<String> dateList = kotlin.text.StringsKt.split(responseDate, new String[]{"-"}, false, 0);
                                    String[] array2 = dateList.toArray(new String[0]);
                                    String[] strArr2 = array2;
                                    bankObject.put(
                                            "endDate",
                                            AppUtils.concat("2099-", strArr2[1], "-", strArr2[2]));
                                    bankObject.put("accountTypeLabel", this_8.accountTypeLabel);
                                    bankObject.put("createMandateLabel", "No");
                                    ListDialogBinding listDialogBinding8 = this_8.binding;
                                    if (listDialogBinding8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The bank list layout is made visible (0), so the first added
                                    // bank shows even if the list was hidden while empty.
                                    listDialogBinding8.bankListLayout.setVisibility(0);
                                    this_8.bankList.add(bankObject);
                                    BankAccountFragment.BankListAdapter bankListAdapter3 = this_8.bankListAdapter;
                                    if (bankListAdapter3 != null) {
                                        bankListAdapter = bankListAdapter3;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mbankListAdapter");
                                        throw null;
                                    }
                                }
                                // After either path the adapter receives the list, the three
                                // inputs are emptied, the IFSC details panel is set to GONE (8)
                                // and onBankListChanged runs.
                                bankListAdapter.updateList(this_8.bankList);
                                ListDialogBinding listDialogBinding9 = this_8.binding;
                                if (listDialogBinding9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                listDialogBinding9.etIfsc.setText("");
                                ListDialogBinding listDialogBinding10 = this_8.binding;
                                if (listDialogBinding10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                listDialogBinding10.etAccountNo.setText("");
                                ListDialogBinding listDialogBinding11 = this_8.binding;
                                if (listDialogBinding11 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                listDialogBinding11.etBankName.setText("");
                                ListDialogBinding listDialogBinding12 = this_8.binding;
                                if (listDialogBinding12 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                listDialogBinding12.ifscDetails.getRoot().setVisibility(8);
                                this_8.onBankListChanged();
                                // Reaching 5 banks hides the add button, matching the limit
                                // checked above.
                                if (this_8.bankList.size() >= 5) {
                                    ListDialogBinding listDialogBinding13 = this_8.binding;
                                    if (listDialogBinding13 != null) {
                                        listDialogBinding13.btnAddBank.setVisibility(8);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                return;
                            }
                            // The account number is empty: its error is shown and the IFSC error
                            // is hidden.
                            ListDialogBinding listDialogBinding14 = this_8.binding;
                            if (listDialogBinding14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            listDialogBinding14.tvAccountError.setText(this_8.getResources().getString(R.string.error_empty_acc_no));
                            ListDialogBinding listDialogBinding15 = this_8.binding;
                            if (listDialogBinding15 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            listDialogBinding15.tvAccountError.setVisibility(0);
                            ListDialogBinding listDialogBinding16 = this_8.binding;
                            if (listDialogBinding16 != null) {
                                listDialogBinding16.tvIfscError.setVisibility(4);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // The IFSC is present but not 11 characters long.
                        ListDialogBinding listDialogBinding17 = this_8.binding;
                        if (listDialogBinding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        listDialogBinding17.tvIfscError.setText(this_8.getResources().getString(R.string.personal_details_error_invalid_ifsc));
                        ListDialogBinding listDialogBinding18 = this_8.binding;
                        if (listDialogBinding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        listDialogBinding18.tvIfscError.setVisibility(0);
                        ListDialogBinding listDialogBinding19 = this_8.binding;
                        if (listDialogBinding19 != null) {
                            listDialogBinding19.tvAccountError.setVisibility(4);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // The IFSC is empty.
                    ListDialogBinding listDialogBinding20 = this_8.binding;
                    if (listDialogBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listDialogBinding20.tvIfscError.setText(this_8.getResources().getString(R.string.personal_details_error_empty_ifsc));
                    ListDialogBinding listDialogBinding21 = this_8.binding;
                    if (listDialogBinding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listDialogBinding21.tvIfscError.setVisibility(0);
                    ListDialogBinding listDialogBinding22 = this_8.binding;
                    if (listDialogBinding22 != null) {
                        listDialogBinding22.tvAccountError.setVisibility(4);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                case 10:
                    // Switches AdditionalInfoFragment to edit mode. The input is refilled with
                    // savedValue, the edit layout is shown (0) and the view layout is set to GONE
                    // (8).
                    AdditionalInfoFragment this_9 = (AdditionalInfoFragment) this.target;
                    Intrinsics.checkNotNullParameter(this_9, "this$0");
                    AdditionalInfoBinding additionalInfoBinding = this_9.binding;
                    if (additionalInfoBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    additionalInfoBinding.etValue.setText(this_9.savedValue);
                    AdditionalInfoBinding additionalInfoBinding2 = this_9.binding;
                    if (additionalInfoBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    additionalInfoBinding2.layoutEdit.setVisibility(0);
                    AdditionalInfoBinding additionalInfoBinding3 =
                            this_9.binding;
                    if (additionalInfoBinding3 != null) {
                        additionalInfoBinding3.layoutView.setVisibility(8);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                case 11:
                    // Logged in: shows the loader and posts a DebugScreenTask with id 8 to the
                    // main thread after 3000 ms. Not logged in: each click increases tapCount, and
                    // the 25th shows debug info and resets the count to 0, so another 25 clicks
                    // are needed to show it again.
                    PopularFundsFragment this_10 = (PopularFundsFragment) this.target;
                    Intrinsics.checkNotNullParameter(this_10, "this$0");
                    UserSession userSession5 = this_10.userSession;
                    Intrinsics.checkNotNull(userSession5);
                    if (userSession5.isLoggedIn()) {
                        BrokerActivity brokerActivity = this_10.brokerActivity;
                        Intrinsics.checkNotNull(brokerActivity);
                        ApiUtils.showLoader(brokerActivity);
                        new Handler(Looper.getMainLooper()).postDelayed(new DebugScreenTask(8, this_10), 3000L);
                        return;
                    } else {
                        int i22 = this_10.tapCount + 1;
                        this_10.tapCount = i22;
                        if (i22 == 25) {
                            BrokerActivity brokerActivity2 = this_10.brokerActivity;
                            Intrinsics.checkNotNull(brokerActivity2);
                            ApiUtils.showDebugInfo(brokerActivity2);
                            this_10.tapCount = 0;
                            return;
                        }
                        return;
                    }
                case 12:
                    // checkNotNull throws if the dialog was never set, so this case assumes the
                    // dialog exists whenever its button can be clicked.
                    ApiRequestHost this_11 = (ApiRequestHost) this.target;
                    Intrinsics.checkNotNullParameter(this_11, "this$0");
                    Dialog dialog2 = this_11.dialog;
                    Intrinsics.checkNotNull(dialog2);
                    dialog2.dismiss();
                    return;
                case 13:
                    // Asks BrokerActivity to show fragment 72, passing isFromEdit false in its
                    // arguments.
                    MeetingNotesFragment this_12 = (MeetingNotesFragment) this.target;
                    Intrinsics.checkNotNullParameter(this_12, "this$0");
                    Bundle extras = new Bundle();
                    extras.putBoolean("isFromEdit", false);
                    BrokerActivity brokerActivity3 = this_12.getMContext();
                    Intrinsics.checkNotNull(brokerActivity3);
                    brokerActivity3.showFragment(72, extras);
                    return;
                case 14:
                    // Saves or updates joint-holder personal info only when isInputValid passes;
                    // otherwise the click does nothing. isEditMode selects the update path instead
                    // of the save path, and the URL is built the same way for both.
                    JointHolderPersonalInfoFragment this_13 = (JointHolderPersonalInfoFragment) this.target;
                    Intrinsics.checkNotNullParameter(this_13, "this$0");
                    if (this_13.isInputValid()) {
                        String subDomain;
                        String domain;
                        String path;
                        String params;
                        StringBuilder sb;
                        if (this_13.isEditMode) {
                            UserSession userSession6 = this_13.session;
                            // The null-tolerant read is followed by checkNotNull on the same
                            // session, so a null session throws there before any URL is built.
                            subDomain = userSession6 != null ? userSession6.getDomainName() : null;
                            UserSession userSession7 = this_13.session;
                            Intrinsics.checkNotNull(userSession7);
                            domain = userSession7.getHostSuffix();
                            path = ApiUrls.MFU_UPDATE_PERSONAL_INFO;
                            params = this_13.urlParams;
                            sb = new StringBuilder();
                        } else {
                            UserSession userSession8 = this_13.session;
                            subDomain = userSession8 != null ? userSession8.getDomainName() : null;
                            UserSession userSession9 = this_13.session;
                            Intrinsics.checkNotNull(userSession9);
                            domain = userSession9.getHostSuffix();
                            path = ApiUrls.MFU_SAVE_PERSONAL_INFO;
                            params = this_13.urlParams;
                            sb = new StringBuilder();
                        }
                        AppUtils.append(sb, "https://", subDomain, domain, path);
                        String url4 = AppUtils.append(sb, "3?", params);
                        // submitPersonalInfo receives the name, the PAN, the activity's canId, the
                        // email text as both the fourth and fifth argument, the URL and an empty
                        // string.
                        MfuOnboardingActivity activity = this_13.getOnboardingActivity();
                        Intrinsics.checkNotNull(activity);
                        String valueOf = String.valueOf(((PersonalInfoBrokerMfuBinding) this_13.getBinding()).etName.getText());
                        String valueOf2 = String.valueOf(((PersonalInfoBrokerMfuBinding) this_13.getBinding()).etPan.getText());
                        MfuOnboardingActivity activity2 = this_13.getOnboardingActivity();
                        Intrinsics.checkNotNull(activity2);
                        String str4 = activity2.canId;
                        String valueOf3 = String.valueOf(((PersonalInfoBrokerMfuBinding) this_13.getBinding()).etEmail.getText());
                        String valueOf4 = String.valueOf(((PersonalInfoBrokerMfuBinding) this_13.getBinding()).etEmail.getText());
                        activity.submitPersonalInfo(valueOf, valueOf2, str4, valueOf3, valueOf4, url4, "");
                    }
                    return;
                case 15:
                    // Validates the MFU bank form and then adds or updates an entry in bankList.
                    // Only the first failing check shows its error, in this order: IFSC empty, not
                    // 11 characters, not matching ifscRegex, bank not verified, account empty,
                    // bank name empty, selectedBank not in bankNames, MICR empty, MICR not 9
                    // characters.
                    MfuBankFragment this_14 = (MfuBankFragment) this.target;
                    Intrinsics.checkNotNullParameter(this_14, "this$0");
                    // Every field is trimmed first, so input made only of spaces counts as empty.
                    String ifscCode = kotlin.text.StringsKt.trim(
                            String.valueOf(((FragmentMfuBankBinding) this_14.getBinding()).etIfscCode.getText())).toString();
                    String accountNo = kotlin.text.StringsKt.trim(
                            String.valueOf(((FragmentMfuBankBinding) this_14.getBinding()).etAccountNumber.getText())).toString();
                    String bankName = kotlin.text.StringsKt.trim(
                            ((FragmentMfuBankBinding) this_14.getBinding()).etBankName.getText().toString()).toString();
                    String micrCode = kotlin.text.StringsKt.trim(
                            String.valueOf(((FragmentMfuBankBinding) this_14.getBinding()).etMicrCode.getText()))
                            .toString();
                    // Set true only when every check passes; each failing branch shows its error
                    // and leaves it false.
                    boolean isValidate = false;
                    if (ifscCode.length() == 0) {
                        TextInputLayout textInputLayout = ((FragmentMfuBankBinding)
                                this_14.getBinding()).tilIfscCode;
                        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilIfscCode");
                        String string3 = this_14.getString(R.string.personal_details_error_empty_ifsc);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        ViewUtils.showError(textInputLayout, string3);
                        Unit unit = Unit.INSTANCE;
                    } else if (ifscCode.length() != 11) {
                        TextInputLayout textInputLayout2 = ((FragmentMfuBankBinding)
                                this_14.getBinding()).tilIfscCode;
                        Intrinsics.checkNotNullExpressionValue(textInputLayout2, "tilIfscCode");
                        String string4 = this_14.getString(R.string.personal_details_error_invalid_ifsc_length);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        ViewUtils.showError(textInputLayout2, string4);
                        Unit unit2 = Unit.INSTANCE;
                    } else if (!this_14.ifscRegex.matches(ifscCode)) {
                        TextInputLayout textInputLayout3 = ((FragmentMfuBankBinding)
                                this_14.getBinding()).tilIfscCode;
                        Intrinsics.checkNotNullExpressionValue(textInputLayout3, "tilIfscCode");
                        String string5 = this_14.getString(R.string.personal_details_error_invalid_ifsc);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        ViewUtils.showError(textInputLayout3, string5);
                        Unit unit3 = Unit.INSTANCE;
                    } else if (!this_14.bankVerified) {
                        TextInputLayout textInputLayout4 = ((FragmentMfuBankBinding)
                                this_14.getBinding()).tilIfscCode;
                        Intrinsics.checkNotNullExpressionValue(textInputLayout4, "tilIfscCode");
                        String string6 = this_14.getString(R.string.personal_details_erorr_no_data_found_against_ifsc);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                        ViewUtils.showError(textInputLayout4, string6);
                        Unit unit4 = Unit.INSTANCE;
                    } else if (accountNo.length() == 0) {
                        TextInputLayout textInputLayout5 = ((FragmentMfuBankBinding)
                                this_14.getBinding()).tilAccountNumber;
                        Intrinsics.checkNotNullExpressionValue(textInputLayout5, "tilAccountNumber");
                        String string7 = this_14.getString(R.string.error_empty_acc_no);
                        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                        ViewUtils.showError(textInputLayout5, string7);
                        Unit unit5 = Unit.INSTANCE;
                    } else if (bankName.length() == 0) {
                        TextInputLayout textInputLayout6 = ((FragmentMfuBankBinding)
                                this_14.getBinding()).tilBankList;
                        Intrinsics.checkNotNullExpressionValue(textInputLayout6, "tilBankList");
                        String string8 = this_14.getString(R.string.error_empty_bank_name);
                        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                        ViewUtils.showError(textInputLayout6, string8);
                        Unit unit6 = Unit.INSTANCE;
                    } else if (!this_14.bankNames.contains(this_14.selectedBank)) {
                        TextInputLayout textInputLayout7 = ((FragmentMfuBankBinding)
                                this_14.getBinding()).tilBankList;
                        Intrinsics.checkNotNullExpressionValue(textInputLayout7, "tilBankList");
                        String string9 = this_14.getString(R.string.please_Select_bank_from_list);
                        Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                        ViewUtils.showError(textInputLayout7, string9);
                        Unit unit7 = Unit.INSTANCE;
                    } else if (micrCode.length() == 0) {
                        TextInputLayout textInputLayout8 =
                                ((FragmentMfuBankBinding) this_14.getBinding()).tilMicrCode;
                        Intrinsics.checkNotNullExpressionValue(textInputLayout8, "tilMicrCode");
                        String string10 = this_14.getString(R.string.error_empty_micr_no);
                        Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                        ViewUtils.showError(textInputLayout8, string10);
                        Unit unit8 = Unit.INSTANCE;
                    } else if (micrCode.length() == 9) {
                        isValidate = true;
                    } else {
                        TextInputLayout textInputLayout9 =
                                ((FragmentMfuBankBinding) this_14.getBinding()).tilMicrCode;
                        Intrinsics.checkNotNullExpressionValue(textInputLayout9, "tilMicrCode");
                        String string11 = this_14.getString(R.string.micr_length_should_be_9);
                        Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
                        ViewUtils.showError(textInputLayout9, string11);
                        Unit unit9 = Unit.INSTANCE;
                    }
                    if (isValidate) {
                        ((FragmentMfuBankBinding) this_14.getBinding()).btnAdd.setText(this_14.getString(R.string.add));
                        // updateObject in editBank marks an edit of the entry at editPosition.
                        if (this_14.editBank.has("updateObject")) {
                            // Duplicate found on edit: the unchanged entry is written back at
                            // editPosition with updateObject removed and highlight N, so the
                            // values in the form are not saved.
                            if (this_14.isDuplicateAccount(this_14.editPosition, kotlin.text.StringsKt.trim(
                                    String.valueOf(((FragmentMfuBankBinding) this_14.getBinding()).etAccountNumber.getText())).toString())) {
                                this_14.editBank.remove("updateObject");
                                this_14.editBank.put("highlight", "N");
                                ViewUtils.showToast(this_14, this_14.getString(R.string.bank_details_already_exists));
                            } else {
                                this_14.editBank.put(
                                        "ifscCode",
                                        kotlin.text.StringsKt.trim(String.valueOf(((FragmentMfuBankBinding) this_14.getBinding()).etIfscCode.getText())).toString());
                                this_14.editBank.put(
                                        "bankName",
                                        kotlin.text.StringsKt.trim(((FragmentMfuBankBinding) this_14.getBinding()).etBankName.getText().toString()).toString());
                                this_14.editBank.put("bankCode", this_14.bankCode);
                                AppUtils.putTrimmedText(((FragmentMfuBankBinding) this_14.getBinding()).etAccountNumber, this_14.editBank, "accNo");
                                this_14.editBank.put("accType", this_14.accountType);
                                AppUtils.putTrimmedText(((FragmentMfuBankBinding) this_14.getBinding()).etMicrCode, this_14.editBank, "micrCode");
                                JSONObject jSONObject4 = this_14.editBank;
                                // The spinner position indexes AppConstants.PROOF_CODES, and the
                                // chosen code is stored as an int. A code that is not numeric
                                // would make parseInt throw NumberFormatException, which leaves
                                // onClick through rethrow.
                                String str6 = AppConstants.PROOF_CODES[((FragmentMfuBankBinding) this_14.getBinding()).spinnerAccountProof.getSelectedItemPosition()];
                                Intrinsics.checkNotNullExpressionValue(str6, "get(...)");
                                jSONObject4.put("proof", Integer.parseInt(str6));
                                this_14.editBank.remove("updateObject");
                                this_14.editBank.put("highlight", "N");
                            }
                            // Both edit outcomes replace the entry at editPosition and reset
                            // editBank, so the next click adds a new entry.
                            this_14.bankList.set(this_14.editPosition, this_14.editBank);
                            this_14.editBank = new JSONObject();
                            MfuBankFragment.BankListAdapter bankListAdapter4 = this_14.bankListAdapter;
                            if (bankListAdapter4 != null) {
                                bankListAdapter4.updateList(this_14.bankList);
                                ((FragmentMfuBankBinding) this_14.getBinding()).layoutAddBank.setVisibility(this_14.bankList.size() >= 3 ? 8 : 0);
                                this_14.clearForm();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mbankListAdapter");
                                throw null;
                            }
                        } else if (this_14.isDuplicateAccount(this_14.editPosition, kotlin.text.StringsKt.trim(String.valueOf(((FragmentMfuBankBinding) this_14.getBinding()).etAccountNumber.getText())).toString())) {
                            ViewUtils.showToast(this_14, this_14.getString(R.string.bank_details_already_exists));
                        } else {
                            JSONObject jSONObject5 = new JSONObject();
                            jSONObject5.put("ifscCode", kotlin.text.StringsKt.trim(String.valueOf(((FragmentMfuBankBinding) this_14.getBinding()).etIfscCode.getText())).toString());
                            jSONObject5.put("bankName", kotlin.text.StringsKt.trim(((FragmentMfuBankBinding) this_14.getBinding()).etBankName.getText().toString()).toString());
                            jSONObject5.put("bankCode", this_14.bankCode);
                            AppUtils.putTrimmedText(((FragmentMfuBankBinding) this_14.getBinding()).etAccountNumber, jSONObject5, "accNo");
                            jSONObject5.put("accType", this_14.accountType);
                            AppUtils.putTrimmedText(((FragmentMfuBankBinding) this_14.getBinding()).etMicrCode, jSONObject5, "micrCode");
                            JSONObject jSONObject6 = jSONObject5;
                            String str7 = AppConstants.PROOF_CODES[((FragmentMfuBankBinding) this_14.getBinding()).spinnerAccountProof.getSelectedItemPosition()];
                            Intrinsics.checkNotNullExpressionValue(str7, "get(...)");
                            jSONObject6.put("proof", Integer.parseInt(str7));
                            // The first account added to an empty list becomes the default with Y,
                            // and later ones get N.
                            jSONObject5.put("defaultAccountFlag", this_14.bankList.isEmpty() ? "Y" : "N");
                            this_14.bankList.add(jSONObject5);
                            MfuBankFragment.BankListAdapter bankListAdapter5 = this_14.bankListAdapter;
                            if (bankListAdapter5 != null) {
                                bankListAdapter5.updateList(this_14.bankList);
                                View view2 = ((FragmentMfuBankBinding) this_14.getBinding()).layoutAddBank;
                                int visibility;
                                // Up to 3 banks: reaching 3 shows the maximum toast and sets the
                                // add layout to GONE (8), while fewer than 3 keeps it VISIBLE (0).
                                if (this_14.bankList.size() >= 3) {
                                    ViewUtils.showToast(this_14, this_14.getString(R.string.you_have_reached_the_maximum_allowed_number_of_banks));
                                    visibility = 8;
                                } else {
                                    visibility = 0;
                                }
                                view2.setVisibility(visibility);
                                this_14.clearForm();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mbankListAdapter");
                                throw null;
                            }
                        }
                        // A final guard hides the add layout whenever the list holds 3 or more
                        // entries, which also covers the edit path.
                        if (this_14.bankList.size() >= 3) {
                            ((FragmentMfuBankBinding) this_14.getBinding()).layoutAddBank.setVisibility(8);
                            return;
                        }
                        return;
                    }
                    return;
                case 16:
                    // Moves FactaDetailsFragment from its current step to step 2. The current step
                    // is saved and hidden before currentStep changes, then step 2 is shown and the
                    // indicator updated, and the form opens with the update button visible and the
                    // next button gone.
                    FactaDetailsFragment this_15 = (FactaDetailsFragment) this.target;
                    Intrinsics.checkNotNullParameter(this_15, "this$0");
                    this_15.saveStepState(this_15.currentStep);
                    this_15.hideStep(this_15.currentStep);
                    this_15.currentStep = 2;
                    this_15.showStep(2);
                    this_15.updateStepIndicator(2);
                    this_15.setStepStatus(this_15.stepList, 1);
                    ((OnboardingFormBinding) this_15.getBinding()).btnUpdate.setText(this_15.getString(R.string.update));
                    ((OnboardingFormBinding) this_15.getBinding()).btnUpdate.setVisibility(0);
                    ((OnboardingFormBinding) this_15.getBinding()).btnNext.setVisibility(8);
                    ((OnboardingFormBinding) this_15.getBinding()).layoutForm.setVisibility(0);
                    return;
                case 17:
                    pickImageWithPermission();
                    return;
                case 18:
                    updateActionButtonLabel();
                    return;
                case 19:
                    // Broker screens open fragment 67 and client screens fragment 83.
                    // brokerActivity is checked first, and if neither activity is set the click
                    // does nothing.
                    GoalsListFragment this_17 = (GoalsListFragment) this.target;
                    Intrinsics.checkNotNullParameter(this_17, "this$0");
                    BrokerActivity brokerActivity4 = this_17.brokerActivity;
                    if (brokerActivity4 != null) {
                        brokerActivity4.showFragment(67, null);
                        return;
                    }
                    ClientActivity clientActivity = this_17.clientActivity;
                    if (clientActivity != null) {
                        clientActivity.showFragment(83, null);
                        return;
                    }
                    return;
                case 20:
                    openVelvoZo();
                    return;
                case 21:
                    refreshList();
                    return;
                case 22:
                    retryStatusCheck();
                    return;
                case 23:
                    showUploadProgress();
                    return;
                case 24:
                    goBack();
                    return;
                case 25:
                    showThirdTab();
                    return;
                case 26:
                    popBackStack();
                    return;
                case 27:
                    reloadContent();
                    return;
                case 28:
                    openProfile();
                    return;
                // Every caseId not listed above, not only 29, lands here and casts the target to
                // NeftModeFragment.
                default:
                    selectNeftMode();
                    return;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw keyword lets the catch block end without a
            // return, and the exception that propagates is the original Throwable.
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the pair without checking it. A target of the wrong type for its id only fails when
     * the view is clicked.
     */
    public ViewClickHandler(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    /**
     * Updates LanvaRaFragmentBase's dialog. When checkSendMail is checked, the mail input is shown
     * and the action label reads the send string; otherwise the input is set to GONE and the label
     * reads download. Each branch picks the label view and string, and the text is set once at the
     * end.
     */
    private final void updateActionButtonLabel() {
        LanvaRaFragmentBase this_ = (LanvaRaFragmentBase) this.target;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        CapitalGainDialogBinding dialogBinding = this_.bindingDialog;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
            throw null;
        }
        TextView textView;
        int labelRes;
        if (dialogBinding.checkSendMail.isChecked()) {
            CapitalGainDialogBinding dialogBinding2 = this_.bindingDialog;
            if (dialogBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                throw null;
            }
            dialogBinding2.layoutMailInput.setVisibility(0);
            CapitalGainDialogBinding dialogBinding3 = this_.bindingDialog;
            if (dialogBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                throw null;
            }
            textView = dialogBinding3.tvAction;
            labelRes = R.string.send;
        } else {
            CapitalGainDialogBinding dialogBinding2 = this_.bindingDialog;
            if (dialogBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                throw null;
            }
            dialogBinding2.layoutMailInput.setVisibility(8);
            CapitalGainDialogBinding dialogBinding3 = this_.bindingDialog;
            if (dialogBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                throw null;
            }
            textView = dialogBinding3.tvAction;
            labelRes = R.string.download;
        }
        textView.setText(this_.getString(labelRes));
    }

    /**
     * Starts VelvoZoActivity with fundPick set to no. The intent is built from the client activity
     * when it is set and from the broker activity otherwise, and the fragment starts it itself.
     */
    private final void openVelvoZo() {
        GoalDetailsFragment this_ = (GoalDetailsFragment) this.target;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intent intent = this_.clientActivity != null ? new Intent(this_.clientActivity, VelvoZoActivity.class) : new Intent(this_.brokerActivity, VelvoZoActivity.class);
        boolean isActive = AppApplication.isActive;
        intent.putExtra("fundPick", "no");
        this_.startActivity(intent);
    }

    /**
     * Opens the home navigation drawer from the start edge. Gravity.START follows the layout
     * direction, so in right-to-left locales the drawer comes from the right.
     */
    private final void refreshList() {
        HomeFragment this_ = (HomeFragment) this.target;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        HomeBinding homeBinding = this_.binding;
        if (homeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding.homeLayout.openDrawer(android.view.Gravity.START);
    }

    /**
     * Same behaviour as case 11, applied to MainFragment and ClientActivity, but it posts
     * DebugScreenTask with id 15. tapCount is stored on the fragment, so the count carries across
     * clicks until the 25th resets it.
     */
    private final void retryStatusCheck() {
        MainFragment this_ = (MainFragment) this.target;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        UserSession userSession = this_.userSession;
        Intrinsics.checkNotNull(userSession);
        if (userSession.isLoggedIn()) {
            ClientActivity clientActivity = this_.clientActivity;
            Intrinsics.checkNotNull(clientActivity);
            ApiUtils.showLoader(clientActivity);
            new Handler(Looper.getMainLooper()).postDelayed(new DebugScreenTask(15, this_), 3000L);
            return;
        }
        int i2 = this_.tapCount + 1;
        this_.tapCount = i2;
        if (i2 == 25) {
            ClientActivity clientActivity2 = this_.clientActivity;
            Intrinsics.checkNotNull(clientActivity2);
            ApiUtils.showDebugInfo(clientActivity2);
            this_.tapCount = 0;
        }
    }

    /**
     * The progress bar is made visible before uploadMandate runs, so it is already showing when
     * the upload starts.
     */
    private final void showUploadProgress() {
        BseUploadMandateActivity this_ = (BseUploadMandateActivity) this.target;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        BseMandateBinding bseMandateBinding = this_.binding;
        if (bseMandateBinding != null) {
            bseMandateBinding.progressBar.setVisibility(0);
            this_.uploadMandate();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    private final void goBack() {
        NseUploadMandateActivity this_ = (NseUploadMandateActivity) this.target;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        this_.onBackPressed();
    }

    /**
     * Selects the ViewPager page at index 2; indexes start at 0, so this is the third page.
     */
    private final void showThirdTab() {
        TabbedFragment this_ = (TabbedFragment) this.target;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        ((GoalsBinding) this_.getBinding()).viewPager.setCurrentItem(2);
    }

    /**
     * Pops the top back-stack entry of the hosting activity. When the fragment has no activity the
     * click is a no-op. FragmentManager.popBackStack is asynchronous, so the pop happens on a
     * later pass of the main thread.
     */
    private final void popBackStack() {
        DetailFragment this_ = (DetailFragment) this.target;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        androidx.fragment.app.FragmentActivity activity = this_.getActivity();
        if (activity == null) {
            return;
        }
        androidx.fragment.app.FragmentManager manager = activity.getSupportFragmentManager();
        if (manager != null) {
            manager.popBackStack();
        }
    }

    /**
     * Calls loadData on every click; nothing here checks whether a load is already running.
     */
    private final void reloadContent() {
        DispatchFragment this_ = (DispatchFragment) this.target;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        this_.loadData();
    }

    /**
     * Picks the profile screen from the session's exchange type: "1" opens NseProfileActivity, "2"
     * BseProfileActivity and "3" MfuProfileActivity, and any other value does nothing. All three
     * receive type showProfile and transactionRoute clientHome. A switch on a null String throws
     * NullPointerException, so a null exchange type fails at this switch.
     */
    private final void openProfile() {
        ProfileRouteFragment this_ = (ProfileRouteFragment) this.target;
        String route = this_.session.getExchangeType();
        Intent intent;
        Bundle bundle;
        switch (route) {
            case "1":
                intent = new Intent(this_.getActivity(), NseProfileActivity.class);
                bundle = new Bundle();
                break;
            case "2":
                intent = new Intent(this_.getActivity(), BseProfileActivity.class);
                bundle = new Bundle();
                break;
            case "3":
                intent = new Intent(this_.getActivity(), MfuProfileActivity.class);
                bundle = new Bundle();
                break;
            default:
                return;
        }
        // The shared extras are put only after a known route has chosen an activity, because the
        // default branch has already returned.
        bundle.putString("type", "showProfile");
        bundle.putString("transactionRoute", "clientHome");
        intent.putExtras(bundle);
        this_.startActivity(intent);
    }

    /**
     * Acts only when the NEFT box is checked after the click: UPI and net banking are unchecked
     * and the mode is set to neft. Unchecking NEFT leaves the other boxes and the mode as they
     * were.
     */
    private final void selectNeftMode() {
        NeftModeFragment this_ = (NeftModeFragment) this.target;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        NeftBinding neftBinding = this_.binding;
        if (neftBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (neftBinding.cbNeft.isChecked()) {
            NeftBinding neftBinding2 = this_.binding;
            if (neftBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            neftBinding2.cbUpi.setChecked(false);
            NeftBinding neftBinding3 = this_.binding;
            if (neftBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            neftBinding3.cbNetBanking.setChecked(false);
            this_.selectMode("neft");
        }
    }

    // Rethrows checked exceptions (such as those from JSONObject.put) without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so onClick needs no throws clause.
        // The cast is erased at run time, so the object actually thrown is the original Throwable,
        // checked or not.
        throw (T) thrown;
    }
}
