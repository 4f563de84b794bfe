/*
 * A single click handler whose behavior is chosen by an integer type fixed at construction. Type 0
 * dismisses a dialog and marks one bank in the fragment's list as the default. Every other type
 * forwards a row's position and JSON, or an item, to the matching adapter, holder or listener. The
 * untyped target and data fields are cast differently in each branch, so the type must match the
 * objects supplied, or onClick throws ClassCastException. Any throwable raised inside is rethrown
 * as the same object.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import app.broker.onboarding.BrokerListAdapter;
import app.cas.CasSchemeHolder;
import app.items.Item;
import app.items.ItemAdapter;
import app.nominee2.NomineeListAdapter;
import app.records.RecordAdapter;
import lorvabex.common.allprofiles.ProfileAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 5 have their own cases, and every other value
     * falls to the record-list branch.
     */
    public final int type;
    public final Object target;
    public final int position;
    public final Object data;

    /**
     * Bank-default constructor: the type is always 0, the dialog becomes the target and the bank
     * adapter the data.
     */
    public DialogActionClickListener(final AlertDialog dialog, final BseBankFragment.BankAdapter adapter, final int position) {
        this.type = 0;
        this.target = dialog;
        this.data = adapter;
        this.position = position;
    }

    /**
     * General constructor. Note that position comes first and type second here.
     */
    public DialogActionClickListener(int position, int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.position = position;
        this.data = data;
    }

    @Override
    public final void onClick(final View view) {
        try {
            switch (this.type) {
                case 0: {
                    final AlertDialog alertDialog = (AlertDialog) this.target;
                    final BseBankFragment.BankAdapter adapter = (BseBankFragment.BankAdapter) this.data;
                    final int position = this.position;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    alertDialog.dismiss();
                    // Each bank's defaultBankFlag is rewritten so that only the entry at position
                    // is Y. With position 2 in a list of four, entries 0, 1 and 3 become N and
                    // entry 2 becomes Y. If position is outside the list, every entry becomes N.
                    // On an empty list the dialog is still dismissed, but updateBanks is never
                    // called.
                    for (int size = adapter.fragment.bankList.size(), i = 0; i < size; ++i) {
                        final Object bank = adapter.fragment.bankList.get(i);
                        Intrinsics.checkNotNullExpressionValue(bank, "get(...)");
                        ((JSONObject) bank).put("defaultBankFlag", i == position ? "Y" : "N");
                        adapter.updateBanks(adapter.fragment.bankList);
                    }
                    return;
                }
                case 1: {
                    final NomineeListAdapter.OnItemClickListener listener = (NomineeListAdapter.OnItemClickListener) this.target;
                    final int position = this.position;
                    final JSONObject jsonObject = (JSONObject) this.data;
                    Intrinsics.checkNotNullParameter(listener, "$listener");
                    Intrinsics.checkNotNullParameter(jsonObject, "$jsonObject");
                    listener.onItemClick(position, jsonObject);
                    return;
                }
                case 2: {
                    final BrokerListAdapter.OnItemClickListener listener = (BrokerListAdapter.OnItemClickListener) this.target;
                    final int position = this.position;
                    final JSONObject jsonObject = (JSONObject) this.data;
                    listener.onItemClick(position, jsonObject);
                    return;
                }
                case 3: {
                    final ItemAdapter itemAdapter = (ItemAdapter) this.target;
                    final Item item = (Item) this.data;
                    Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(item, "$item");
                    // The item is cast to Item.Entry, so this branch throws ClassCastException for
                    // any other Item.
                    itemAdapter.listener.onItemSelected((Item.Entry) item);
                    return;
                }
                case 4: {
                    final CasSchemeHolder casSchemeHolder = (CasSchemeHolder) this.target;
                    final int position = this.position;
                    final JSONObject mdata = (JSONObject) this.data;
                    Intrinsics.checkNotNullParameter(casSchemeHolder, "this$0");
                    Intrinsics.checkNotNullParameter(mdata, "$mdata");
                    casSchemeHolder.listener.onItemClick(position, mdata);
                    return;
                }
                case 5: {
                    final ProfileAdapter.Listener listener = (ProfileAdapter.Listener) this.target;
                    final int position = this.position;
                    final JSONObject json = (JSONObject) this.data;
                    listener.onItemClick(position, json);
                    return;
                }
                // Reached for type 6 and every other value outside 0 to 5.
                default: {
                    final RecordAdapter.Listener listener = (RecordAdapter.Listener) this.target;
                    final int position = this.position;
                    final JSONObject mdata = (JSONObject) this.data;
                    listener.onItemClick(position, mdata);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrowing the same object keeps the original exception type and stack trace for
            // whatever catches it further up.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // as is. The RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
