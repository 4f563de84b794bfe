/*
 * Lists the banks as rows inflated from item_filter_result, whose root must be a TextView because
 * the row view is cast to one. Each row shows the bank name above the account number. Every bind
 * attaches a ClickDispatcher of kind 6 holding this adapter and that row's bank object, and
 * listener holds the BankSelectListener given at construction.
 */
package app.bank;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import java.util.List;

import app.callbacks.ClickDispatcher;

/**
 * The user's bank accounts (bank name and account number); a tap hands the bank to the listener
 * (ClickDispatcher kind 6).
 */
public class BankDetailsAdapter extends RecyclerView.Adapter<BankDetailsAdapter.Holder> {

    /** Told which bank was picked. */
    public interface BankSelectListener {
        void onBankSelected(JSONObject bank);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
        }
    }

    public final List<JSONObject> banks;
    /**
     * Neither final nor private, so it can be swapped after construction.
     */
    public BankSelectListener listener;

    public BankDetailsAdapter(List<JSONObject> banks, BankSelectListener listener) {
        this.banks = banks;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_result, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        JSONObject bank = banks.get(position);
        ((TextView) holder.itemView).setText(bank.optString("bankName") + "\n" + bank.optString("accountNo"));
        // The bank object itself is captured rather than the position, so a tap reports the bank
        // shown at the last bind.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, 6, bank));
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }
}
