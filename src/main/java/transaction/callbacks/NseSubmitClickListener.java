/*
 * Handles three buttons on the NSE transaction screen, chosen by the id given at construction. Id
 * 0 processes the queued entries. Id 1 validates the order form and then either opens the confirm
 * sheet or submits a mandate order straight away. Any other id slides the confirm sheet away. For
 * id 1 the checks run in a fixed order, and the first failure picks a message resource shown in
 * one short toast at the end, so each tap reports only one problem.
 */
package transaction.callbacks;

import android.view.View;
import android.widget.Toast;

import com.tvs.allwinfinance.R;

import lorvabex.common.alltransactions.NseTransactionActivity;

import java.util.ArrayList;
import java.util.HashMap;

import adapters.NseOrderState;
import app.databinding.NseTransactionBinding;
import kotlin.jvm.internal.Intrinsics;
import utils.KeyboardUtils;

import org.json.JSONObject;

public final class NseSubmitClickListener implements View.OnClickListener {
    /**
     * 0 processes entries, 1 validates and confirms, and any other value closes the confirm sheet.
     */
    public final int id;
    public final NseTransactionActivity activity;

    public NseSubmitClickListener(NseTransactionActivity nseTransactionActivity, int i8) {
        this.id = i8;
        this.activity = nseTransactionActivity;
    }

