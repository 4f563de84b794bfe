/*
 * Handles clicks on the NSE transaction screen. Kind 0 toggles net banking as the payment mode,
 * and any other kind closes the details panel when it is open. The toggle rewrites the activity's
 * shared paymentMode field and gives all five payment options matching backgrounds and check
 * states. It also shows or hides the bank list and the payment detail layouts, hides the payment
 * info, and then calls onPaymentModeChanged. The bank list adapter is refreshed from
 * activity.bankList only when that list is non-empty. Every view access goes through
 * activity.binding, which must be assigned before a click arrives.
 */
package transaction.callbacks;

import android.view.View;

import com.tvs.allwinfinance.R;

import lorvabex.common.alltransactions.NseTransactionActivity;

import java.util.ArrayList;

import app.databinding.NseTransactionBinding;

import kotlin.jvm.internal.Intrinsics;

import adapters.NseBankListAdapter;

import org.json.JSONObject;

public final class PaymentModeClickListener implements android.view.View.OnClickListener {
    /**
     * 0 selects the net-banking toggle, and any other value gives the details-collapse behaviour.
     */
    public final int kind;
    public final NseTransactionActivity activity;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    NseTransactionBinding nseTransactionBinding = activity.binding;
                    // If binding has not been assigned, this throws
                    // UninitializedPropertyAccessException, so the null assignment below never
                    // runs. The same guard comes before each binding read in this method.
                    if (nseTransactionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        nseTransactionBinding = null;
                    }
                    NseTransactionBinding nseTransactionBinding37;
                    // Branches on the net banking checkbox as it reads when the click is handled.
                    // Checked selects net banking, and unchecked clears the payment mode entirely.
                    if (nseTransactionBinding.layoutWork.netBankingCheck.isChecked()) {
                        NseTransactionBinding nseTransactionBinding2 = activity.binding;
                        if (nseTransactionBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding2 = null;
                        }
                        // Only netBankingOption gets the selected background. UPI, NEFT, mandate
                        // and cheque are set to unselected, so at most one option appears
                        // selected.
                        nseTransactionBinding2.layoutWork.netBankingOption.setBackgroundResource(R.drawable.selected_payment_mode);
                        NseTransactionBinding nseTransactionBinding3 = activity.binding;
                        if (nseTransactionBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding3 = null;
                        }
                        nseTransactionBinding3.layoutWork.upiOption.setBackgroundResource(R.drawable.unselected_payment_mode);
                        NseTransactionBinding nseTransactionBinding4 = activity.binding;
                        if (nseTransactionBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding4 = null;
                        }
                        nseTransactionBinding4.layoutWork.neftOption.setBackgroundResource(R.drawable.unselected_payment_mode);
                        NseTransactionBinding nseTransactionBinding5 = activity.binding;
                        if (nseTransactionBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding5 = null;
                        }
                        nseTransactionBinding5.layoutWork.mandateOption.setBackgroundResource(R.drawable.unselected_payment_mode);
                        NseTransactionBinding nseTransactionBinding6 = activity.binding;
                        if (nseTransactionBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding6 = null;
                        }
                        nseTransactionBinding6.layoutWork.chequeOption.setBackgroundResource(R.drawable.unselected_payment_mode);
                        NseTransactionBinding nseTransactionBinding7 = activity.binding;
                        if (nseTransactionBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding7 = null;
                        }
                        // The check states mirror the backgrounds: net banking is checked and the
                        // other four are unchecked, which keeps the five options mutually
                        // exclusive.
                        nseTransactionBinding7.layoutWork.netBankingCheck.setChecked(true);
                        NseTransactionBinding nseTransactionBinding8 = activity.binding;
                        if (nseTransactionBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding8 = null;
                        }
                        nseTransactionBinding8.layoutWork.upiCheck.setChecked(false);
                        NseTransactionBinding nseTransactionBinding9 = activity.binding;
                        if (nseTransactionBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding9 = null;
                        }
                        nseTransactionBinding9.layoutWork.neftCheck.setChecked(false);
                        NseTransactionBinding nseTransactionBinding10 = activity.binding;
                        if (nseTransactionBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding10 = null;
                        }
                        nseTransactionBinding10.layoutWork.mandateCheck.setChecked(false);
                        NseTransactionBinding nseTransactionBinding11 = activity.binding;
                        if (nseTransactionBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding11 = null;
                        }
                        nseTransactionBinding11.layoutWork.chequeCheck.setChecked(false);
                        // This string is also handed to the bank adapter below, and it is what
                        // onPaymentModeChanged finds on the activity at the end.
                        activity.paymentMode = "netBanking";
                        NseTransactionBinding nseTransactionBinding12 = activity.binding;
                        if (nseTransactionBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding12 = null;
                        }
                        // The bank chooser, pay-now and send-payment texts are set back to their
                        // default resource strings.
                        nseTransactionBinding12.layoutWork.chooseBankText.setText(activity.getString(R.string.Choose_Bank));
                        NseTransactionBinding nseTransactionBinding13 = activity.binding;
                        if (nseTransactionBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding13 = null;
                        }
                        nseTransactionBinding13.layoutWork.payNowText.setText(activity.getString(R.string.Pay_Now));
                        NseTransactionBinding nseTransactionBinding14 = activity.binding;
                        if (nseTransactionBinding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding14 = null;
                        }
                        nseTransactionBinding14.layoutWork.sendPaymentText.setText(activity.getString(R.string.Send_Payment));
                        NseTransactionBinding nseTransactionBinding15 = activity.binding;
                        if (nseTransactionBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding15 = null;
                        }
                        // Clearing the bank radio group drops any bank picked under an earlier
                        // mode, so a bank has to be picked again for net banking.
                        nseTransactionBinding15.layoutWork.bankRadioGroup.clearCheck();
                        ArrayList<JSONObject> arrayList = activity.bankList;
                        // bankList must be non-null here. An empty list skips the adapter call,
                        // leaving the adapter's current contents unchanged.
                        Intrinsics.checkNotNull(arrayList);
                        if (arrayList.size() > 0) {
                            NseBankListAdapter nseBankListAdapter = activity.bankListAdapter;
                            Intrinsics.checkNotNull(nseBankListAdapter);
                            String str = activity.paymentMode;
                            ArrayList<JSONObject> arrayList2 = activity.bankList;
                            // The adapter receives the current mode together with the activity's
                            // list. For example, "netBanking" with three entries passes all three.
                            nseBankListAdapter.updateData(str, arrayList2);
                        }
                        NseTransactionBinding nseTransactionBinding16 = activity.binding;
                        if (nseTransactionBinding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding16 = null;
                        }
                        // The bank list and its header become visible, while the UPI, NEFT and
                        // mandate detail layouts are hidden. Only the bank selection used by net
                        // banking stays on screen.
                        nseTransactionBinding16.layoutWork.bankListLayout.setVisibility(android.view.View.VISIBLE);
                        NseTransactionBinding nseTransactionBinding17 = activity.binding;
                        if (nseTransactionBinding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding17 = null;
                        }
                        nseTransactionBinding17.layoutWork.bankHeaderLayout.setVisibility(android.view.View.VISIBLE);
                        NseTransactionBinding nseTransactionBinding18 = activity.binding;
                        if (nseTransactionBinding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding18 = null;
                        }
                        nseTransactionBinding18.layoutWork.upiDetailsLayout.setVisibility(android.view.View.GONE);
                        NseTransactionBinding nseTransactionBinding19 = activity.binding;
                        if (nseTransactionBinding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding19 = null;
                        }
                        nseTransactionBinding19.layoutWork.neftDetailsLayout.setVisibility(android.view.View.GONE);
                        NseTransactionBinding nseTransactionBinding20 = activity.binding;
                        if (nseTransactionBinding20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding20 = null;
                        }
                        nseTransactionBinding20.layoutWork.mandateDetailsLayout.setVisibility(android.view.View.GONE);
                        // Both branches load the binding into nseTransactionBinding37, so the
                        // shared step after the if/else can hide paymentInfoLayout through one
                        // variable.
                        nseTransactionBinding37 = activity.binding;
                        if (nseTransactionBinding37 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding37 = null;
                        }
                    } else {
                        // Unchecking leaves no payment mode at all: paymentMode becomes empty, and
                        // every option is shown unselected and unchecked.
                        activity.paymentMode = "";
                        NseTransactionBinding nseTransactionBinding22 = activity.binding;
                        if (nseTransactionBinding22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding22 = null;
                        }
                        nseTransactionBinding22.layoutWork.netBankingOption.setBackgroundResource(R.drawable.unselected_payment_mode);
                        NseTransactionBinding nseTransactionBinding23 = activity.binding;
                        if (nseTransactionBinding23 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding23 = null;
                        }
                        nseTransactionBinding23.layoutWork.upiOption.setBackgroundResource(R.drawable.unselected_payment_mode);
                        NseTransactionBinding nseTransactionBinding24 = activity.binding;
                        if (nseTransactionBinding24 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding24 = null;
                        }
                        nseTransactionBinding24.layoutWork.neftOption.setBackgroundResource(R.drawable.unselected_payment_mode);
                        NseTransactionBinding nseTransactionBinding25 = activity.binding;
                        if (nseTransactionBinding25 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding25 = null;
                        }
                        nseTransactionBinding25.layoutWork.mandateOption.setBackgroundResource(R.drawable.unselected_payment_mode);
                        NseTransactionBinding nseTransactionBinding26 = activity.binding;
                        if (nseTransactionBinding26 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding26 = null;
                        }
                        nseTransactionBinding26.layoutWork.chequeOption.setBackgroundResource(R.drawable.unselected_payment_mode);
                        NseTransactionBinding nseTransactionBinding27 = activity.binding;
                        if (nseTransactionBinding27 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding27 = null;
                        }
                        nseTransactionBinding27.layoutWork.netBankingCheck.setChecked(false);
                        NseTransactionBinding nseTransactionBinding28 = activity.binding;
                        if (nseTransactionBinding28 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding28 = null;
                        }
                        nseTransactionBinding28.layoutWork.upiCheck.setChecked(false);
                        NseTransactionBinding nseTransactionBinding29 = activity.binding;
                        if (nseTransactionBinding29 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding29 = null;
                        }
                        nseTransactionBinding29.layoutWork.neftCheck.setChecked(false);
                        NseTransactionBinding nseTransactionBinding30 = activity.binding;
                        if (nseTransactionBinding30 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding30 = null;
                        }
                        nseTransactionBinding30.layoutWork.mandateCheck.setChecked(false);
                        NseTransactionBinding nseTransactionBinding31 = activity.binding;
                        if (nseTransactionBinding31 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding31 = null;
                        }
                        nseTransactionBinding31.layoutWork.chequeCheck.setChecked(false);
                        NseTransactionBinding nseTransactionBinding32 = activity.binding;
                        if (nseTransactionBinding32 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding32 = null;
                        }
                        // With no mode chosen, the bank list, its header and all three payment
                        // detail layouts are hidden.
                        nseTransactionBinding32.layoutWork.bankListLayout.setVisibility(android.view.View.GONE);
                        NseTransactionBinding nseTransactionBinding33 = activity.binding;
                        if (nseTransactionBinding33 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding33 = null;
                        }
                        nseTransactionBinding33.layoutWork.bankHeaderLayout.setVisibility(android.view.View.GONE);
                        NseTransactionBinding nseTransactionBinding34 = activity.binding;
                        if (nseTransactionBinding34 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding34 = null;
                        }
                        nseTransactionBinding34.layoutWork.upiDetailsLayout.setVisibility(android.view.View.GONE);
                        NseTransactionBinding nseTransactionBinding35 = activity.binding;
                        if (nseTransactionBinding35 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding35 = null;
                        }
                        nseTransactionBinding35.layoutWork.neftDetailsLayout.setVisibility(android.view.View.GONE);
                        NseTransactionBinding nseTransactionBinding36 = activity.binding;
                        if (nseTransactionBinding36 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding36 = null;
                        }
                        nseTransactionBinding36.layoutWork.mandateDetailsLayout.setVisibility(android.view.View.GONE);
                        nseTransactionBinding37 = activity.binding;
                        if (nseTransactionBinding37 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nseTransactionBinding37 = null;
                        }
                    }
                    // This runs in both branches: payment info is hidden on every toggle.
                    // onPaymentModeChanged is called last, so it sees the final paymentMode and
                    // the final view state.
                    nseTransactionBinding37.layoutWork.paymentInfoLayout.setVisibility(android.view.View.GONE);
                    activity.onPaymentModeChanged();
                    return;
                }
            default:
                {
                    // Other kinds only close the details panel, and only while isDetailsShown
                    // reports it open. A closed panel is left as it is.
                    if (activity.isDetailsShown) {
                        activity.showDetails(false);
                    }
                    return;
                }
        }
    }

    /**
     * The activity must stay the same instance whose binding and fields the listener edits. kind
     * is fixed for the listener's lifetime.
     */
    public PaymentModeClickListener(NseTransactionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
