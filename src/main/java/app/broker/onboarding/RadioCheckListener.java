/*
 * Reacts to a radio-group selection change on one of eight screens. The kind number given at
 * construction picks the screen, and the stored owner is cast to that screen's type. Each branch
 * records the chosen option in a string or flag field on the owner and shows, hides or recolours
 * the related views through the owner's view binding. Kind 2 also sends a scheme-list request over
 * Volley, and kinds 4 and 5 call back into their activity to refresh dependent views. A selection
 * a branch does not recognise leaves that owner's field as it was.
 */
package app.broker.onboarding;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.common.alltransactions.BseTransactionActivity;
import lorvabex.common.alltransactions.MfuTransactionActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;
import lorvabex.common.checkkyc.DoKycForm;

import java.net.URLDecoder;

import org.json.JSONObject;

import app.common.AppConstants;
import app.databinding.BankFormBinding;
import app.databinding.BseTransactionBinding;
import app.databinding.ItemDialogBinding;
import app.databinding.MfuTransactionBinding;
import app.databinding.NseTransactionBinding;
import app.databinding.PortfolioBinding;
import app.databinding.ResidenceSpinnerBinding;
import app.lorvabex.ui.ErrorListener;
import app.lorvabex.ui.PortfolioFragment;
import app.lorvabex.ui.SchemeListRequest;
import app.lorvabex.ui.SessionErrorListenerC;
import app.listeners2.VolleyResponseListener;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.ProgressDialogHelper;
import app.net.UserSession;
import app.onboarding.AccountFragment;
import app.onboarding.BankFragment;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged: 0 BaseSessionFragment, 1 BseMandateFormActivity, 2
     * PortfolioFragment, 3 BseTransactionActivity, 4 MfuTransactionActivity, 5
     * NseTransactionActivity, 6 DoKycForm, and any other value AccountFragment.
     */
    public final int kind;
    /**
     * Cast to the type chosen by kind on each selection change. An owner of another type makes the
     * cast throw ClassCastException, and a null owner passes the cast but fails the null check
     * that follows it.
     */
    public final Object owner;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int kind = this.kind;
        // These are defaults shared by the branches. isNew is read only by kind 6 and flag only by
        // kind 7, and an option that does not assign them keeps false and "N"; one is used by kind
        // 4.
        boolean isNew = false;
        String flag = "N";
        int one = 1;
        switch (kind) {
            case 0: {
                BaseSessionFragment owner = (BaseSessionFragment) this.owner;
                // Throws if owner is null; every branch opens with this same check.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                // Nothing happens while owner.getActivity() returns null, so the binding is not touched
                // then.
                if (owner.getActivity() != null) {
                    ResidenceSpinnerBinding binding = owner.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The checked view is found through the whole activity and then located among
                    // the group's children. Index 0 is the first button (the "Y" choice) and 1 the
                    // second (the "N" choice). A view that is not a child gives -1, and nothing
                    // changes then.
                    int indexOfChild = binding.radioGroup.indexOfChild(owner.requireActivity().findViewById(checkedId));
                    if (indexOfChild != 0) {
                        if (indexOfChild == 1) {
                            ResidenceSpinnerBinding binding1 = owner.binding;
                            if (binding1 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // 8 is View.GONE. The second option hides the details block and stores
                            // "N".
                            binding1.layoutDetails.setVisibility(8);
                            owner.selectedFlag = "N";
                            ResidenceSpinnerBinding binding3 = owner.binding;
                            if (binding3 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView view = binding3.tvNo;
                            androidx.fragment.app.FragmentActivity context = owner.requireActivity();
                            // The selected label turns white and the other label grey
                            // (colorGrey_500), so tvNo is highlighted here.
                            view.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorWhite));
                            ResidenceSpinnerBinding binding4 = owner.binding;
                            if (binding4 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding4.tvYes.setTextColor(androidx.core.content.ContextCompat.getColor(owner.requireActivity(), R.color.colorGrey_500));
                        }
                    } else {
                        // The first option stores "Y", makes the details block visible (0 is
                        // View.VISIBLE) and swaps the colours, highlighting tvYes.
                        owner.selectedFlag = "Y";
                        ResidenceSpinnerBinding binding1 = owner.binding;
                        if (binding1 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding1.layoutDetails.setVisibility(0);
                        ResidenceSpinnerBinding binding3 = owner.binding;
                        if (binding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView view = binding3.tvNo;
                        androidx.fragment.app.FragmentActivity context = owner.requireActivity();
                        view.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorGrey_500));
                        ResidenceSpinnerBinding binding4 = owner.binding;
                        if (binding4 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.tvYes.setTextColor(androidx.core.content.ContextCompat.getColor(owner.requireActivity(), R.color.colorWhite));
                        // This animation's start offset is the height of the view returned by
                        // owner.requireView(), and it is 500 ms long.
                        Animation animation = new TranslateAnimation(0.0F, 0.0F, owner.requireView().getHeight(), 0.0F);
                        animation.setDuration(500L);
                        animation.setFillAfter(true);
                        // The animation runs on the details block made visible above, so it slides
                        // up into place from one view-height below.
                        binding1.layoutDetails.startAnimation(animation);
                    }
                }
                return;
            }
            case 1: {
                BseMandateFormActivity owner = (BseMandateFormActivity) this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                String schemeMode;
                // Only the NACH and physical buttons set mandateMode, to "nach" or "physical". Any
                // other id returns and keeps the previous mode.
                if (checkedId != R.id.rbNach) {
                    if (checkedId != R.id.rdPhysical) {
                        return;
                    }
                    schemeMode = "physical";
                } else {
                    schemeMode = "nach";
                }
                owner.mandateMode = schemeMode;
                return;
            }
            case 2: {
                PortfolioFragment owner = (PortfolioFragment) this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                CompoundButton button = (RadioButton) group.findViewById(checkedId);
                // Events whose found button is not checked are skipped. A missing button still
                // goes on, and the switch below then returns for any id that is not one of the
                // three scheme-type buttons.
                if (button == null || button.isChecked()) {
                    String schemeType;
                    // Maps the button to the investmentType value sent in the URL: the first
                    // button gives G, the second DP and the third DR.
                    switch (checkedId) {
                        case R.id.radioSchemeType1:
                            schemeType = "G";
                            break;
                        case R.id.radioSchemeType2:
                            schemeType = "DP";
                            break;
                        case R.id.radioSchemeType3:
                            schemeType = "DR";
                            break;
                        default:
                            return;
                    }
                    // investmentOption is set before the guard below, so it changes even when no
                    // request is sent.
                    owner.investmentOption = schemeType;
                    UserSession userSession = owner.userSession;
                    // A null session throws here, before the block check runs.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
                    // No request is sent when ApiUtils.isRequestBlocked returns true or when the
                    // session's access flag is exactly "1". In either case only investmentOption
                    // changes.
                    if (!ApiUtils.isRequestBlocked(owner.requireActivity(), userSession) && !kotlin.jvm.internal.Intrinsics.areEqual(AppConstants.getAccessFlag(owner.userSession), "1")) {
                        // The progress dialog opens before the URL is built. The catch below
                        // dismisses it on failure; on the success path it stays shown when the
                        // request is queued.
                        ProgressDialogHelper.show(owner.requireActivity());
                        kotlin.jvm.internal.Ref.ObjectRef<String> ref = new kotlin.jvm.internal.Ref.ObjectRef<>();
                        // ref starts as an empty string and is handed to SchemeListRequest, so the
                        // request is built from whatever ref.element holds at construction.
                        ref.element = "";
                        // ref.element keeps whatever value was assigned last. If a later step throws,
                        // the request below uses the URL from the last step that succeeded.
                        try {
                            new JSONObject().put("componentName", "investOnline");
                            UserSession userSession1 = owner.userSession;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(userSession1);
                            String host = userSession1.getDomainName();
                            UserSession userSession2 = owner.userSession;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(userSession2);
                            String url = "https://" + host + userSession2.getHostSuffix() + ApiUrls.SCHEME_LIST_PATH + "schemeGroupId=" + owner.schemeGroupId
                                    + "&investmentType=" + owner.investmentOption + "&subType=" + owner.subType + "&investorUid="
                                    + AppConstants.getInvestorUid(owner.userSession) + "&selectedUser=" + AppConstants.getSelectedUser(owner.userSession);
                            ref.element = url;
                            UserSession userSession3 = owner.userSession;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(userSession3);
                            // prepareUrl's result replaces the raw URL in ref.
                            String encodedUrl = ApiUtils.prepareUrl(userSession3, url);
                            ref.element = encodedUrl;
                            // URLDecoder turns escapes such as %26 into & and + into a space. A
                            // malformed escape throws and lands in the catch, leaving ref at the
                            // prepared URL.
                            String decodedUrl = URLDecoder.decode(encodedUrl, "UTF-8");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decodedUrl, "decode(...)");
                            ref.element = decodedUrl;
                        } catch (Exception e) {
                            ProgressDialogHelper.dismiss();
                        }
                        PortfolioBinding portfolioBinding = owner.binding;
                        if (portfolioBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Runs whether or not the try failed: the empty view is hidden and the
                        // request is queued with ref.element as it stands.
                        portfolioBinding.emptyView.setVisibility(8);
                        String requestUrl = (String) ref.element;
                        // The response listener gets the URL string read at this point, while
                        // SchemeListRequest receives the ref itself.
                        VolleyResponseListener responseListener = new VolleyResponseListener(owner, 9, requestUrl);
                        ErrorListener errorListener = new ErrorListener(owner, 2);
                        com.android.volley.Request request = new SchemeListRequest(ref, owner, responseListener, errorListener);
                        // SessionErrorListenerC is installed as the Volley retry policy, so it
                        // decides whether a failed attempt is tried again.
                        request.setRetryPolicy(new SessionErrorListenerC(owner));
                        com.android.volley.RequestQueue queue = AppApplication.requestQueue(owner.context);
                        // Caching is off, so each selection goes to the network instead of being
                        // answered from Volley's cache.
                        request.setShouldCache(false);
                        queue.add(request);
                    }
                }
                return;
            }
            case 3: {
                BseTransactionActivity owner = (BseTransactionActivity) this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                // The end-date button shows the end-date field and hides installments, the
                // installment button does the reverse, and the max-date button hides both. Any
                // other id returns with sipTenureType unchanged.
                if (checkedId != R.id.rbEndDate) {
                    BseTransactionBinding binding;
                    if (checkedId != R.id.rbInstallment) {
                        if (checkedId != R.id.rbMaxDate) {
                            return;
                        }
                        owner.sipTenureType = "maxDate";
                        BseTransactionBinding binding1 = owner.binding;
                        if (binding1 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Max date needs neither extra field, so installments are hidden here and
                        // the end date after the shared line below.
                        binding1.layoutInstallments.setVisibility(8);
                        binding = owner.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        owner.sipTenureType = "instalment";
                        BseTransactionBinding binding1 = owner.binding;
                        if (binding1 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The installment choice shows the installment-count block; the end-date
                        // field is hidden after this branch.
                        binding1.layoutInstallments.setVisibility(0);
                        binding = owner.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // Reached by both the max-date and the installment paths, which each reloaded
                    // binding above, so the end-date field is hidden in either case.
                    binding.layoutEndDate.setVisibility(8);
                } else {
                    // The end-date choice stores "end_date", hides installments and shows only the
                    // end-date field.
                    owner.sipTenureType = "end_date";
                    BseTransactionBinding binding = owner.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.layoutInstallments.setVisibility(8);
                    BseTransactionBinding binding1 = owner.binding;
                    if (binding1 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding1.layoutEndDate.setVisibility(0);
                }
                return;
            }
            case 4: {
                MfuTransactionActivity owner = (MfuTransactionActivity) this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                MfuTransactionBinding binding = owner.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The checked view is located among rgOrderType's children. Index 0 is the
                // one-time button and index 1 the SIP button; any other index, such as -1 for a
                // view outside the group, leaves orderType and the label colours unchanged.
                int indexOfChild = binding.content.rgOrderType.indexOfChild(owner.findViewById(checkedId));
                TextView view;
                int colorValue;
                if (indexOfChild != 0) {
                    if (indexOfChild == 1) {
                        // SIP greys the one-time label and whitens the SIP label.
                        owner.orderType = "SIP";
                        MfuTransactionBinding binding1 = owner.binding;
                        if (binding1 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView view1 = binding1.content.tvOneTime;
                        view1.setTextColor(androidx.core.content.ContextCompat.getColor(owner, R.color.colorGrey_500));
                        MfuTransactionBinding binding2 = owner.binding;
                        if (binding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        view = binding2.content.tvSip;
                        colorValue = androidx.core.content.ContextCompat.getColor(owner, R.color.colorWhite);
                        view.setTextColor(colorValue);
                    }
                } else {
                    // "NRP" is stored for the one-time button, whose label turns white while the
                    // SIP label turns grey.
                    owner.orderType = "NRP";
                    MfuTransactionBinding binding1 = owner.binding;
                    if (binding1 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView view1 = binding1.content.tvOneTime;
                    view1.setTextColor(androidx.core.content.ContextCompat.getColor(owner, R.color.colorWhite));
                    MfuTransactionBinding binding2 = owner.binding;
                    if (binding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    view = binding2.content.tvSip;
                    colorValue = androidx.core.content.ContextCompat.getColor(owner, R.color.colorGrey_500);
                    view.setTextColor(colorValue);
                }
                // Runs even when the index was neither 0 nor 1, in which case orderType keeps its
                // earlier value.
                owner.refreshOrderType();
                // Scheme details are reloaded only when a scheme is already selected: an empty
                // selectedScheme has length 0 and skips the call.
                if ((owner.selectedScheme.length() <= 0 ? 0 : one) != 0) {
                    owner.loadSchemeDetails();
                }
                MfuTransactionBinding binding1 = owner.binding;
                if (binding1 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // After any order-type event the cart action row is shown, whatever its visibility
                // before.
                binding1.content.layoutCartAction.setVisibility(0);
                MfuTransactionBinding binding2 = owner.binding;
                if (binding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The button text is reset to the add-to-cart string, replacing whatever label it
                // showed.
                binding2.content.btnAddToCart.setText(owner.getString(R.string.add_to_cart));
                return;
            }
            case 5: {
                NseTransactionActivity owner = (NseTransactionActivity) this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                View view;
                NseTransactionBinding binding;
                // Ids other than radio1 and radio2 return before updatePaymentViews, leaving
                // paymentOption and the views as they were.
                switch (checkedId) {
                    case R.id.radio1:
                        // paymentMode is compared ignoring case, so "UPI" or "NetBanking" also
                        // match. For netBanking and upi, radio1 maps to "payNow" and radio2 to
                        // "email", and both show the payment-link section.
                        if (!kotlin.text.StringsKt.equals(owner.paymentMode, "netBanking", true) && !kotlin.text.StringsKt.equals(owner.paymentMode, "upi", true)) {
                            // For RTGS, radio1 means "pay_later" and hides the paid-details
                            // section. Any mode other than netBanking, upi or RTGS leaves
                            // paymentOption unchanged but still refreshes the views below.
                            if (kotlin.text.StringsKt.equals(owner.paymentMode, "RTGS", true)) {
                                owner.paymentOption = "pay_later";
                                NseTransactionBinding binding1 = owner.binding;
                                if (binding1 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding1.content.layoutPaidDetails.setVisibility(8);
                            }
                            break;
                        }
                        owner.paymentOption = "payNow";
                        binding = owner.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        view = binding.content.layoutPaymentLink;
                        view.setVisibility(0);
                        break;
                    case R.id.radio2:
                        if (!kotlin.text.StringsKt.equals(owner.paymentMode, "netBanking", true) && !kotlin.text.StringsKt.equals(owner.paymentMode, "upi", true)) {
                            // For RTGS, radio2 means "already_paid" and shows the paid-details
                            // section so the payment can be described.
                            if (kotlin.text.StringsKt.equals(owner.paymentMode, "RTGS", true)) {
                                owner.paymentOption = "already_paid";
                                NseTransactionBinding binding1 = owner.binding;
                                if (binding1 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                view = binding1.content.layoutPaidDetails;
                                view.setVisibility(0);
                            }
                            break;
                        }
                        owner.paymentOption = "email";
                        binding = owner.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        view = binding.content.layoutPaymentLink;
                        view.setVisibility(0);
                        break;
                    default:
                        return;
                }
                // Called after every radio1 or radio2 event, including those in which
                // paymentOption did not change.
                owner.updatePaymentViews();
                return;
            }
            case 6: {
                DoKycForm owner = (DoKycForm) this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                // Modify sets kycMode to "modify" and isNewKyc to false; New sets "new" and true.
                // Other ids return, leaving both fields as they were.
                switch (checkedId) {
                    case R.id.radioModify:
                        owner.kycMode = "modify";
                        break;
                    case R.id.radioNew:
                        owner.kycMode = "new";
                        isNew = true;
                        break;
                    default:
                        return;
                }
                // isNew starts false, so only radioNew makes isNewKyc true.
                owner.isNewKyc = isNew;
                return;
            }
            case 7: {
                BankFragment owner = (BankFragment) this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                // Option 1 shows the nominee form and list and stores "Y". Option 2 hides both and
                // keeps the default "N", and option 3 hides both and stores "X". Other ids return
                // with nomineeOption unchanged.
                switch (checkedId) {
                    case R.id.radioNomineeOpt1: {
                        ItemDialogBinding item = owner.binding;
                        if (item == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        item.layoutNomineeForm.setVisibility(0);
                        ItemDialogBinding item1 = owner.binding;
                        if (item1 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        item1.layoutNomineeList.setVisibility(0);
                        flag = "Y";
                        break;
                    }
                    case R.id.radioNomineeOpt2: {
                        ItemDialogBinding item = owner.binding;
                        if (item == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        item.layoutNomineeForm.setVisibility(8);
                        ItemDialogBinding item1 = owner.binding;
                        if (item1 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        item1.layoutNomineeList.setVisibility(8);
                        break;
                    }
                    case R.id.radioNomineeOpt3: {
                        ItemDialogBinding item = owner.binding;
                        if (item == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        item.layoutNomineeForm.setVisibility(8);
                        ItemDialogBinding item1 = owner.binding;
                        if (item1 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        item1.layoutNomineeList.setVisibility(8);
                        flag = "X";
                        break;
                    }
                    default:
                        return;
                }
                // Written only after one of the three known options, each of which has set its
                // views first.
                owner.nomineeOption = flag;
                return;
            }
            default: {
                // Any kind outside 0 to 7 lands here, so the owner must be an AccountFragment.
                AccountFragment owner = (AccountFragment) this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                // Skipped while the fragment has no activity, because requireActivity below would
                // throw.
                if (owner.getActivity() != null) {
                    BankFormBinding binding = owner.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The same index rule as kind 0 applies. Index 0 shows the details container,
                    // stores "Y" and the label "Yes"; index 1 hides it and stores "N" and "No".
                    // Index -1 or any other value returns with nothing changed.
                    int indexOfChild = binding.radioGroup.indexOfChild(owner.requireActivity().findViewById(checkedId));
                    String text;
                    if (indexOfChild != 0) {
                        if (indexOfChild != 1) {
                            return;
                        }
                        BankFormBinding binding1 = owner.binding;
                        if (binding1 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding1.detailsSection.container.setVisibility(8);
                        BankFormBinding binding3 = owner.binding;
                        if (binding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView view = binding3.tvNo;
                        androidx.fragment.app.FragmentActivity context = owner.requireActivity();
                        // tvNo turns white and tvYes grey to mark the second option as chosen.
                        view.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorWhite));
                        BankFormBinding binding4 = owner.binding;
                        if (binding4 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.tvYes.setTextColor(androidx.core.content.ContextCompat.getColor(owner.requireActivity(), R.color.colorGrey_500));
                        owner.selectedFlag = "N";
                        text = "No";
                    } else {
                        BankFormBinding binding1 = owner.binding;
                        if (binding1 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding1.detailsSection.container.setVisibility(0);
                        BankFormBinding binding3 = owner.binding;
                        if (binding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView view = binding3.tvNo;
                        androidx.fragment.app.FragmentActivity context = owner.requireActivity();
                        view.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorGrey_500));
                        BankFormBinding binding4 = owner.binding;
                        if (binding4 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.tvYes.setTextColor(androidx.core.content.ContextCompat.getColor(owner.requireActivity(), R.color.colorWhite));
                        owner.selectedFlag = "Y";
                        text = "Yes";
                    }
                    // The flag and the label are written together, only for index 0 or 1. Unlike
                    // kind 0, this path has no slide animation.
                    owner.selectedLabel = text;
                }
            }
        }
    }

    /**
     * The owner must have the type that kind expects. Nothing is checked until the first selection
     * change casts it.
     */
    public RadioCheckListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
