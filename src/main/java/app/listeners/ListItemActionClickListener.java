/*
 * Another click handler that dispatches on its type. Type 0, and every value outside 0 to 4,
 * dismisses a dialog and deletes a bank from one of two bank fragments, showing the add-bank view
 * again. Types 1 to 4 pass a row's data to the scheme holder, profile, profile activation or
 * transaction listener. The untyped target and data fields are cast in each branch, so the type
 * must match what was supplied. Deleting a bank requires the fragment's view binding to be set;
 * otherwise the Kotlin uninitialized-property exception is thrown.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import app.cas.CasSchemeHolder;
import app.databinding.ItemDialogBinding;
import app.databinding.ListDialogBinding;
import app.onboarding.BankFragment;
import lorvabex.common.allprofiles.ProfileActivationAdapter;
import lorvabex.common.allprofiles.ProfileAdapter;
import lorvabex.common.alltransactions.TransactionAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class ListItemActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object data;
    public final int type;
    public final int position;

    /**
     * Constructor for a JSONObject as data, with the arguments ordered target, position, data,
     * type.
     */
    public ListItemActionClickListener(final Object target, final int position, final JSONObject data, final int type) {
        this.type = type;
        this.target = target;
        this.position = position;
        this.data = data;
    }

    /**
     * Constructor with position and type first. It accepts any data object, which the bank
     * branches need for their adapter.
     */
    public ListItemActionClickListener(final int position, final int type, final Object target, final Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                final AlertDialog alertDialog = (AlertDialog) this.target;
                final BseBankFragment.BankAdapter adapter = (BseBankFragment.BankAdapter) this.data;
                final int position = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                alertDialog.dismiss();
                // An empty list skips removal, so the dialog closes and nothing else changes. A
                // position outside a non-empty list makes remove throw IndexOutOfBoundsException
                // after the add-bank view is already shown.
                if (adapter.fragment.bankList.size() > 0) {
                    final ListDialogBinding binding = adapter.fragment.binding;
                    if (binding != null) {
                        binding.addBankView.setVisibility(View.VISIBLE);
                        adapter.fragment.bankList.remove(position);
                        adapter.updateBanks(adapter.fragment.bankList);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            case 1: {
                final CasSchemeHolder casSchemeHolder = (CasSchemeHolder) this.target;
                final int position = this.position;
                final JSONObject mdata = (JSONObject) this.data;
                Intrinsics.checkNotNullParameter(casSchemeHolder, "this$0");
                Intrinsics.checkNotNullParameter(mdata, "$mdata");
                casSchemeHolder.listener.onItemClick(position, mdata);
                return;
            }
            case 2: {
                final ProfileAdapter.Listener listener = (ProfileAdapter.Listener) this.target;
                final JSONObject json = (JSONObject) this.data;
                listener.onItemSelected(json);
                return;
            }
            case 3: {
                // Type 3 swaps the roles of the fields: the JSON row is the target and the
                // listener is the data.
                final JSONObject obj = (JSONObject) this.target;
                final ProfileActivationAdapter.Listener listener = (ProfileActivationAdapter.Listener) this.data;
                final int position = this.position;
                // The click reaches the listener only when activationStatus equals Yes, ignoring
                // case. Rows without that key are ignored as well.
                if (obj.optString("activationStatus").equalsIgnoreCase("Yes")) {
                    listener.onItemClick(position, obj);
                }
                return;
            }
            case 4: {
                final TransactionAdapter.Listener listener = (TransactionAdapter.Listener) this.target;
                final int position = this.position;
                final JSONObject json = (JSONObject) this.data;
                listener.onItemClick(position, json);
                return;
            }
            // Reached for type 5 and every other value outside 0 to 4. It takes the same steps as
            // type 0, but for BankFragment and its item-dialog binding.
            default: {
                final AlertDialog alertDialog = (AlertDialog) this.target;
                final BankFragment.BankAdapter adapter = (BankFragment.BankAdapter) this.data;
                final int position = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                alertDialog.dismiss();
                if (adapter.fragment.bankList.size() > 0) {
                    final ItemDialogBinding binding = adapter.fragment.binding;
                    if (binding != null) {
                        binding.addBankView.setVisibility(View.VISIBLE);
                        adapter.fragment.bankList.remove(position);
                        adapter.updateBanks(adapter.fragment.bankList);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
    }
}
