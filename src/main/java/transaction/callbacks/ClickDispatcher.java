package transaction.callbacks;

import app.util.AppUtils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.tvs.allwinfinance.R;

import app.transaction.TransactionHomeFragment;

import lorvabex.activity.MfuCartWebView;
import lorvabex.activity.WebActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.alltransactions.BseTransactionActivity;
import lorvabex.common.alltransactions.MfuTransactionActivity;
import lorvabex.common.calculator.CalculatorsActivity;
import lorvabex.common.factsheet.FactSheetActivity;
import lorvabex.common.intro.IntroActivity;
import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.VideoKycActivity;
import lorvabex.common.onboarding.cheque.ChequeUploadActivity;
import lorvabex.common.riskProfile.RiskProfileActivity;
import lorvabex.common.velvozo.ManageFundPickActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import app.onboarding.AccountFragment;
import app.onboarding.BankFragment;
import app.onboarding.FatcaFragment;
import app.onboarding.PanKycFragment;
import app.onboarding.ProfileFragment;
import app.onboarding.ApiErrorListener;
import app.onboarding.OnBoardingJsonRequest;
import app.onboarding.RequestListener;
import app.onboarding.DetailsSubmitCallback;
import app.onboarding.OnBoardingJsonRequest2;
import app.onboarding.KycRequestListener;
import app.onboarding.KycSuccessCallback;
import app.onboarding.OnBoardingErrorListener;
import app.onboarding.OnBoardingJsonRequestFromRef;
import app.onboarding.SilentApiErrorListener;
import app.onboarding.MfuRequestListener;
import app.onboarding.NseDetailsCallback;
import app.onboarding.NseRequestListener;

import app.net.UserSession;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.DateUtilsKt;
import app.net.PanInputWatcher;
import app.network.ApiRequestHelper;
import app.mandate.ErrorHandler;
import app.common.AppConstants;

import app.databinding.SearchBinding;
import app.databinding.KycFormBinding;
import app.databinding.ReviewBinding;
import app.databinding.ItemDialogBinding;
import app.databinding.BankFormBinding;
import app.databinding.BseTransactionBinding;
import app.databinding.MfuTransactionBinding;

import app.broker.scheme.SchemeSearchSheet;
import app.broker.scheme.ClientFragment;
import app.broker.scheme.TimerFragment;
import app.broker.scheme.CountdownTimer;
import app.broker.scheme.TimerCoroutine;
import app.broker.scheme.SchemeMappingFragment;
import app.broker.scheme.CasCallback;
import app.broker.scheme.CasErrorCallback;
import app.broker.scheme.CasSuccessCallback;
import app.broker.scheme.CasFailureCallback;
import app.broker.scheme.CasUploadFragment;
import app.broker.cas.CasSchemeHolder;
import app.broker.cas.CasScheme;

