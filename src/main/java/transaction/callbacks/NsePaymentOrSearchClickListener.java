/*
 * Handles two kinds of click on the NSE transaction screen, chosen by the id given at
 * construction. Id 0 opens fund search, and any other id applies the RTGS check box's state to the
 * payment-mode section. When RTGS is checked, RTGS becomes the only selected mode, the bank choice
 * is reset and the bank list refreshed, and the bank and payment-status sections are shown. When
 * it is unchecked, every mode is cleared and those sections are hidden. Both paths set
 * activity.paymentMode first and end with activity.updatePaymentView(), so that method sees the
 * new mode and the reset views.
 */
package transaction.callbacks;

import android.content.Intent;
import android.view.View;

import com.tvs.allwinfinance.R;

import lorvabex.common.alltransactions.NseTransactionActivity;
import lorvabex.common.alltransactions.SearchFundsActivity;

import java.util.ArrayList;

import adapters.NseBankListAdapter;
import app.databinding.NseTransactionBinding;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class NsePaymentOrSearchClickListener implements View.OnClickListener {
    /**
     * Picks the behaviour: 0 for fund search, any other value for the RTGS toggle.
     */
    public final int id;
    /**
     * The activity whose binding, payment fields, bank list and search launcher this listener
     * reads and writes.
     */
    public final NseTransactionActivity activity;

    public NsePaymentOrSearchClickListener(NseTransactionActivity nseTransactionActivity, int i8) {
        this.id = i8;
        this.activity = nseTransactionActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 has its own case; 1, 2 or any other id all take the default branch.
        switch (this.id) {
            case 0:
                NseTransactionActivity nseTransactionActivity = this.activity;
                Intrinsics.checkNotNullParameter(nseTransactionActivity, "this$0");
                // searchType is stored on the activity before launching, so the field matches the
                // "type" extra sent to SearchFundsActivity.
                nseTransactionActivity.searchType = "fund";
                Intent intent = new Intent(nseTransactionActivity, SearchFundsActivity.class);
                intent.putExtra("type", nseTransactionActivity.searchType);
                // The search starts through the activity's searchLauncher, so its result goes to
                // the callback that launcher was registered with, not to this listener.
                nseTransactionActivity.searchLauncher.launch(intent);
                return;
            default:
                NseTransactionActivity nseTransactionActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(nseTransactionActivity2, "this$0");
                // Every binding read below goes back to activity.binding and throws
                // UninitializedPropertyAccessException if it is unset, so a click before the
                // layout is bound fails at the first read.
                NseTransactionBinding binding = nseTransactionActivity2.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                NseTransactionBinding lastBinding;
                // The branch depends only on the RTGS check box's state when the click is handled.
                if (binding.content.rtgsModeCheck.isChecked()) {
                    // paymentMode is set before any view change, so later steps in this branch,
                    // such as updateBanks, already use "RTGS".
                    nseTransactionActivity2.paymentMode = "RTGS";
                    NseTransactionBinding b2 = nseTransactionActivity2.binding;
                    if (b2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The five mode layouts are reset together: four get the unselected background
                    // and only rtgsModeLayout gets the selected one, so exactly one mode looks
                    // chosen.
                    b2.content.firstModeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    NseTransactionBinding b3 = nseTransactionActivity2.binding;
                    if (b3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b3.content.secondModeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    NseTransactionBinding b4 = nseTransactionActivity2.binding;
                    if (b4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b4.content.rtgsModeLayout.setBackgroundResource(R.drawable.selected_payment_mode);
                    NseTransactionBinding b5 = nseTransactionActivity2.binding;
                    if (b5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b5.content.fourthModeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    NseTransactionBinding b6 = nseTransactionActivity2.binding;
                    if (b6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b6.content.fifthModeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    NseTransactionBinding b7 = nseTransactionActivity2.binding;
                    if (b7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The check boxes follow the backgrounds: all are cleared except
                    // rtgsModeCheck, which is set true.
                    b7.content.firstModeCheck.setChecked(false);
                    NseTransactionBinding b8 = nseTransactionActivity2.binding;
                    if (b8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b8.content.secondModeCheck.setChecked(false);
                    NseTransactionBinding b9 = nseTransactionActivity2.binding;
                    if (b9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b9.content.rtgsModeCheck.setChecked(true);
                    NseTransactionBinding b10 = nseTransactionActivity2.binding;
                    if (b10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b10.content.fourthModeCheck.setChecked(false);
                    NseTransactionBinding b11 = nseTransactionActivity2.binding;
                    if (b11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b11.content.fifthModeCheck.setChecked(false);
                    NseTransactionBinding b12 = nseTransactionActivity2.binding;
                    if (b12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Restoring the Choose_Bank prompt shows any earlier bank choice as cleared.
                    b12.content.bankNameText.setText(nseTransactionActivity2.getString(R.string.Choose_Bank));
                    ArrayList<JSONObject> arrayList = nseTransactionActivity2.bankList;
                    // bankList must be non-null even when empty, or this throws
                    // NullPointerException.
                    Intrinsics.checkNotNull(arrayList);
                    // With an empty list the adapter is never touched, so bankListAdapter only has
                    // to exist once banks are loaded. For example, with three banks loaded, the
                    // adapter gets all three with mode "RTGS".
                    if (arrayList.size() > 0) {
                        NseBankListAdapter nseBankListAdapter = nseTransactionActivity2.bankListAdapter;
                        Intrinsics.checkNotNull(nseBankListAdapter);
                        ArrayList<JSONObject> arrayList2 = nseTransactionActivity2.bankList;
                        String str = nseTransactionActivity2.paymentMode;
                        // updateBanks takes the mode first and the list second.
                        nseBankListAdapter.updateBanks(str, arrayList2);
                    }
                    NseTransactionBinding b13 = nseTransactionActivity2.binding;
                    if (b13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 0 is View.VISIBLE, so the bank picker appears for RTGS.
                    b13.content.bankSelectionLayout.setVisibility(0);
                    NseTransactionBinding b14 = nseTransactionActivity2.binding;
                    if (b14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Both status radios get their default labels back, and clearCheck below
                    // leaves neither selected, so the payment status must be chosen again.
                    b14.content.payLaterRadio.setText(nseTransactionActivity2.getString(R.string.Pay_Later));
                    NseTransactionBinding b15 = nseTransactionActivity2.binding;
                    if (b15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b15.content.alreadyPaidRadio.setText(nseTransactionActivity2.getString(R.string.Already_Paid));
                    NseTransactionBinding b16 = nseTransactionActivity2.binding;
                    if (b16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b16.content.paymentStatusGroup.clearCheck();
                    NseTransactionBinding b17 = nseTransactionActivity2.binding;
                    if (b17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The status choices are shown, while the details, reference and date inputs
                    // are set to 8 (View.GONE).
                    b17.content.paymentStatusLayout.setVisibility(0);
                    NseTransactionBinding b18 = nseTransactionActivity2.binding;
                    if (b18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b18.content.paymentDetailsLayout.setVisibility(8);
                    NseTransactionBinding b19 = nseTransactionActivity2.binding;
                    if (b19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b19.content.referenceLayout.setVisibility(8);
                    NseTransactionBinding b20 = nseTransactionActivity2.binding;
                    if (b20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b20.content.dateLayout.setVisibility(8);
                    // lastBinding is checked here so the shared step after the branch can hide the
                    // error text.
                    lastBinding = nseTransactionActivity2.binding;
                    if (lastBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // Unchecking RTGS leaves no mode at all: paymentMode becomes "" and every mode
                    // layout and check box goes to its unselected state.
                    nseTransactionActivity2.paymentMode = "";
                    NseTransactionBinding b2 = nseTransactionActivity2.binding;
                    if (b2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b2.content.firstModeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    NseTransactionBinding b3 = nseTransactionActivity2.binding;
                    if (b3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b3.content.secondModeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    NseTransactionBinding b4 = nseTransactionActivity2.binding;
                    if (b4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b4.content.rtgsModeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    NseTransactionBinding b5 = nseTransactionActivity2.binding;
                    if (b5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b5.content.fourthModeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    NseTransactionBinding b6 = nseTransactionActivity2.binding;
                    if (b6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b6.content.fifthModeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    NseTransactionBinding b7 = nseTransactionActivity2.binding;
                    if (b7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b7.content.firstModeCheck.setChecked(false);
                    NseTransactionBinding b8 = nseTransactionActivity2.binding;
                    if (b8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b8.content.secondModeCheck.setChecked(false);
                    NseTransactionBinding b9 = nseTransactionActivity2.binding;
                    if (b9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b9.content.rtgsModeCheck.setChecked(false);
                    NseTransactionBinding b10 = nseTransactionActivity2.binding;
                    if (b10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b10.content.fourthModeCheck.setChecked(false);
                    NseTransactionBinding b11 = nseTransactionActivity2.binding;
                    if (b11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b11.content.fifthModeCheck.setChecked(false);
                    NseTransactionBinding b12 = nseTransactionActivity2.binding;
                    if (b12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // With no mode, the status and bank sections are hidden along with the detail
                    // inputs; the RTGS branch shows those two instead.
                    b12.content.paymentStatusLayout.setVisibility(8);
                    NseTransactionBinding b13 = nseTransactionActivity2.binding;
                    if (b13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b13.content.bankSelectionLayout.setVisibility(8);
                    NseTransactionBinding b14 = nseTransactionActivity2.binding;
                    if (b14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b14.content.paymentDetailsLayout.setVisibility(8);
                    NseTransactionBinding b15 = nseTransactionActivity2.binding;
                    if (b15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b15.content.referenceLayout.setVisibility(8);
                    NseTransactionBinding b16 = nseTransactionActivity2.binding;
                    if (b16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b16.content.dateLayout.setVisibility(8);
                    lastBinding = nseTransactionActivity2.binding;
                    if (lastBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // The payment error text is hidden on both paths, because the selected mode has
                // just changed.
                lastBinding.content.paymentErrorText.setVisibility(8);
                // Called last so it sees the final paymentMode and the reset views.
                nseTransactionActivity2.updatePaymentView();
                return;
        }
    }
}
