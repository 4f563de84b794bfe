/*
 * Handles taps on a bank account row in three flows chosen by kind. Kind 0 forwards the selection
 * to a listener. Kind 1 highlights the picked account in MfuBankFragment's list and loads it into
 * that fragment's edit form. Any other kind loads the picked account from BrokerBankFragment into
 * its form. Both dialog flows first dismiss the confirmation dialog, then write the selected JSON
 * and selectedIndex back onto the owning fragment, where later form actions read them. The whole
 * handler runs inside a catch that rethrows the original Throwable unchanged, so a checked
 * JSONException from put reaches the caller without a throws clause.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import broker.BrokerBankFragment;
import app.common.AppConstants;
import app.databinding.FragmentMfuBankBinding;
import app.databinding.OnboardingSecondaryBinding;
import lorvabex.broker.bseOnboarding.BseBankAdapter;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import app.nominee2.MfuBankFragment;

public final class BankItemClickListener implements View.OnClickListener {
    /**
     * Only the listener constructor sets 0; the dialog constructor passes its kind through, and
     * any value other than 0 or 1 takes the broker branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Holds the bank JSON for kind 0 and the adapter for the dialog kinds.
     */
    public final Object item;
    public final int position;

    /**
     * Fixes kind to 0, so this form always takes the plain listener branch.
     */
    public BankItemClickListener(BseBankAdapter.BankListener target, int position, JSONObject item) {
        super();
        this.kind = 0;
        this.target = target;
        this.position = position;
        this.item = item;
    }

    public BankItemClickListener(AlertDialog dialog, RecyclerView.Adapter<?> adapter, int index, int kind) {
        super();
        this.kind = kind;
        this.target = dialog;
        this.item = adapter;
        this.position = index;
    }

    @Override
    public void onClick(View view) {
        try {
            int clickedPosition;
            switch (this.kind) {
                case 0:
                    BseBankAdapter.BankListener bankListener = (BseBankAdapter.BankListener) this.target;
                    clickedPosition = this.position;
                    JSONObject bank = (JSONObject) this.item;
                    bankListener.onBankSelected(clickedPosition, bank);
                    return;
                case 1:
                    AlertDialog dialog = (AlertDialog) this.target;
                    MfuBankFragment.BankListAdapter adapter = (MfuBankFragment.BankListAdapter) this.item;
                    clickedPosition = this.position;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    dialog.dismiss();
                    // Writes highlight Y on the clicked index and N on every other one, so three
                    // accounts and position 1 give N, Y, N; the flag is stored in the list's own
                    // JSON objects.
                    int count = adapter.fragment.existingAccounts.size();
                    int index = 0;

                    JSONObject account;
                    while (index < count) {
                        account = adapter.fragment.existingAccounts.get(index);
                        Intrinsics.checkNotNullExpressionValue(account, "get(...)");
                        JSONObject highlighted = account;
                        String flag;
                        if (index == clickedPosition) {
                            flag = "Y";
                        } else {
                            flag = "N";
                        }

                        highlighted.put("highlight", flag);
                        index++;
                    }

                    adapter.updateItems(adapter.fragment.existingAccounts);
                    // get throws IndexOutOfBoundsException for a position outside the list, and
                    // the outer catch passes it on unchanged.
                    account = adapter.fragment.existingAccounts.get(clickedPosition);
                    Intrinsics.checkNotNullExpressionValue(account, "get(...)");
                    JSONObject bankDetail = account;
                    MfuBankFragment fragment = adapter.fragment;
                    // These three fields tell the fragment that an existing account at this index
                    // is being edited.
                    fragment.bankVerified = true;
                    fragment.bankDetail = bankDetail;
                    fragment.selectedIndex = clickedPosition;
                    // The updateObject flag marks the JSON as an edit; the same object is removed
                    // and reinserted at its own index, so the list order does not change.
                    bankDetail.put("updateObject", true);
                    fragment.existingAccounts.remove(clickedPosition);
                    fragment.existingAccounts.add(clickedPosition, bankDetail);
                    ((FragmentMfuBankBinding) fragment.getViewBinding()).actionLayout.setVisibility(View.VISIBLE);
                    ((FragmentMfuBankBinding) fragment.getViewBinding()).submitButton.setText(fragment.getString(R.string.update));
                    ((FragmentMfuBankBinding) fragment.getViewBinding()).ifscInput.setText(bankDetail.optString("ifscCode"));
                    ((FragmentMfuBankBinding) fragment.getViewBinding()).accountNumberInput.setText(bankDetail.optString("accNo"));
                    ((FragmentMfuBankBinding) fragment.getViewBinding()).bankNameInput.setText(bankDetail.optString("bankName"), false);
                    String bankName = bankDetail.optString("bankName");
                    Intrinsics.checkNotNullExpressionValue(bankName, "optString(...)");
                    // selectedBankCode is filled from the bankName key.
                    fragment.selectedBankCode = bankName;
                    ((FragmentMfuBankBinding) fragment.getViewBinding()).micrInput.setText(bankDetail.optString("micrCode"));
                    // SB selects spinner entry 0; any other value, including a missing key
                    // (optString gives an empty string), selects entry 1.
                    if (bankDetail.optString("accType").equals("SB")) {
                        ((FragmentMfuBankBinding) fragment.getViewBinding()).accountTypeSpinner.setSelection(0);
                    } else {
                        ((FragmentMfuBankBinding) fragment.getViewBinding()).accountTypeSpinner.setSelection(1);
                    }

                    // indexOf returns -1 when the stored proof is not in PROOF_TYPES, and the
                    // proof spinner then keeps its current selection.
                    int proofIndex = ArraysKt.indexOf(AppConstants.PROOF_TYPES, bankDetail.optString("proof"));
                    if (proofIndex >= 0) {
                        ((FragmentMfuBankBinding) fragment.getViewBinding()).proofSpinner.setSelection(proofIndex);
                    }
                    break;
                default:
                    AlertDialog brokerDialog = (AlertDialog) this.target;
                    BrokerBankFragment.BrokerBankAdapter brokerAdapter = (BrokerBankFragment.BrokerBankAdapter) this.item;
                    clickedPosition = this.position;
                    Intrinsics.checkNotNullParameter(brokerAdapter, "this$0");
                    brokerDialog.dismiss();
                    // As in kind 1, a position outside accountList throws here and is rethrown by
                    // the catch.
                    JSONObject selected = brokerAdapter.fragment.accountList.get(clickedPosition);
                    Intrinsics.checkNotNullExpressionValue(selected, "get(...)");
                    JSONObject selectedBank = selected;
                    BrokerBankFragment brokerFragment = brokerAdapter.fragment;
                    brokerFragment.selectedBank = selectedBank;
                    brokerFragment.selectedIndex = clickedPosition;
                    OnboardingSecondaryBinding brokerBinding = brokerFragment.binding;
                    // If binding is null, an exception is raised and rethrown by the catch, but
                    // selectedBank and selectedIndex have already been written by then.
                    if (brokerBinding != null) {
                        // neftOrIfscCode wins whenever the key exists, even with an empty value;
                        // otherwise ifscCode is used.
                        if (selectedBank.has("neftOrIfscCode")) {
                            brokerBinding.ifscInput.setText(selectedBank.optString("neftOrIfscCode"));
                        } else {
                            brokerBinding.ifscInput.setText(selectedBank.optString("ifscCode"));
                        }

                        brokerBinding.accountNumberInput.setText(selectedBank.optString("accountNo"));
                        brokerBinding.bankNameInput.setText(selectedBank.optString("bankName"), false);
                        if (selectedBank.optString("accountType").equals("SB")) {
                            brokerBinding.accountTypeSpinner.setSelection(0);
                        } else {
                            brokerBinding.accountTypeSpinner.setSelection(1);
                        }

                        AdapterView relationView = brokerBinding.relationSpinner;
                        String relation = selectedBank.optString("accountRelation");
                        int relationIndex;
                        // G maps to entry 0 and M to entry 1; everything else, including an empty
                        // value, maps to entry 2.
                        if (Intrinsics.areEqual(relation, "G")) {
                            relationIndex = 0;
                        } else if (Intrinsics.areEqual(relation, "M")) {
                            relationIndex = 1;
                        } else {
                            relationIndex = 2;
                        }

                        relationView.setSelection(relationIndex);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
            }
        } catch (Throwable thrown) {
            // The catch covers every branch, so any failure, checked or not, leaves onClick as the
            // same Throwable.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throw needs no declared checked exception; the method
        // never returns, and its RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