import app.filter.CasDialogFragment;
import app.filters.TransactionFilterFragment;
import app.drawer.HomeFragment;
import app.adapter.ItemClickHolder;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import lorvabex.activity.AppApplication;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Click listener shared by several screens; {@code kind} selects the action run on {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * kind picks the switch branch in onClick, and target is the object that branch casts and acts
     * on. Both are final, so one instance always performs the same action. Kinds 0 to 22 each name
     * a concrete target type, and every other value falls to the default branch, which expects a
     * PanInputWatcher.
     */
    public final int kind; public final Object target;
    /**
     * Nothing is checked here, so a target whose type does not match kind is accepted. The
     * mismatch only surfaces as a ClassCastException on the first click, rethrown through the
     * outer catch in onClick. For example, new ClickDispatcher(3, x) must be given a
     * SchemeSearchSheet as x.
     */
    public ClickDispatcher(int kind, Object target) { this.kind = kind; this.target = target; }

    /**
     * Android calls this on the main thread for each click. Every branch returns right after its
     * action, so no case falls through into the next. No branch reads the view argument v, so one
     * dispatcher attached to several views has the same effect on each of them.
     */
    @Override public void onClick(View v) {
        // The try wraps the whole switch so that any Throwable can be rethrown by sneakyThrow
        // without this method declaring it. This includes checked JSONException from
        // JSONObject.put and ParseException from SimpleDateFormat.parse.
        try {
            switch (kind) {
                // Kind 0 refreshes the BSE order button's label from two inputs: the pay-now
                // checkbox and the session's payment-mode setting.
                case 0: {
                    BseTransactionActivity activity = (BseTransactionActivity) this.target;
                    BseTransactionBinding binding = activity.binding;
                    // binding is checked like a Kotlin lateinit property. If it is unset,
                    // throwUninitializedPropertyAccessException throws
                    // UninitializedPropertyAccessException naming binding, and the throw null
                    // after it never runs. The same pattern guards the other lateinit reads of
                    // binding, mSession, mContext, transactionHomeFrag and mIInid below.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView tvPlaceOrder = binding.tvPlaceOrder;
                    int textRes;
                    // Only the combination of pay-now checked and payment mode enabled gives
                    // Choose_Payment_Mode. Pay-now unchecked, or checked with payment mode off,
                    // both give place_order. mSession is only read in the checked case, so an
                    // unset mSession throws only when the box is checked.
                    if (binding.cbPayNow.isChecked()) {
                        UserSession session = activity.mSession;
                        if (session == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        if (session.isPaymentModeEnabled()) {
                            textRes = R.string.Choose_Payment_Mode;
                        } else {
                            textRes = R.string.place_order;
                        }
                    } else {
                        textRes = R.string.place_order;
                    }
                    tvPlaceOrder.setText(activity.getString(textRes));
                    return;
                }
                // Kind 1 serves the MFU transaction button in two modes chosen by its current
                // label. When the label reads add_to_cart, it validates the form and posts a
                // purchase to the cart API. For any other label, it opens the cart web view
                // instead.
                case 1: {
                    MfuTransactionActivity activity = (MfuTransactionActivity) this.target;
                    MfuTransactionBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The comparison ignores case, so a label differing only in letter case still
                    // counts as add-to-cart. The button's text is the only state that decides the
                    // mode.
                    if (StringsKt.equals(binding.content.tvAddToCart.getText().toString(), activity.getString(R.string.add_to_cart), true)) {
                        // Nothing is built or sent unless isValidInput returns true. On false, the
                        // click ends here with no request and the keyboard left as it was.
                        if (activity.isValidInput()) {
                            AppConstants.hideKeyboard(activity);
                            JSONObject order = new JSONObject();
                            MfuTransactionBinding binding1 = activity.binding;
                            if (binding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Visibility 0 is View.VISIBLE. divFrequency is added only when the
                            // dividend-frequency row is shown and a frequency has been picked,
                            // meaning selectedDividendFreq is not -1. When either test fails, the
                            // key is left out of the order entirely.
                            View llDividendFreq = binding1.content.llDividendFreq;
                            if (llDividendFreq.getVisibility() == 0 && activity.selectedDividendFreq != -1) {
                                String dividendFrequency;
                                // For subType NRP, compared case-insensitively, the selected
                                // frequency number itself is sent as text, so 2 becomes "2". For
                                // other subtypes, the row's displayed text is lower-cased with
                                // Locale.ROOT, which gives the same result whatever the device
                                // locale is.
                                if (StringsKt.equals(activity.subType, "NRP", true)) {
                                    dividendFrequency = String.valueOf(activity.selectedDividendFreq);
                                } else {
                                    MfuTransactionBinding binding2 = activity.binding;
                                    if (binding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    dividendFrequency = binding2.content.tvDividendFreq.getText().toString().toLowerCase(Locale.ROOT);
                                }
                                order.put("divFrequency", dividendFrequency);
                            }
                            // The top-level order carries the scheme type, amount text, purchase
                            // type, subType, can and mfuid. The scheme-specific details go into
                            // the nested item object, which is attached under item further down.
                            order.put("schemeType", activity.schemeType);
                            MfuTransactionBinding binding2 = activity.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            order.put("amount", String.valueOf(binding2.content.etAmount.getText()));
                            order.put("type", "purchase");
                            order.put("subType", activity.subType);
                            order.put("can", activity.can);
                            order.put("mfuid", activity.mfuId);
                            // ARN choice: a non-broker user always gets an empty arnid. A broker
                            // with exactly one entry in arnList gets that entry whatever the
                            // spinner says. Otherwise the selected position is one ahead of the
                            // list index, so position 0 or -1 sends an empty arnid and position 3
                            // reads arnList.get(2).
                            if (AppUtils.isUserType(activity.session, "broker")) {
                                Object arn;
                                if (activity.arnList.size() == 1) {
                                    arn = activity.arnList.get(0);
                                    order.put("arnid", ((JSONObject) arn).optString("arnid"));
                                } else {
                                    int position = activity.selectedArnPosition;
                                    if (position == -1 || position == 0) {
                                        order.put("arnid", "");
                                    } else {
                                        arn = activity.arnList.get(position - 1);
                                        order.put("arnid", ((JSONObject) arn).optString("arnid"));
                                    }
                                }
                            } else {
                                order.put("arnid", "");
                            }
                            // investorUid and selectedUser are both derived from the activity's
                            // session through AppConstants helpers rather than from form fields.
                            order.put("investorUid", AppConstants.getInvestorUid(activity.session));
                            order.put("selectedUser", AppConstants.getSelectedUser(activity.session));
                            // item describes the single scheme being added and is nested into
                            // order before posting. It repeats can, amount and arnid at its own
                            // level, and adds schemeName, schid and investmentType.
                            JSONObject item = new JSONObject();
                            item.put("schemeName", activity.schemeName);
                            item.put("schid", activity.schemeId);
                            // Folio position 0 means a new folio, so both folioNo and folioid are
                            // "new". Any other position maps to folioList index position - 1, so
                            // position 2 reads folioList.get(1). folioid stays "new" even when an
                            // existing folio number is sent.
                            if (activity.selectedFolioPosition == 0) {
                                item.put("folioNo", "new");
                                item.put("folioid", "new");
                            } else {
                                ArrayList folios = activity.folioList;
                                Intrinsics.checkNotNull(folios);
                                // If folioList is null, checkNotNull throws NullPointerException
                                // before the size test. If the list is empty, no folio keys are
                                // put at all for a non-zero position.
                                if (folios.size() > 0) {
                                    ArrayList folios1 = activity.folioList;
                                    Intrinsics.checkNotNull(folios1);
                                    Object folio = folios1.get(activity.selectedFolioPosition - 1);
                                    Intrinsics.checkNotNull(folio);
                                    item.put("folioNo", ((JSONObject) folio).optString("folioNo"));
                                    item.put("folioid", "new");
                                }
                            }
                            MfuTransactionBinding binding3 = activity.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // AppUtils.putText copies the amount field into item under amount; the
                            // same field was already read into the order's amount above.
                            AppUtils.putText(binding3.content.etAmount, item, "amount");
                            item.put("can", activity.can);
                            item.put("investmentType", activity.schemeType);
                            String arnId;
                            // Recomputes the arnid for item using the same rules as the order, so
                            // the order and its item carry matching values. A change to one of
                            // these two blocks has to be mirrored in the other.
                            if (AppUtils.isUserType(activity.session, "broker")) {
                                Object arn;
                                if (activity.arnList.size() == 1) {
                                    arn = activity.arnList.get(0);
                                    arnId = ((JSONObject) arn).optString("arnid");
                                } else {
                                    int position = activity.selectedArnPosition;
                                    if (position == -1 || position == 0) {
                                        arnId = "";
                                    } else {
                                        position--;
                                        arn = activity.arnList.get(position);
                                        arnId = ((JSONObject) arn).optString("arnid");
                                    }
                                }
                            } else {
                                arnId = "";
                            }
                            item.put("arnid", arnId);
                            // Only SIP orders, compared case-insensitively, get installment
                            // amount, frequency, start date and end date keys. Other subtypes skip
                            // this block.
                            if (StringsKt.equals(activity.subType, "SIP", true)) {
                                MfuTransactionBinding binding4 = activity.binding;
                                if (binding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String amount = String.valueOf(binding4.content.etAmount.getText());
                                // trims leading and trailing characters up to the space character
                                int end = amount.length() - 1;
                                int start = 0;
                                boolean startFound = false;
                                // Example: amount "  500 " has end 5. start moves past indexes 0
                                // and 1 to the digit at 2. Then end moves from 5 to 4, and the
                                // loop stops at the non-blank 0. After the increment below,
                                // subSequence(2, 5) gives "500". Any char with code 32 or below
                                // counts as blank, so tabs and newlines are stripped too.
                                while (start <= end) {
                                    boolean isBlank = Intrinsics.compare(amount.charAt(!startFound ? start : end), 32) <= 0;
                                    if (!startFound) {
                                        if (!isBlank) {
                                            startFound = true;
                                            continue;
                                        }
                                        start++;
                                        continue;
                                    }
                                    if (!isBlank) {
                                        break;
                                    }
                                    end--;
                                }
                                // end++ turns the inclusive last index into subSequence's
                                // exclusive end. For an empty or all-blank amount the loop leaves
                                // start past end, so the result is the empty string; "  " gives
                                // subSequence(2, 2), and "" gives subSequence(0, 0).
                                end++;
                                item.put("installmentAmount", amount.subSequence(start, end).toString());
                                String sipFrequency = activity.sipFrequency;
                                Intrinsics.checkNotNull(sipFrequency);
                                Locale locale = Locale.getDefault();
                                // sipFrequency must be non-null here or checkNotNull throws
                                // NullPointerException. Unlike the dividend text, it is
                                // lower-cased with the device's default locale rather than
                                // Locale.ROOT.
                                String frequency = sipFrequency.toLowerCase(locale);
                                item.put("frequency", frequency);
                                // The SIP start date is passed through ApiUtils.toApiDate as
                                // stored on the activity. The end date below is converted by the
                                // same helper.
                                item.put("startDate", ApiUtils.toApiDate(activity.sipStartDate));
                                String endMonth = activity.endMonth;
                                Intrinsics.checkNotNull(endMonth);
                                // The end date is assembled from the separate endDay, endMonth and
                                // endYear fields joined with hyphens, in that order, before
                                // conversion. endMonth must be non-null or checkNotNull throws.
                                String endDate = activity.endDay + "-" + endMonth + "-" + activity.endYear;
                                Intrinsics.checkNotNull(endDate);
                                item.put("endDate", ApiUtils.toApiDate(endDate));
                            }
                            MfuTransactionBinding binding4 = activity.binding;
                            if (binding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View llDividendFreq1 = binding4.content.llDividendFreq;
                            // The dividend-frequency rule from the order runs again for item, with
                            // the same visibility, selection and NRP conditions. When the value is
                            // present, it appears at both levels under divFrequency.
                            if (llDividendFreq1.getVisibility() == 0 && activity.selectedDividendFreq != -1) {
                                String dividendFrequency;
                                if (StringsKt.equals(activity.subType, "NRP", true)) {
                                    dividendFrequency = String.valueOf(activity.selectedDividendFreq);
                                } else {
                                    MfuTransactionBinding binding5 = activity.binding;
                                    if (binding5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    dividendFrequency = binding5.content.tvDividendFreq.getText().toString().toLowerCase(Locale.ROOT);
                                }
                                item.put("divFrequency", dividendFrequency);
                            }
                            // item is attached only after all its keys are set, so the order sent
                            // contains the finished item.
                            order.put("item", item);
                            UserSession session = activity.session;
                            Intrinsics.checkNotNull(session);
                            String domain = session.getDomainName();
                            UserSession session1 = activity.session;
                            Intrinsics.checkNotNull(session1);
                            String url = AppUtils.concat("https://", domain, session1.getHostSuffix(), ApiUrls.ADD_TO_CART);
                            UserSession session2 = activity.session;
                            Intrinsics.checkNotNull(session2);
                            // ApiRequestHelper posts the order and reports back through four
                            // listener objects, each built around this activity. This handler
                            // returns at once, and the outcome is dealt with later by those
                            // listeners.
                            new ApiRequestHelper(activity, session2).postRequest(url, order, new AddToCartSuccessListener(activity), new AddToCartErrorListener(activity), new AddToCartFailureListener(activity), new AddToCartCompleteListener(activity));
                        }
                    } else {
                        // View-cart mode: onViewCart runs on the activity first. Then
                        // MfuCartWebView is started with exchange "3", the cart URL from
                        // ApiUtils.getMfuCartUrl for the session, and the activity's comeFrom
                        // value passed through unchanged.
                        activity.onViewCart();
                        Intent intent = new Intent(activity, MfuCartWebView.class);
                        intent.putExtra("exchange", "3");
                        UserSession session = activity.session;
                        Intrinsics.checkNotNull(session);
                        intent.putExtra("url", ApiUtils.getMfuCartUrl(session));
                        intent.putExtra("comeFrom", activity.comeFrom);
                        activity.startActivity(intent);
                    }
                    return;
                }
                // Kind 2 opens the SWP planner in WebActivity, passing a fixed title and a URL
                // read from string resources. The calculator activity is not finished, so back
                // returns to it.
                case 2: {
                    Context context = (CalculatorsActivity) this.target;
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("title", "SWP Planner");
                    intent.putExtra("url", context.getString(R.string.swp_planner_url));
                    context.startActivity(intent);
                    return;
                }
                // Kind 3 hands the click entirely to the search sheet's done handler.
                case 3:
                    ((SchemeSearchSheet) target).onDoneClicked();
                    return;
                case 4: {
                    ClientFragment fragment = (ClientFragment) this.target;
                    // isDialogOpen stops a second CAS dialog from being built while the fragment
                    // reports one open. The dialog is created only when clientActivity is set;
                    // without it, nothing is shown and the click does nothing.
                    if (!fragment.isDialogOpen) {
                        ClientActivity clientActivity = fragment.clientActivity;
                        CasDialogFragment dialog;
                        if (clientActivity != null) {
                            dialog = new CasDialogFragment(clientActivity, "casf");
                        } else {
                            dialog = null;
                        }
                        if (dialog != null) {
                            // listener is assigned to the fragment before show is called, so it is
                            // in place from the moment the dialog appears.
                            dialog.listener = fragment;
                        }
                        if (dialog != null) {
                            // The dialog is shown through the parent fragment manager, with the
                            // dialog's own getTag value as the tag.
                            dialog.show(fragment.getParentFragmentManager(), dialog.getTag());
                        }
                    }
                    return;
                }
                case 5: {
                    TimerFragment fragment = (TimerFragment) this.target;
                    // Kind 5 builds a new CountdownTimer from the fragment's timeoutMillis and
                    // intervalMillis, stores it in countDownTimer and starts it. A second click
                    // starts another timer and overwrites the stored reference to the first.
                    long timeoutMillis = fragment.timeoutMillis;
                    long intervalMillis = fragment.intervalMillis;
                    (fragment.countDownTimer = new CountdownTimer(fragment, timeoutMillis, intervalMillis)).start();
                    // TimerCoroutine is launched in the view lifecycle owner's lifecycleScope, so
                    // it is cancelled when the fragment's view is destroyed. getViewLifecycleOwner
                    // throws IllegalStateException if the fragment currently has no view.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TimerCoroutine(fragment, null));
                    return;
                }
                // Kind 6 pops the fragment back stack twice and then asks the broker activity to
                // open screen 76 with the fragment's args. popBackStack only enqueues each pop, so
                // both pops run after this handler returns.
                case 6: {
                    SchemeMappingFragment fragment = (SchemeMappingFragment) this.target;
                    androidx.fragment.app.FragmentActivity activity = fragment.brokerActivity;
                    if (activity != null) {
                        androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            // Each pop is skipped on its own when brokerActivity or its fragment
                            // manager is null, and openScreen is skipped when brokerActivity is
                            // null.
                            fragmentManager.popBackStack();
                        }
                    }
                    androidx.fragment.app.FragmentActivity activity1 = fragment.brokerActivity;
                    if (activity1 != null) {
                        androidx.fragment.app.FragmentManager fragmentManager = activity1.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            fragmentManager.popBackStack();
                        }
                    }
                    BrokerActivity brokerActivity = fragment.brokerActivity;
                    if (brokerActivity != null) {
                        brokerActivity.openScreen(76, fragment.args);
                    }
                    return;
                }
                case 7: {
                    CasUploadFragment fragment = (CasUploadFragment) this.target;
                    ArrayList<JSONObject> schemeList = fragment.schemeList;
                    // Kind 7 submits the CAS scheme mapping. The selection check runs unless
                    // schemeList is a non-null empty list. When it runs, every scheme in the
                    // adapter must be selected. A missing adapter or scheme list counts as not
                    // selected, and an empty adapter list passes because the loop finds no
                    // unselected entry.
                    if (!(schemeList != null && schemeList.size() == 0)) {
                        CasSchemeHolder adapter = fragment.adapter;
                        boolean allSelected = false;
                        if (adapter != null) {
                            ArrayList<CasScheme> schemes = adapter.schemes;
                            if (schemes != null) {
                                allSelected = true;
                                for (CasScheme scheme : schemes) {
                                    if (!scheme.isSelected) {
                                        allSelected = false;
                                        break;
                                    }
                                }
                            }
                        }
                        if (!allSelected) {
                            // On a failed check, the select-a-scheme toast is shown through
                            // DateUtilsKt and the click ends without building a request.
                            DateUtilsKt.showFragmentToast(fragment, fragment.getString(R.string.txt_please_select_a_scheme));
                            return;
                        }
                    }
                    // Any exception from here up to the request call is caught and discarded. A
                    // JSON, session or context failure therefore ends the click with no request
                    // and no message.
                    try {
                        String baseUrl = "https://" + fragment.getSession().getDomainName() + fragment.getSession().getHostSuffix();
                        String url = baseUrl + ApiUrls.CAS_SCHEME_MAPPING;
                        JSONObject request = new JSONObject();
                        request.put("casUploadid", fragment.casUploadId);
                        // The step number sent is one past the fragment's current step, so a
                        // stepNo of 2 is sent as 3.
                        request.put("stepNo", fragment.stepNo + 1);
                        CasSchemeHolder adapter = fragment.adapter;
                        Collection mappedSchemes;
                        if (adapter != null) {
                            mappedSchemes = adapter.mappedSchemes;
                            if (mappedSchemes == null) {
                                mappedSchemes = new ArrayList<>();
                            }
                        } else {
                            mappedSchemes = null;
                        }
                        Object schemeMapping;
                        // schemeMapping falls back to an empty JSONArray when the adapter is null,
                        // when its mappedSchemes is null, or when that collection is empty. Only a
                        // non-empty mappedSchemes sends the adapter's schemeMapping field. The
                        // value sent is a different adapter field from the collection tested.
                        if (mappedSchemes == null || mappedSchemes.isEmpty()) {
                            schemeMapping = new JSONArray();
                        } else {
                            CasSchemeHolder adapter1 = fragment.adapter;
                            schemeMapping = adapter1 != null ? adapter1.schemeMapping : null;
                        }
                        request.put("schemeMapping", schemeMapping);
                        // mContext must be set before the request is built, or the read throws
                        // before anything is posted.
                        Context context = fragment.mContext;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        UserSession session = fragment.getSession();
                        // CasCallback, CasErrorCallback and CasFailureCallback are shared INSTANCE
                        // singletons, while only the success callback is built around this
                        // fragment.
                        new ApiRequestHelper(context, session).postRequest(url, request, CasCallback.INSTANCE, new CasSuccessCallback(fragment), CasErrorCallback.INSTANCE, CasFailureCallback.INSTANCE);
                    } catch (Exception e) {
                    }
                    return;
                }
                case 8: {
                    com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet = (com.google.android.material.bottomsheet.BottomSheetDialog) this.target;
                    // Kind 8 only dismisses the bottom sheet passed as target.
                    bottomSheet.dismiss();
                    return;
                }
                case 9: {
                    HomeFragment fragment = (HomeFragment) this.target;
                    ClientActivity clientActivity = fragment.clientActivity;
                    // Kind 9's back navigation prefers the client activity. The broker activity is
                    // used only when clientActivity is null, and with both null the click does
                    // nothing.
                    if (clientActivity != null) {
                        clientActivity.onBackPressed();
                    } else {
                        BrokerActivity brokerActivity = fragment.brokerActivity;
                        if (brokerActivity != null) {
                            brokerActivity.onBackPressed();
                        }
                    }
                    return;
                }
                case 10: {
                    FactSheetActivity activity = (FactSheetActivity) this.target;
                    ApiUtils.getPastDate(60);
                    // Kind 10 sets the period start to ApiUtils.getPastDate(60), selects period 60
                    // and reloads the fact sheet. The same 60 goes to both calls, so the stored
                    // start date and the selected period agree. The start date is set before
                    // selectPeriod and loadFactSheet run.
                    activity.periodStartDate = ApiUtils.getPastDate(60);
                    activity.selectPeriod(60);
                    activity.loadFactSheet();
                    return;
                }
                case 11: {
                    IntroActivity activity = (IntroActivity) this.target;
                    // Kind 11 leaves the choice of next screen entirely to IntroActivity.
                    activity.openNextScreen();
                    return;
                }
                case 12: {
                    DocSubmitActivity activity = (DocSubmitActivity) this.target;
                    Intent intent = new Intent(activity, ChequeUploadActivity.class);
                    intent.putExtra("type", "birthCertificate");
                    intent.putExtra("appid", activity.appId);
                    // Kind 12 opens ChequeUploadActivity for a birthCertificate upload tied to the
                    // activity's appId. Request code 3 identifies the result when it returns to
                    // DocSubmitActivity's onActivityResult.
                    activity.startActivityForResult(intent, 3);
                    return;
                }
                case 13: {
                    PanKycFragment fragment = (PanKycFragment) this.target;
                    String[] relationCodes = AppConstants.RELATION_CODES;
                    KycFormBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The spinners' selected positions index straight into
                    // AppConstants.RELATION_CODES, so each spinner's entries must line up
                    // one-to-one with that array; position 2 sends RELATION_CODES[2]. Both codes
                    // are read before any branch, including the skip path below that does not use
                    // them.
                    String emailRelation = relationCodes[binding.spEmailRelation.getSelectedItemPosition()];
                    String mobileRelation = relationCodes[binding.spMobileRelation.getSelectedItemPosition()];
                    UserSession kycSession = fragment.session;
                    // Skip path: this applies when the session is missing or its onboarding type
                    // is anything but 0, and the KYC status is "0" (ignoring case) or empty. Then
                    // the form is neither validated nor sent, and onboarding jumps straight to
                    // step 1 with stepArgument. With onboarding type 0, the click always goes on
                    // to validation.
                    if (!(kycSession != null && kycSession.getOnboardingType() == 0)) {
                        if (StringsKt.equals(fragment.mKycStatus, "0", true) || Intrinsics.areEqual(fragment.mKycStatus, "")) {
                            OnBoardingActivity mainActivity = fragment.mainActivity;
                            if (mainActivity != null) {
                                mainActivity.openStep(1, fragment.stepArgument);
                            }
                            return;
                        }
                    }
                    // validateForm is the only check on field contents here; on false the click
                    // ends without a request.
                    if (!fragment.validateForm()) {
                        return;
                    }
                    String dobText = binding.etDob.getText().toString();
                    Locale locale = new Locale("en", "in");
                    DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", locale);
                    Locale locale1 = new Locale("en", "in");
                    // The date of birth is converted from dd-MM-yyyy to yyyy-MM-dd with an en-IN
                    // locale, so the year moves to the front and the day to the end. Text that
                    // cannot be parsed makes parse throw ParseException, which is rethrown through
                    // the outer catch and stops the submission.
                    String dob = new SimpleDateFormat("yyyy-MM-dd", locale1).format(inputFormat.parse(dobText));
                    // The session's exchange code picks the payload. "1" posts to
                    // BSE_SAVE_DETAILS, and "2" posts to one of the two MFU save endpoints. Any
                    // other value, including null, posts to NSE_ONBOARDING, since
                    // Intrinsics.areEqual handles null.
                    String exchange = AppConstants.getExchange(fragment.session);
                    if (Intrinsics.areEqual(exchange, "1")) {
                        OnBoardingActivity activity = fragment.onBoardingActivity;
                        if (activity == null) {
                            return;
                        }
                        Intrinsics.checkNotNull(dob);
                        String name = String.valueOf(binding.etName.getText());
                        String email = String.valueOf(binding.etEmail.getText());
                        String pan = String.valueOf(binding.etPan.getText());
                        String mobile = String.valueOf(binding.etMobile.getText());
                        String kycStatus = fragment.mKycStatus;
                        Intrinsics.checkNotNull(emailRelation);
                        Intrinsics.checkNotNull(mobileRelation);
                        UserSession session = activity.session;
                        Intrinsics.checkNotNull(session);
                        // A blocked request or a demo flag of "1" ends the click before the
                        // progress dialog appears. All three exchange branches apply the same test
                        // at the same point.
                        if (ApiUtils.isRequestBlocked(activity, session) || Intrinsics.areEqual(AppConstants.getDemoFlag(activity.session), "1")) {
                            return;
                        }
                        activity.progressDialog.show(R.drawable.ic_form_submit, activity, "Saving your Details...");
                        String domain = activity.domainName;
                        UserSession session1 = activity.session;
                        Intrinsics.checkNotNull(session1);
                        // The BSE URL is the activity's domainName with the session's host suffix
                        // and ApiUrls.BSE_SAVE_DETAILS.
                        String url = AppUtils.concat("https://", domain, session1.getHostSuffix(), ApiUrls.BSE_SAVE_DETAILS);
                        try {
                            JSONObject details = new JSONObject();
                            details.put("stepNo", 1);
                            // BSE step 1 payload: taxStatusCode 01 and the description Individual
                            // are fixed, and gender is always sent as M. Name, email, mobile and
                            // PAN are sent as typed, with the mobile under mobileNo. The relation
                            // codes travel as mobileRelation and emailRelation.
                            details.put("taxStatusCode", "01");
                            details.put("taxStatusDescription", "Individual");
                            details.put("dob", dob);
                            details.put("investorName", name);
                            details.put("email", email);
                            details.put("gender", "M");
                            details.put("mobileNo", mobile);
                            details.put("firstHolderPAN", pan);
                            details.put("isManageProfileSection", activity.isManageProfileSection);
                            details.put("mobileRelation", mobileRelation);
                            details.put("emailRelation", emailRelation);
                            details.put("selectedUser", AppConstants.getSelectedUser(activity.session));
                            UserSession session2 = activity.session;
                            if (session2 != null) {
                                // The investor name is written to the session before the request
                                // is queued, so the session holds the new name even if the save
                                // later fails.
                                session2.setInvestorName(name);
                            }
                            activity.kycStatus = kycStatus;
                            // The activity's kycStatus is set from the fragment's status first.
                            // DetailsSubmitCallback then receives the URL, the full details object
                            // and each field value separately.
                            DetailsSubmitCallback callback = new DetailsSubmitCallback(activity, url, details, kycStatus, name, email, mobile, pan, dob);
                            ApiErrorListener errorListener = new ApiErrorListener(activity, 0);
                            // OnBoardingJsonRequest is built with the activity, the callback and
                            // an ApiErrorListener created with code 0.
                            Request request = new OnBoardingJsonRequest(url, details, activity, callback, errorListener);
                            // KycRequestListener is installed as the request's retry policy.
                            // setShouldCache(false) keeps Volley from storing or serving a cached
                            // response for this save. The request then goes straight onto the
                            // application's queue.
                            request.setRetryPolicy(new KycRequestListener(activity));
                            RequestQueue requestQueue = AppApplication.requestQueue(activity);
                            request.setShouldCache(false);
                            requestQueue.add(request);
                        } catch (Exception e) {
                        }
                        return;
                    }
                    // MFU branch, for exchange "2". It has the same blocked and demo gate as BSE,
                    // but the URL depends on the user type.
                    if (Intrinsics.areEqual(exchange, "2")) {
                        OnBoardingActivity activity = fragment.onBoardingActivity;
                        if (activity == null) {
                            return;
                        }
                        Intrinsics.checkNotNull(dob);
                        String name = String.valueOf(binding.etName.getText());
                        String email = String.valueOf(binding.etEmail.getText());
                        String pan = String.valueOf(binding.etPan.getText());
                        String mobile = String.valueOf(binding.etMobile.getText());
                        String kycStatus = fragment.mKycStatus;
                        String gender = fragment.gender;
                        Intrinsics.checkNotNull(emailRelation);
                        Intrinsics.checkNotNull(mobileRelation);
                        UserSession session = activity.session;
                        Intrinsics.checkNotNull(session);
                        if (ApiUtils.isRequestBlocked(activity, session) || Intrinsics.areEqual(AppConstants.getDemoFlag(activity.session), "1")) {
                            return;
                        }
                        activity.progressDialog.show(R.drawable.ic_form_submit, activity, "Saving your Details...");
                        // The URL is held in a Kotlin ObjectRef, a mutable box. The same box is
                        // given to both KycSuccessCallback and OnBoardingJsonRequestFromRef, so
                        // they share one URL value.
                        ObjectRef<String> url = new ObjectRef<>();
                        url.element = "";
                        UserSession session1 = activity.session;
                        String domain;
                        String apiPath;
                        String endpoint;
                        StringBuilder builder;
                        // A broker session posts to MFU_BROKER_SAVE_DETAILS, and any other user
                        // type posts to MFU_SAVE_DETAILS. A null session takes the second branch
                        // but then fails checkNotNull there. Both branches use the activity's
                        // domainName and the session's host suffix.
                        if (Intrinsics.areEqual(session1 != null ? session1.getUserType() : null, "broker")) {
                            domain = activity.domainName;
                            UserSession session2 = activity.session;
                            Intrinsics.checkNotNull(session2);
                            apiPath = session2.getHostSuffix();
                            endpoint = ApiUrls.MFU_BROKER_SAVE_DETAILS;
                            builder = new StringBuilder();
                        } else {
                            domain = activity.domainName;
                            UserSession session2 = activity.session;
                            Intrinsics.checkNotNull(session2);
                            apiPath = session2.getHostSuffix();
                            endpoint = ApiUrls.MFU_SAVE_DETAILS;
                            builder = new StringBuilder();
                        }
                        url.element = AppUtils.append(builder, "https://", domain, apiPath, endpoint);
                        try {
                            JSONObject details = new JSONObject();
                            details.put("stepNo", 1);
                            details.put("taxStatusCode", "01");
                            details.put("dob", dob);
                            details.put("investorName", name);
                            details.put("email", email);
                            details.put("gender", gender);
                            // Every "+91" in the mobile text is removed before sending, so +91
                            // followed by ten digits becomes just the ten digits. The callback
                            // below still receives the unmodified text. Here gender comes from the
                            // fragment instead of a fixed value, and the relation codes travel as
                            // the two declaration flags.
                            details.put("mobile", StringsKt.replace(mobile, "+91", "", false));
                            details.put("firstHolderPAN", pan);
                            details.put("isManageProfileSection", activity.isManageProfileSection);
                            details.put("mobileDeclarationFlag", mobileRelation);
                            details.put("emailDeclarationFlag", emailRelation);
                            UserSession session3 = activity.session;
                            // selectedUser is sent only for non-broker sessions in this branch;
                            // the BSE and NSE branches send it for every user.
                            if (!Intrinsics.areEqual(session3 != null ? session3.getUserType() : null, "broker")) {
                                details.put("selectedUser", AppConstants.getSelectedUser(activity.session));
                            }
                            UserSession session4 = activity.session;
                            if (session4 != null) {
                                session4.setInvestorName(name);
                            }
                            // This assignment both stores kycStatus on the activity and passes the
                            // same value on to the callback.
                            String status = activity.kycStatus = kycStatus;
                            KycSuccessCallback callback = new KycSuccessCallback(activity, url, details, name, email, mobile, pan, dob, status);
                            // SilentApiErrorListener with code 2 handles errors.
                            // MfuRequestListener serves as the retry policy, and caching is
                            // disabled as in the BSE branch.
                            SilentApiErrorListener errorListener = new SilentApiErrorListener(activity, 2);
                            Request request = new OnBoardingJsonRequestFromRef(url, details, activity, callback, errorListener);
                            request.setRetryPolicy(new MfuRequestListener(activity));
                            RequestQueue requestQueue = AppApplication.requestQueue(activity);
                            request.setShouldCache(false);
                            requestQueue.add(request);
                        } catch (Exception e) {
                        }
                        return;
                    }
                    // Any other exchange code lands here: NSE onboarding step 1, gated by the same
                    // blocked and demo test written as one positive condition.
                    OnBoardingActivity activity = fragment.onBoardingActivity;
                    if (activity == null) {
                        return;
                    }
                    Intrinsics.checkNotNull(dob);
                    String name = String.valueOf(binding.etName.getText());
                    String email = String.valueOf(binding.etEmail.getText());
                    String pan = String.valueOf(binding.etPan.getText());
                    String mobile = String.valueOf(binding.etMobile.getText());
                    String kycStatus = fragment.mKycStatus;
                    Intrinsics.checkNotNull(emailRelation);
                    Intrinsics.checkNotNull(mobileRelation);
                    UserSession session = activity.session;
                    Intrinsics.checkNotNull(session);
                    if (!ApiUtils.isRequestBlocked(activity, session) && !Intrinsics.areEqual(AppConstants.getDemoFlag(activity.session), "1")) {
                        activity.progressDialog.show(R.drawable.ic_form_submit, activity, "Saving your Details...");
                        String domain = activity.domainName;
                        UserSession session1 = activity.session;
                        Intrinsics.checkNotNull(session1);
                        String url = AppUtils.concat("https://", domain, session1.getHostSuffix(), ApiUrls.NSE_ONBOARDING);
                        try {
                            JSONObject details = new JSONObject();
                            details.put("stepNo", 1);
                            // NSE payload differences: taxStatusCode is RI. No gender, description
                            // or isManageProfileSection key is sent. The mobile has "+91" removed
                            // under mobileNo. The session's investor name is not updated in this
                            // branch.
                            details.put("taxStatusCode", "RI");
                            details.put("dob", dob);
                            details.put("investorName", name);
                            details.put("email", email);
                            details.put("mobileNo", StringsKt.replace(mobile, "+91", "", false));
                            details.put("firstHolderPAN", pan);
                            details.put("mobileRelation", mobileRelation);
                            details.put("emailRelation", emailRelation);
                            details.put("selectedUser", AppConstants.getSelectedUser(activity.session));
                            activity.kycStatus = kycStatus;
                            // NseDetailsCallback gets no URL or request body, only the status and
                            // field values. The request uses OnBoardingJsonRequest2 with
                            // NseRequestListener as its retry policy and caching off.
                            NseDetailsCallback callback = new NseDetailsCallback(activity, kycStatus, name, email, mobile, pan, dob);
                            SilentApiErrorListener errorListener = new SilentApiErrorListener(activity, 2);
                            Request request = new OnBoardingJsonRequest2(url, details, activity, callback, errorListener);
                            request.setRetryPolicy(new NseRequestListener(activity));
                            RequestQueue requestQueue = AppApplication.requestQueue(activity);
                            request.setShouldCache(false);
                            requestQueue.add(request);
                        } catch (Exception e) {
                        }
                    }
                    return;
                }
                case 14: {
                    ProfileFragment fragment = (ProfileFragment) this.target;
                    ReviewBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Kind 14 unlocks the four profile fields for editing and hides the edit
                    // control; 8 is View.GONE, so the control gives up its space too.
                    binding.etName.setEnabled(true);
                    binding.etEmail.setEnabled(true);
                    binding.etMobile.setEnabled(true);
                    binding.etPan.setEnabled(true);
                    binding.tvEdit.setVisibility(8);
                    UserSession session = fragment.session;
                    if (session != null) {
                        // A null session leaves the edit mode unset, while the fields above stay
                        // unlocked anyway.
                        session.setEditMode(1);
                    }
                    return;
                }
                case 15: {
                    BankFragment fragment = (BankFragment) this.target;
                    ItemDialogBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Kind 15 always clears the value field first, so re-enabling starts from an
                    // empty field.
                    binding.etValue.setText("");
                    boolean checked = binding.cbEnable.isChecked();
                    View llValue = binding.llValue;
                    // The row is shown (0, View.VISIBLE) when the checkbox is checked and removed
                    // (8, View.GONE) when it is not.
                    llValue.setVisibility(checked ? 0 : 8);
                    return;
                }
                case 16:
                    // Kind 16's bank form logic lives in submitBankForm, which reads target as an
                    // AccountFragment.
                    submitBankForm();
                    return;
                case 17: {
                    FatcaFragment fragment = (FatcaFragment) this.target;
                    // Kind 17: a detail counts as present only when it is non-empty and not the
                    // literal text "null". With neither present, the first flag of the show call
                    // is set. If the secondary detail is present, the third flag is set. If only
                    // the primary is present, the second is set. nriFlag "Y" (any case) picks the
                    // NRI section; any other value picks the resident section.
                    if (fragment.primaryDetail.length() != 0 && !Intrinsics.areEqual(fragment.primaryDetail, "null")
                            || fragment.secondaryDetail.length() != 0 && !Intrinsics.areEqual(fragment.secondaryDetail, "null")) {
                        if (fragment.primaryDetail.length() == 0 && Intrinsics.areEqual(fragment.primaryDetail, "null")
                                || fragment.secondaryDetail.length() != 0 && !Intrinsics.areEqual(fragment.secondaryDetail, "null")) {
                            if (StringsKt.equals(fragment.nriFlag, "Y", true)) {
                                fragment.showNriSection(false, false, true);
                            } else {
                                fragment.showResidentSection(false, false, true);
                            }
                        } else if (StringsKt.equals(fragment.nriFlag, "Y", true)) {
                            fragment.showNriSection(false, true, false);
                        } else {
                            fragment.showResidentSection(false, true, false);
                        }
                    } else if (StringsKt.equals(fragment.nriFlag, "Y", true)) {
                        fragment.showNriSection(true, false, false);
                    } else {
                        fragment.showResidentSection(true, false, false);
                    }
                    return;
                }
                case 18: {
                    Activity activity = (VideoKycActivity) this.target;
                    // Kind 18 finishes the video KYC activity outright.
                    activity.finish();
                    return;
                }
                case 19: {
                    ComponentActivity activity = (RiskProfileActivity) this.target;
                    // Kind 19 goes through onBackPressed instead of finish, so the activity's back
                    // handling decides what happens.
                    activity.onBackPressed();
                    return;
                }
                case 20: {
                    ManageFundPickActivity activity = (ManageFundPickActivity) this.target;
                    // Kind 20 fetches funds again, passing 1 and the activity's current fundType.
                    activity.fetchFunds(1, activity.fundType);
                    return;
                }
                case 21: {
                    ItemClickHolder holder = (ItemClickHolder) this.target;
                    // Kind 21 forwards the holder's bound item to its item-click listener.
                    // holder.listener must be set, or this throws NullPointerException.
                    holder.listener.onItemClick(holder.item);
                    return;
                }
                case 22: {
                    TransactionFilterFragment fragment = (TransactionFilterFragment) this.target;
                    SearchBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AutoCompleteTextView acSearchScheme = binding.acSearchScheme;
                    // Kind 22 resets the transaction filter. The scheme, scrip and member search
                    // boxes are cleared through clearText, one after another.
                    fragment.clearText(acSearchScheme);
                    SearchBinding binding1 = fragment.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AutoCompleteTextView acScrip = binding1.acScrip;
                    fragment.clearText(acScrip);
                    SearchBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AutoCompleteTextView acSelectMember = binding2.acSelectMember;
                    fragment.clearText(acSelectMember);
                    // Filters are reset before the list refresh, so the refresh runs after the
                    // reset.
                    fragment.resetFilters();
                    TransactionHomeFragment transactionHomeFrag = fragment.transactionHomeFrag;
                    if (transactionHomeFrag == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("transactionHomeFrag");
                        throw null;
                    }
                    transactionHomeFrag.refreshTransactions();
                    // getFilterSheet().hide() closes the filter sheet after the list refresh has
                    // been requested.
                    fragment.getFilterSheet().hide();
                    // filterMode 1 re-applies selectedScheme and filterMode 2 re-applies
                    // selectedMember; any other mode makes no filter call. These run after
                    // resetFilters, so they use whatever the selection fields hold at that point.
                    int filterMode = fragment.filterMode;
                    if (filterMode != 1) {
                        if (filterMode == 2) {
                            fragment.filterByMember(fragment.selectedMember);
                        }
                    } else {
                        fragment.filterByScheme(fragment.selectedScheme);
                    }
                    return;
                }
                default: {
                    // Any kind outside 0 to 22 lands here and treats target as a PanInputWatcher
                    // whose clear action runs. A target of any other type throws
                    // ClassCastException.
                    PanInputWatcher watcher = (PanInputWatcher) this.target;
                    watcher.onClearClicked();
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the throw keyword here never runs; it only tells the
            // compiler that the catch block ends abruptly. The original exception reaches the
            // click caller unchanged, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handles the bank-details step for an AccountFragment. Only onboarding type 3 validates and
     * submits; every other type, or a null session, just advances to step 4. Within type 3,
     * createMandate "Y" runs the mandate path with extra checks, and any other value runs the
     * plain path. Both paths then branch on exchange "1", "2" or other.
     */
    private void submitBankForm() {
        try {
            AccountFragment accountFragment = (AccountFragment) this.target;
            UserSession userSession = accountFragment.session;
            // When the type is not 3, openStep(4, stepArgument) moves on without reading or
            // checking any bank field.
            if (!(userSession != null && userSession.getOnboardingType() == 3)) {
                OnBoardingActivity onBoardingActivity = accountFragment.mainActivity;
                if (onBoardingActivity != null) {
                    onBoardingActivity.openStep(4, accountFragment.stepArgument);
                }
            } else if (StringsKt.equals(accountFragment.createMandate, "Y", true)) {
                // Mandate path checks, in order: empty IFSC, lowercase letters in the IFSC, an
                // IFSC length other than 11, an empty account number, and an empty or "0" amount.
                // Last comes a missing end date when until-cancelled is off. The first failing
                // check shows its message and ends the method.
                BankFormBinding bankFormBinding = accountFragment.binding;
                if (bankFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (AppUtils.textEquals(bankFormBinding.etIfsc, "")) {
                    // An empty IFSC is reported through the fragment's own showIfscEmptyError, and
                    // no later check runs.
                    accountFragment.showIfscEmptyError();
                } else {
                    BankFormBinding bankFormBinding2 = accountFragment.binding;
                    if (bankFormBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Editable ifscText = bankFormBinding2.etIfsc.getText();
                    Intrinsics.checkNotNull(ifscText);
                    String ifsc = ifscText.toString();
                    int length = ifsc.length();
                    boolean hasLowerCase = true;
                    int index = 0;
                    // Sets hasLowerCase if any character of the IFSC is lower case, stopping at
                    // the first one found. "abcd0001234" stops at index 0 with true. An
                    // all-capital code with digits scans to the end and ends with false.
                    while (true) {
                        if (index >= length) {
                            hasLowerCase = false;
                            break;
                        } else if (Character.isLowerCase(ifsc.charAt(index))) {
                            break;
                        } else {
                            index++;
                        }
                    }
                    // Only an IFSC with no lowercase letter enters this block; otherwise the
                    // capital-letters message near the end of the method is shown.
                    if (!hasLowerCase) {
                        BankFormBinding bankFormBinding3 = accountFragment.binding;
                        if (bankFormBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable ifscText2 = bankFormBinding3.etIfsc.getText();
                        Intrinsics.checkNotNull(ifscText2);
                        String ifsc2 = ifscText2.toString();
                        int length2 = ifsc2.length();
                        boolean hasLowerCase2 = true;
                        int index2 = 0;
                        // The IFSC text is read and scanned again with the same rule. If this
                        // second scan finds a lowercase letter, control drops to the
                        // capital-letters message after this block.
                        while (true) {
                            if (index2 >= length2) {
                                hasLowerCase2 = false;
                                break;
                            } else if (Character.isLowerCase(ifsc2.charAt(index2))) {
                                break;
                            } else {
                                index2++;
                            }
                        }
                        BankFormBinding bankFormBinding4 = accountFragment.binding;
                        if (!hasLowerCase2) {
                            if (bankFormBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else if (String.valueOf(bankFormBinding4.etIfsc.getText()).length() != 11) {
                                // Length is counted on the raw text, so spaces count. An
                                // 11-character code passes, while a 10-character code, or an
                                // 11-character code with a trailing space, fails.
                                accountFragment.showIfscLengthError();
                                return;
                            } else {
                                BankFormBinding bankFormBinding5 = accountFragment.binding;
                                if (bankFormBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else if (AppUtils.textEquals(bankFormBinding5.etAccountNo, "")) {
                                    // An empty account number goes to the fragment's
                                    // showAccountNoError, and the method ends.
                                    accountFragment.showAccountNoError();
                                    return;
                                } else {
                                    BankFormBinding bankFormBinding6 = accountFragment.binding;
                                    if (bankFormBinding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else if (!AppUtils.textEquals(bankFormBinding6.mandate.etAmount, "")) {
                                        // The amount text must be neither empty nor "0", as judged
                                        // by AppUtils.textEquals. Failing either test falls out of
                                        // these nested checks to the amount error after the
                                        // exchange blocks.
                                        BankFormBinding bankFormBinding7 = accountFragment.binding;
                                        if (bankFormBinding7 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        } else if (!AppUtils.textEquals(bankFormBinding7.mandate.etAmount, "0")) {
                                            BankFormBinding bankFormBinding8 = accountFragment.binding;
                                            if (bankFormBinding8 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            } else if (!bankFormBinding8.mandate.cbUntilCancelled.isChecked()) {
                                                // When until-cancelled is checked, the end-date
                                                // check is skipped and control goes straight to the
                                                // exchange payloads.
                                                BankFormBinding bankFormBinding9 = accountFragment.binding;
                                                if (bankFormBinding9 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                } else if (Intrinsics.areEqual(String.valueOf(bankFormBinding9.mandate.etEndDate.getText()), "")) {
                                                    BankFormBinding bankFormBinding10 = accountFragment.binding;
                                                    if (bankFormBinding10 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // An empty end date shows empty_end_date. The IFSC,
                                                    // account and amount error texts are set to 4,
                                                    // View.INVISIBLE, which keeps their layout space, so
                                                    // only this message is visible.
                                                    bankFormBinding10.mandate.tvEndDateError.setText(accountFragment.getResources().getString(R.string.empty_end_date));
                                                    BankFormBinding bankFormBinding11 = accountFragment.binding;
                                                    if (bankFormBinding11 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    bankFormBinding11.mandate.tvEndDateError.setVisibility(0);
                                                    BankFormBinding bankFormBinding12 = accountFragment.binding;
                                                    if (bankFormBinding12 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    bankFormBinding12.tvIfscError.setVisibility(4);
                                                    BankFormBinding bankFormBinding13 = accountFragment.binding;
                                                    if (bankFormBinding13 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    bankFormBinding13.tvAccountError.setVisibility(4);
                                                    BankFormBinding bankFormBinding14 = accountFragment.binding;
                                                    if (bankFormBinding14 != null) {
                                                        bankFormBinding14.mandate.tvAmountError.setVisibility(4);
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                            // Once all checks pass, exchange "1" builds a BSE bank
                                            // object. It reads the bank name, branch and address
                                            // from the bankDetails text views and adds a fixed
                                            // proof-of-account text and the mandate fields. The
                                            // object is wrapped under bank1 and handed to
                                            // saveBankDetailsUcc with mUccId.
                                            if (Intrinsics.areEqual(AppConstants.getExchange(accountFragment.session), "1")) {
                                                JSONObject bankDetails = new JSONObject();
                                                JSONObject bank = new JSONObject();
                                                bank.put("accountType", accountFragment.accountType);
                                                BankFormBinding bankFormBinding15 = accountFragment.binding;
                                                if (bankFormBinding15 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // The account number is trimmed with Kotlin's trim
                                                // before it is stored, as are the bank name, branch
                                                // and address.
                                                bank.put("accountNo", StringsKt.trim(String.valueOf(bankFormBinding15.etAccountNo.getText())).toString());
                                                bank.put("defaultBankFlag", "Y");
                                                BankFormBinding bankFormBinding16 = accountFragment.binding;
                                                if (bankFormBinding16 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                bank.put("bankName", StringsKt.trim(bankFormBinding16.bankDetails.tvBankName.getText().toString()).toString());
                                                BankFormBinding bankFormBinding17 = accountFragment.binding;
                                                if (bankFormBinding17 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // AppUtils.putTrimmedText stores the trimmed IFSC
                                                // under ifscCode; the holder-name fields below use
                                                // the same helper.
                                                AppUtils.putTrimmedText(bankFormBinding17.etIfsc, bank, "ifscCode");
                                                bank.put("bankCode", accountFragment.bankCode);
                                                BankFormBinding bankFormBinding18 = accountFragment.binding;
                                                if (bankFormBinding18 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                bank.put("branchName", StringsKt.trim(bankFormBinding18.bankDetails.tvBranchName.getText().toString()).toString());
                                                BankFormBinding bankFormBinding19 = accountFragment.binding;
                                                if (bankFormBinding19 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                bank.put("bankAddr", StringsKt.trim(bankFormBinding19.bankDetails.tvBankAddress.getText().toString()).toString());
                                                bank.put("proofOfAccount", "Original cancelled cheque");
                                                bank.put("createMandate", accountFragment.createMandate);
                                                bank.put("uc", accountFragment.uc);
                                                BankFormBinding bankFormBinding20 = accountFragment.binding;
                                                if (bankFormBinding20 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                AppUtils.putTrimmedText(bankFormBinding20.mandate.etHolderName, bank, "bankHolderName");
                                                BankFormBinding bankFormBinding21 = accountFragment.binding;
                                                if (bankFormBinding21 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // amount is stored as the Editable returned by
                                                // getText, not as a String, unlike the trimmed
                                                // fields around it.
                                                bank.put("amount", bankFormBinding21.mandate.etAmount.getText());
                                                BankFormBinding bankFormBinding22 = accountFragment.binding;
                                                if (bankFormBinding22 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                AppUtils.putTrimmedText(bankFormBinding22.mandate.etHolderName1, bank, "bankHolderName1");
                                                BankFormBinding bankFormBinding23 = accountFragment.binding;
                                                if (bankFormBinding23 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                AppUtils.putTrimmedText(bankFormBinding23.mandate.etHolderName2, bank, "bankHolderName2");
                                                BankFormBinding bankFormBinding24 = accountFragment.binding;
                                                if (bankFormBinding24 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                String startDateText = String.valueOf(bankFormBinding24.mandate.etStartDate.getText());
                                                BankFormBinding bankFormBinding25 = accountFragment.binding;
                                                if (bankFormBinding25 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                String endDateText = String.valueOf(bankFormBinding25.mandate.etEndDate.getText());
                                                // Both mandate dates go from dd-MM-yyyy to
                                                // yyyy-MM-dd with an en-IN locale. The end date is
                                                // parsed even when until-cancelled is checked, so
                                                // the field must then still hold dd-MM-yyyy text, or
                                                // parse throws ParseException, which the outer catch
                                                // rethrows.
                                                DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                                                DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
                                                String fromDate = dateFormat2.format(dateFormat.parse(startDateText));
                                                String toDate = dateFormat2.format(dateFormat.parse(endDateText));
                                                bank.put("fromDate", fromDate);
                                                bank.put("toDate", toDate);
                                                bankDetails.put("bank1", bank);
                                                OnBoardingActivity onBoardingActivity2 = accountFragment.onBoardingActivity;
                                                if (onBoardingActivity2 != null) {
                                                    // With a null onBoardingActivity the built payload
                                                    // is dropped and the method simply returns.
                                                    onBoardingActivity2.saveBankDetailsUcc(accountFragment.mUccId, bankDetails);
                                                    return;
                                                }
                                                return;
                                            } else if (Intrinsics.areEqual(AppConstants.getExchange(accountFragment.session), "2")) {
                                                JSONObject bankDetails = new JSONObject();
                                                JSONObject bank = new JSONObject();
                                                bank.put("accountType", accountFragment.accountType);
                                                BankFormBinding bankFormBinding26 = accountFragment.binding;
                                                if (bankFormBinding26 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                bank.put("accountNo", StringsKt.trim(String.valueOf(bankFormBinding26.etAccountNo.getText())).toString());
                                                bank.put("defaultBankFlag", "Y");
                                                BankFormBinding bankFormBinding27 = accountFragment.binding;
                                                if (bankFormBinding27 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                AppUtils.putTrimmedText(bankFormBinding27.etBankName, bank, "bankName");
                                                BankFormBinding bankFormBinding28 = accountFragment.binding;
                                                if (bankFormBinding28 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                AppUtils.putTrimmedText(bankFormBinding28.etIfsc, bank, "neftOrIfscCode");
                                                bank.put("createMandate", accountFragment.createMandate);
                                                bank.put("uc", accountFragment.uc);
                                                BankFormBinding bankFormBinding29 = accountFragment.binding;
                                                if (bankFormBinding29 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                AppUtils.putTrimmedText(bankFormBinding29.mandate.etHolderName, bank, "bankHolderName");
                                                BankFormBinding bankFormBinding30 = accountFragment.binding;
                                                if (bankFormBinding30 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                bank.put("amount", bankFormBinding30.mandate.etAmount.getText());
                                                BankFormBinding bankFormBinding31 = accountFragment.binding;
                                                if (bankFormBinding31 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                AppUtils.putTrimmedText(bankFormBinding31.mandate.etHolderName1, bank, "bankHolderName1");
                                                BankFormBinding bankFormBinding32 = accountFragment.binding;
                                                if (bankFormBinding32 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                AppUtils.putTrimmedText(bankFormBinding32.mandate.etHolderName2, bank, "bankHolderName2");
                                                BankFormBinding bankFormBinding33 = accountFragment.binding;
                                                if (bankFormBinding33 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                String startDateText = String.valueOf(bankFormBinding33.mandate.etStartDate.getText());
                                                BankFormBinding bankFormBinding34 = accountFragment.binding;
                                                if (bankFormBinding34 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                String endDateText = String.valueOf(bankFormBinding34.mandate.etEndDate.getText());
                                                DateFormat dateFormat3 = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                                                DateFormat dateFormat4 = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
                                                String fromDate = dateFormat4.format(dateFormat3.parse(startDateText));
                                                String toDate = dateFormat4.format(dateFormat3.parse(endDateText));
                                                bank.put("fromDate", fromDate);
                                                bank.put("toDate", toDate);
                                                // The two label fields sit next to the account-type
                                                // and mandate codes and are present only in the MFU
                                                // payloads.
                                                bank.put("accountTypeLabel", accountFragment.accountTypeLabel);
                                                bank.put("createMandateLabel", accountFragment.createMandateLabel);
                                                bankDetails.put("bank1", bank);
                                                OnBoardingActivity onBoardingActivity3 = accountFragment.onBoardingActivity;
                                                if (onBoardingActivity3 != null) {
                                                    onBoardingActivity3.saveMfuBankDetails(accountFragment.mUccId, bankDetails);
                                                    return;
                                                }
                                                return;
                                            } else {
                                                // Any other exchange ends the mandate path without
                                                // sending anything, unlike the plain path, which
                                                // posts to NSE.
                                                return;
                                            }
                                        }
                                    }
                                    BankFormBinding bankFormBinding35 = accountFragment.binding;
                                    if (bankFormBinding35 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Reached when the amount is empty or "0". It shows
                                    // error_empty_amount and sets the IFSC, account and end-date
                                    // error texts to View.INVISIBLE.
                                    bankFormBinding35.mandate.tvAmountError.setText(accountFragment.getResources().getString(R.string.error_empty_amount));
                                    BankFormBinding bankFormBinding36 = accountFragment.binding;
                                    if (bankFormBinding36 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    bankFormBinding36.mandate.tvAmountError.setVisibility(0);
                                    BankFormBinding bankFormBinding37 = accountFragment.binding;
                                    if (bankFormBinding37 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    bankFormBinding37.tvIfscError.setVisibility(4);
                                    BankFormBinding bankFormBinding38 = accountFragment.binding;
                                    if (bankFormBinding38 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    bankFormBinding38.tvAccountError.setVisibility(4);
                                    BankFormBinding bankFormBinding39 = accountFragment.binding;
                                    if (bankFormBinding39 != null) {
                                        bankFormBinding39.mandate.tvEndDateError.setVisibility(4);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        }
                        if (bankFormBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Reached when the second IFSC scan finds a lowercase letter. The IFSC
                        // error text gets the capital-letters message and becomes visible.
                        bankFormBinding4.tvIfscError.setText(accountFragment.getString(R.string.ifsc_code_can_contain_only_capital_letters));
                        BankFormBinding bankFormBinding40 = accountFragment.binding;
                        if (bankFormBinding40 != null) {
                            bankFormBinding40.tvIfscError.setVisibility(0);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    BankFormBinding bankFormBinding41 = accountFragment.binding;
                    if (bankFormBinding41 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Reached when the first scan finds a lowercase letter, with the same message
                    // and visibility as above. The other error texts are left as they were.
                    bankFormBinding41.tvIfscError.setText(accountFragment.getString(R.string.ifsc_code_can_contain_only_capital_letters));
                    BankFormBinding bankFormBinding42 = accountFragment.binding;
                    if (bankFormBinding42 != null) {
                        bankFormBinding42.tvIfscError.setVisibility(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                // Plain path, for createMandate other than "Y". Only an empty IFSC, an IFSC length
                // other than 11, and an empty account number are checked; there is no lowercase
                // test and no mandate fields. The payload then depends on the exchange.
                BankFormBinding bankFormBinding43 = accountFragment.binding;
                if (bankFormBinding43 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (AppUtils.textEquals(bankFormBinding43.etIfsc, "")) {
                    accountFragment.showIfscEmptyError();
                } else {
                    BankFormBinding bankFormBinding44 = accountFragment.binding;
                    if (bankFormBinding44 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (String.valueOf(bankFormBinding44.etIfsc.getText()).length() != 11) {
                        accountFragment.showIfscLengthError();
                    } else {
                        BankFormBinding bankFormBinding45 = accountFragment.binding;
                        if (bankFormBinding45 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else if (AppUtils.textEquals(bankFormBinding45.etAccountNo, "")) {
                            accountFragment.showAccountNoError();
                        } else {
                            // bank is created before the exchange test and filled by whichever
                            // branch runs.
                            JSONObject bank = new JSONObject();
                            String exchange = AppConstants.getExchange(accountFragment.session);
                            // Exchange "1": the same BSE keys as the mandate path, minus uc, the
                            // holder names, the amount and the dates.
                            if (Intrinsics.areEqual(exchange, "1")) {
                                JSONObject bankDetails = new JSONObject();
                                bank.put("accountType", accountFragment.accountType);
                                BankFormBinding bankFormBinding46 = accountFragment.binding;
                                if (bankFormBinding46 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                bank.put("accountNo", StringsKt.trim(String.valueOf(bankFormBinding46.etAccountNo.getText())).toString());
                                bank.put("defaultBankFlag", "Y");
                                BankFormBinding bankFormBinding47 = accountFragment.binding;
                                if (bankFormBinding47 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                bank.put("bankName", StringsKt.trim(bankFormBinding47.bankDetails.tvBankName.getText().toString()).toString());
                                BankFormBinding bankFormBinding48 = accountFragment.binding;
                                if (bankFormBinding48 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                AppUtils.putTrimmedText(bankFormBinding48.etIfsc, bank, "ifscCode");
                                bank.put("bankCode", accountFragment.bankCode);
                                BankFormBinding bankFormBinding49 = accountFragment.binding;
                                if (bankFormBinding49 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                bank.put("branchName", StringsKt.trim(bankFormBinding49.bankDetails.tvBranchName.getText().toString()).toString());
                                BankFormBinding bankFormBinding50 = accountFragment.binding;
                                if (bankFormBinding50 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                bank.put("bankAddr", StringsKt.trim(bankFormBinding50.bankDetails.tvBankAddress.getText().toString()).toString());
                                bank.put("proofOfAccount", "Original cancelled cheque");
                                bank.put("createMandate", accountFragment.createMandate);
                                bankDetails.put("bank1", bank);
                                OnBoardingActivity onBoardingActivity4 = accountFragment.onBoardingActivity;
                                if (onBoardingActivity4 != null) {
                                    // A null onBoardingActivity drops the payload without any
                                    // message.
                                    onBoardingActivity4.saveBankDetailsUcc(accountFragment.mUccId, bankDetails);
                                }
                            } else if (Intrinsics.areEqual(exchange, "2")) {
                                // Exchange "2": the same MFU keys as the mandate path, minus uc,
                                // the holder names, the amount and the dates.
                                JSONObject bankDetails = new JSONObject();
                                bank.put("accountType", accountFragment.accountType);
                                BankFormBinding bankFormBinding51 = accountFragment.binding;
                                if (bankFormBinding51 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                bank.put("accountNo", StringsKt.trim(String.valueOf(bankFormBinding51.etAccountNo.getText())).toString());
                                bank.put("defaultBankFlag", "Y");
                                BankFormBinding bankFormBinding52 = accountFragment.binding;
                                if (bankFormBinding52 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                AppUtils.putTrimmedText(bankFormBinding52.etBankName, bank, "bankName");
                                BankFormBinding bankFormBinding53 = accountFragment.binding;
                                if (bankFormBinding53 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                AppUtils.putTrimmedText(bankFormBinding53.etIfsc, bank, "neftOrIfscCode");
                                bank.put("createMandate", accountFragment.createMandate);
                                bank.put("accountTypeLabel", accountFragment.accountTypeLabel);
                                bank.put("createMandateLabel", accountFragment.createMandateLabel);
                                bankDetails.put("bank1", bank);
                                OnBoardingActivity onBoardingActivity5 = accountFragment.onBoardingActivity;
                                if (onBoardingActivity5 != null) {
                                    onBoardingActivity5.saveMfuBankDetails(accountFragment.mUccId, bankDetails);
                                }
                            } else {
                                // Any other exchange posts the NSE bank step directly from here
                                // instead of through an activity save method. The bank goes into a
                                // one-element JSONArray under keys such as accType, accNo and
                                // defaultAccountFlag, named differently from the BSE and MFU
                                // objects.
                                JSONArray banks = new JSONArray();
                                BankFormBinding bankFormBinding54 = accountFragment.binding;
                                if (bankFormBinding54 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                AppUtils.putTrimmedText(bankFormBinding54.etIfsc, bank, "ifscCode");
                                bank.put("bankCode", accountFragment.bankCode);
                                bank.put("accType", accountFragment.accountType);
                                BankFormBinding bankFormBinding55 = accountFragment.binding;
                                if (bankFormBinding55 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                bank.put("accNo", StringsKt.trim(String.valueOf(bankFormBinding55.etAccountNo.getText())).toString());
                                bank.put("defaultAccountFlag", "Y");
                                bank.put("micrCode", accountFragment.micrCode);
                                // proof is parsed with Integer.parseInt, so it must hold a decimal
                                // integer. null, or text such as "abc", throws
                                // NumberFormatException before anything is sent, and the outer
                                // catch rethrows it.
                                bank.put("proof", Integer.parseInt(accountFragment.proof));
                                bank.put("bankName", accountFragment.bankName);
                                banks.put(bank);
                                OnBoardingActivity onBoardingActivity6 = accountFragment.onBoardingActivity;
                                if (onBoardingActivity6 != null) {
                                    String uccId = accountFragment.mUccId;
                                    UserSession userSession2 = onBoardingActivity6.session;
                                    Intrinsics.checkNotNull(userSession2);
                                    // Blocked or demo sessions skip the request after the JSON is
                                    // built, and this method shows nothing in that case.
                                    if (!ApiUtils.isRequestBlocked(onBoardingActivity6, userSession2) && !Intrinsics.areEqual(AppConstants.getDemoFlag(onBoardingActivity6.session), "1")) {
                                        onBoardingActivity6.progressDialog.show(R.drawable.ic_form_submit, onBoardingActivity6, "Saving your Bank details...");
                                        String domain = onBoardingActivity6.domainName;
                                        UserSession userSession3 = onBoardingActivity6.session;
                                        Intrinsics.checkNotNull(userSession3);
                                        // The NSE URL uses the same NSE_ONBOARDING path as the
                                        // personal-details step, and stepNo 4 below tells the two
                                        // apart.
                                        String url = AppUtils.concat("https://", domain, userSession3.getHostSuffix(), ApiUrls.NSE_ONBOARDING);
                                        try {
                                            JSONObject request = new JSONObject();
                                            request.put("stepNo", 4);
                                            // TextUtils.isEmpty treats null and "" alike, so a
                                            // missing mUccId falls back to the activity's mIInid.
                                            // That read throws if mIInid was never set. The chosen
                                            // id is sent as canid.
                                            if (TextUtils.isEmpty(uccId)) {
                                                uccId = onBoardingActivity6.mIInid;
                                                if (uccId == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mIInid");
                                                    throw null;
                                                }
                                            }
                                            request.put("canid", uccId);
                                            request.put("banks", banks);
                                            request.put("selectedUser", AppConstants.getSelectedUser(onBoardingActivity6.session));
                                            // ErrorHandler with code 20 and ApiErrorListener with
                                            // code 3 are the request's two listener arguments.
                                            ErrorHandler errorHandler = new ErrorHandler(20, onBoardingActivity6);
                                            ApiErrorListener apiErrorListener = new ApiErrorListener(onBoardingActivity6, 3);
                                            Request submitRequest = new OnBoardingJsonRequest(url, request, onBoardingActivity6, errorHandler, apiErrorListener);
                                            // RequestListener serves as the retry policy, and
                                            // caching is disabled before the request is queued.
                                            submitRequest.setRetryPolicy(new RequestListener(onBoardingActivity6));
                                            RequestQueue requestQueue = AppApplication.requestQueue(onBoardingActivity6);
                                            submitRequest.setShouldCache(false);
                                            requestQueue.add(submitRequest);
                                        } catch (Exception e) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // As in onClick, exceptions from the date parsing, parseInt and JSON calls leave
            // through sneakyThrow unchanged. The inner catch only covers building and queuing the
            // NSE request.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so no runtime check happens and the original
        // throwable is thrown as is. The declared RuntimeException return type only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