    @Override
    public final void onClick(View view) {
        int i8;
        switch (this.id) {
            case 0:
                NseTransactionActivity nseTransactionActivity = this.activity;
                Intrinsics.checkNotNullParameter(nseTransactionActivity, "this$0");
                // With no entries the tap does nothing; processEntries(false) runs only when at
                // least one entry exists.
                if (!nseTransactionActivity.entries.isEmpty()) {
                    nseTransactionActivity.processEntries(false);
                    return;
                }
                return;
            case 1:
                NseTransactionActivity nseTransactionActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(nseTransactionActivity2, "this$0");
                // Checks stop at the first failure. For example, with an applicant chosen but no
                // scheme, i8 becomes the select-scheme message and no later check runs.
                if (!nseTransactionActivity2.applicantSelected) {
                    i8 = R.string.new_purchase_select_applicant;
                } else if (nseTransactionActivity2.selectedFund.length() == 0 && Intrinsics.areEqual(nseTransactionActivity2.fromScreen, "clientHome")) {
                    i8 = R.string.new_purchase_text_select_fund;
                } else if (nseTransactionActivity2.selectedScheme.length() == 0) {
                    i8 = R.string.new_purchase_text_select_scheme;
                } else {
                    NseTransactionBinding nseTransactionBinding = nseTransactionActivity2.binding;
                    if (nseTransactionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // -1 means no scheme-type radio button is checked.
                    if (nseTransactionBinding.content.schemeTypeGroup.getCheckedRadioButtonId() == -1) {
                        i8 = R.string.new_purchase_text_select_scheme_type;
                    } else {
                        NseTransactionBinding schemeBinding = nseTransactionActivity2.binding;
                        if (schemeBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (schemeBinding.content.schemeTypeGroup.getCheckedRadioButtonId() != -1) {
                            NseTransactionBinding warningBinding = nseTransactionActivity2.binding;
                            if (warningBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // A visible scheme-type warning blocks the order with its own toast
                            // and returns at once, bypassing i8.
                            if (warningBinding.content.schemeTypeWarning.getVisibility() == 0) {
                                Toast.makeText(nseTransactionActivity2, nseTransactionActivity2.getString(R.string.new_purchase_text_select_another_scheme_type), 0).show();
                                return;
                            }
                        }
                        NseTransactionBinding amountBinding = nseTransactionActivity2.binding;
                        if (amountBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The amount is compared as text, so only a completely empty field fails;
                        // a value such as "0" passes this check.
                        if (Intrinsics.areEqual(String.valueOf(amountBinding.content.amountInput.getText()), "")) {
                            i8 = R.string.error_empty_amount;
                        } else {
                            NseTransactionBinding dateBinding = nseTransactionActivity2.binding;
                            if (dateBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View rlSpecificDate = dateBinding.content.rlSpecificDate;
                            // The specific-date rule applies only while rlSpecificDate is visible;
                            // when it is hidden, an empty specificDate is accepted. When it is
                            // visible and empty, the else branch picks select_specific_date.
                            if (rlSpecificDate.getVisibility() != 0 || !Intrinsics.areEqual(nseTransactionActivity2.specificDate, "")) {
                                // "NRP", in any letter case, skips all SIP, step-up and mandate
                                // checks and goes straight to the confirm sheet.
                                if (kotlin.text.StringsKt.equals(nseTransactionActivity2.transactionType, "NRP", true)) {
                                    KeyboardUtils.hideKeyboard(nseTransactionActivity2);
                                    NseTransactionBinding overlayBinding = nseTransactionActivity2.binding;
                                    if (overlayBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The keyboard is hidden first, then the overlay is made
                                    // visible and the sheet slides in with slideUpAnimation.
                                    overlayBinding.content.confirmOverlay.setVisibility(0);
                                    NseTransactionBinding sheetBinding = nseTransactionActivity2.binding;
                                    if (sheetBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    sheetBinding.content.confirmSheet.startAnimation(nseTransactionActivity2.slideUpAnimation);
                                    return;
                                }
                                // From here on the order is handled as a SIP: a start date is
                                // always required, and an end date only when sipEndOption is
                                // "end_date".
                                if (Intrinsics.areEqual(nseTransactionActivity2.sipStartDate, "")) {
                                    i8 = R.string.select_sip_start_date;
                                } else if (Intrinsics.areEqual(nseTransactionActivity2.sipEndOption, "end_date") && Intrinsics.areEqual(nseTransactionActivity2.sipEndDate, "")) {
                                    i8 = R.string.select_sip_end_date;
                                } else {
                                    NseTransactionBinding stepUpBinding = nseTransactionActivity2.binding;
                                    if (stepUpBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    View llStepUp = stepUpBinding.content.llStepUp;
                                    // A step-up amount is required only while the step-up row is
                                    // visible and its switch is on. A null text throws at
                                    // checkNotNull, and an empty one shows its own toast and
                                    // returns.
                                    if (llStepUp.getVisibility() == 0) {
                                        NseTransactionBinding switchBinding = nseTransactionActivity2.binding;
                                        if (switchBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        if (switchBinding.content.stepUpSwitch.isChecked()) {
                                            NseTransactionBinding stepUpAmountBinding = nseTransactionActivity2.binding;
                                            if (stepUpAmountBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            CharSequence text = stepUpAmountBinding.content.stepUpAmount.getText();
                                            Intrinsics.checkNotNull(text);
                                            if (text.length() == 0) {
                                                Toast.makeText(nseTransactionActivity2, nseTransactionActivity2.getString(R.string.enter_step_up_amount), 0).show();
                                                return;
                                            }
                                        }
                                    }
                                    NseOrderState nseOrderState = nseTransactionActivity2.mandateState;
                                    HashMap<Integer, Boolean> selection = nseOrderState != null ? nseOrderState.checkedPositions : null;
                                    // mandateState and its checkedPositions must be non-null here,
                                    // or NullPointerException is thrown. At least one position
                                    // must map to TRUE; otherwise i8 becomes
                                    // purchase_mandate_selection.
                                    Intrinsics.checkNotNull(selection);
                                    if (selection.containsValue(Boolean.TRUE)) {
                                        KeyboardUtils.hideKeyboard(nseTransactionActivity2);
                                        NseTransactionBinding nseTransactionBinding2 = nseTransactionActivity2.binding;
                                        if (nseTransactionBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // With the payment-mode switch off, the order is submitted
                                        // at once with paymentMode "Mandate" and no confirm sheet.
                                        if (!nseTransactionBinding2.content.paymentModeSwitch.isChecked()) {
                                            nseTransactionActivity2.paymentMode = "Mandate";
                                            nseTransactionActivity2.submitOrder(false);
                                            return;
                                        }
                                        NseOrderState nseOrderState2 = nseTransactionActivity2.mandateState;
                                        HashMap<Integer, Boolean> hashMap = nseOrderState2 != null ? nseOrderState2.checkedPositions : null;
                                        Intrinsics.checkNotNull(hashMap);
                                        int size = hashMap.size();
                                        int i12 = 0;
                                        // Positions are looked up as keys 0 to size-1, so the map
                                        // must hold exactly those keys and mandates must be at
                                        // least that long; otherwise a get or checkNotNull throws.
                                        while (i12 < size) {
                                            NseOrderState nseOrderState3 = nseTransactionActivity2.mandateState;
                                            HashMap<Integer, Boolean> hashMap2 = nseOrderState3 != null ? nseOrderState3.checkedPositions : null;
                                            Intrinsics.checkNotNull(hashMap2);
                                            Boolean bool = hashMap2.get(Integer.valueOf(i12));
                                            Intrinsics.checkNotNull(bool);
                                            if (bool.booleanValue()) {
                                                NseOrderState nseOrderState4 = nseTransactionActivity2.mandateState;
                                                ArrayList<JSONObject> mandates;
                                                JSONObject mandate;
                                                if (nseOrderState4 != null && (mandates = nseOrderState4.mandates) != null) {
                                                    mandate = mandates.get(i12);
                                                } else {
                                                    mandate = null;
                                                }
                                                // For each checked mandate, a "pending" mandateCode
                                                // (any case) hides secondModeLayout and any other
                                                // code shows it, so the last checked position
                                                // decides. For example, with {0:true, 1:false,
                                                // 2:true}, mandate 0 pending and mandate 2 active,
                                                // the layout ends up visible. A null mandate gives a
                                                // null code, which never equals "pending", so the
                                                // layout is shown.
                                                if (kotlin.text.StringsKt.equals(mandate != null ? mandate.optString("mandateCode") : null, "pending", true)) {
                                                    NseTransactionBinding modeBinding = nseTransactionActivity2.binding;
                                                    if (modeBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    modeBinding.content.secondModeLayout.setVisibility(8);
                                                } else {
                                                    NseTransactionBinding modeBinding = nseTransactionActivity2.binding;
                                                    if (modeBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    modeBinding.content.secondModeLayout.setVisibility(0);
                                                }
                                            }
                                            i12++;
                                        }
                                        NseTransactionBinding overlayBinding = nseTransactionActivity2.binding;
                                        if (overlayBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The confirm sheet opens the same way as on the NRP path.
                                        overlayBinding.content.confirmOverlay.setVisibility(0);
                                        NseTransactionBinding sheetBinding = nseTransactionActivity2.binding;
                                        if (sheetBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        sheetBinding.content.confirmSheet.startAnimation(nseTransactionActivity2.slideUpAnimation);
                                        return;
                                    }
                                    i8 = R.string.purchase_mandate_selection;
                                }
                            } else {
                                i8 = R.string.select_specific_date;
                            }
                        }
                    }
                }
                // Reached only after a check failed; 0 is Toast.LENGTH_SHORT.
                Toast.makeText(nseTransactionActivity2, nseTransactionActivity2.getString(i8), 0).show();
                return;
            default:
                NseTransactionActivity nseTransactionActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(nseTransactionActivity3, "this$0");
                NseTransactionBinding nseTransactionBinding3 = nseTransactionActivity3.binding;
                if (nseTransactionBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only the sheet is animated out; this branch leaves confirmOverlay's visibility
                // unchanged.
                nseTransactionBinding3.content.confirmSheet.startAnimation(nseTransactionActivity3.slideDownAnimation);
                return;
        }
    }
}
