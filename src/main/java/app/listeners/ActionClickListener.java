/*
 * Routes a click to one of seven actions chosen by the integer kind, using the target, position
 * and data captured at construction. Kind 0 forwards a signature action. Kinds 1 and 2 dismiss a
 * dialog, then delete an account row from a list owned by a fragment and refresh the adapter.
 * Kinds 3 and 5 hand the captured item to an adapter's listener, kind 4 moves a single-selection
 * highlight, and any other kind forwards to a cheque listener. Target and data are plain Objects
 * that each branch casts, so a kind paired with the wrong objects fails with ClassCastException on
 * click, not at construction.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import adapters.BankAdapter;
import adapters.SchemeAdapter;
import broker.BrokerBankFragment;
import cheque.ChequeDetailAdapter;
import lorvabex.broker.bseOnboarding.BseOnboardingAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.listadapters.ChequeListAdapter;
import model.ChequeData;
import app.nominee2.MfuBankFragment;

public final class ActionClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick: values 0 to 5 each have a case, and every other value falls
     * to the cheque-list branch.
     */
    public final int kind;
    /**
     * Receiver of the action; its runtime type must match what the chosen kind casts it to.
     */
    public final Object target;
    public final int position;
    /**
     * Payload for the action: a JSONObject, a ChequeData or an adapter, depending on kind.
     */
    public final Object data;

    public ActionClickListener(int position, int kind, Object target, Object data)
    {
        super();
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.data = data;
    }

    /**
     * Form used by kinds 1 and 2: the dialog goes into target and the adapter into data, so
     * onClick can dismiss one and edit the other's list.
     */
    public ActionClickListener(AlertDialog dialog, RecyclerView.Adapter<?> adapter, int index, int kind)
    {
        this.kind = kind;
        this.target = dialog;
        this.data = adapter;
        this.position = index;
    }

    @Override
    public void onClick(View view)
    {
        switch (kind)
        {
            case 0:
                ((BseOnboardingAdapter.ItemListener) target).onItemAction(position, "signature", (JSONObject) data);
                break;
            case 1:
                AlertDialog dialog = (AlertDialog) target;
                MfuBankFragment.BankListAdapter adapter = (MfuBankFragment.BankListAdapter) data;
                final int index = position;
                // Throws if the adapter is null, and does so before the dismiss, so in that case
                // the dialog stays open.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                dialog.dismiss();
                // Only an empty list skips the removal; for a non-empty list the index must be in
                // range, because remove throws otherwise.
                if (adapter.fragment.existingAccounts.size() > 0)
                {
                    MfuBankFragment.getBinding(adapter.fragment).actionLayout.setVisibility(View.VISIBLE);
                    adapter.fragment.existingAccounts.remove(index);
                    // The shortened list instance itself is passed back, so the adapter shows the
                    // row gone.
                    adapter.updateItems(adapter.fragment.existingAccounts);
                }
                break;
            case 2:
                AlertDialog brokerDialog = (AlertDialog) target;
                BrokerBankFragment.BrokerBankAdapter brokerAdapter = (BrokerBankFragment.BrokerBankAdapter) data;
                int brokerIndex = position;
                Intrinsics.checkNotNullParameter(brokerAdapter, "this$0");
                brokerDialog.dismiss();
                // Same delete flow as kind 1, but on the broker fragment's accountList and without
                // changing any layout visibility.
                if (brokerAdapter.fragment.accountList.size() > 0)
                {
                    brokerAdapter.fragment.accountList.remove(brokerIndex);
                    brokerAdapter.updateItems(brokerAdapter.fragment.accountList);
                }
                break;
            case 3:
                SchemeAdapter schemeAdapter = (SchemeAdapter) target;
                JSONObject schemeItem = (JSONObject) data;
                Intrinsics.checkNotNullParameter(schemeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(schemeItem, "$mdataItem");
                schemeAdapter.listener.onSchemeSelected(schemeItem);
                break;
            case 4:
                BankAdapter bankAdapter = (BankAdapter) target;
                int bankPosition = position;
                JSONObject bankItem = (JSONObject) data;
                Intrinsics.checkNotNullParameter(bankAdapter, "this$0");
                Intrinsics.checkNotNullParameter(bankItem, "$bankItem");
                // The old selection is saved before it is overwritten, so both rows get redrawn;
                // moving from row 2 to row 5 notifies 2 and then 5, and clicking the same row
                // notifies it twice.
                int previousPosition = bankAdapter.selectedPosition;
                bankAdapter.selectedPosition = bankPosition;
                bankAdapter.notifyItemChanged(previousPosition);
                int currentPosition = bankAdapter.selectedPosition;
                bankAdapter.notifyItemChanged(currentPosition);
                BankAdapter.BankSelectListener bankListener = bankAdapter.listener;
                // The selection highlight still moves when no listener is set; only the callback
                // is skipped.
                if (bankListener != null)
                {
                    bankListener.onBankSelected(bankItem);
                }
                break;
            case 5:
                ChequeDetailAdapter chequeAdapter = (ChequeDetailAdapter) target;
                ChequeData chequeData = (ChequeData) data;
                Intrinsics.checkNotNullParameter(chequeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(chequeData, "$mData");
                chequeAdapter.listener.onChequeSelected(chequeData);
                break;
            // Catches every kind not handled above, so an unexpected kind is treated as a
            // cheque-list action.
            default:
                ChequeListAdapter.ChequeListener chequeListener = (ChequeListAdapter.ChequeListener) target;
                int chequePosition = this.position;
                JSONObject chequeItem = (JSONObject) data;
                chequeListener.onChequeAction(chequePosition, chequeItem);
        }
    }

}
