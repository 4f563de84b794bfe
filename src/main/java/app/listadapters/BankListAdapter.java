/*
 * RecyclerView adapter that shows bank account rows. It writes each item's name, branch, account
 * number and IFSC into the data-bound views of an item_bank_list row. The item list is a public
 * field set from outside, and while it is null the count is 0, so no row is bound.
 */
package app.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBankListBinding;
import app.model.BankItem;
import app.util.AdapterUtils;

import com.tvs.allwinfinance.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BankListAdapter extends RecyclerView.Adapter {
    public List<BankItem> items;

    @Override
    public final int getItemCount() {
        List<BankItem> list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        BankViewHolder viewHolder = (BankViewHolder) holder;
        List<BankItem> list = this.items;
        // Binding needs a non-null list; getItemCount() reporting 0 for a null list keeps this
        // from being reached then.
        Intrinsics.checkNotNull(list);
        BankItem bankItem = list.get(n);
        viewHolder.binding.nameText.setText(bankItem.name);
        viewHolder.binding.branchText.setText(bankItem.branch);
        viewHolder.binding.accountNumberText.setText(bankItem.accountNumber);
        viewHolder.binding.ifscText.setText(bankItem.ifsc);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int n) {
        LayoutInflater inflater = AdapterUtils.inflaterFrom(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemBankListBinding itemBankListBinding = (ItemBankListBinding) DataBindingUtil.inflate(inflater, R.layout.item_bank_list, parent, false);
        return new BankViewHolder(itemBankListBinding);
    }

    /**
     * The context is not stored, and items stays null until it is assigned.
     */
    public BankListAdapter(Context context) {
    }

    /**
     * The holder keeps the row's binding so onBindViewHolder can set text without looking views
     * up.
     */
    public static final class BankViewHolder extends RecyclerView.ViewHolder {
        public final ItemBankListBinding binding;

        public BankViewHolder(ItemBankListBinding itemBankListBinding) {
            super(itemBankListBinding.getRoot());
            this.binding = itemBankListBinding;
        }
    }
}
