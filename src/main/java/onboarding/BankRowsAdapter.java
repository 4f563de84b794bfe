package onboarding;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Shared base of the bank step lists (onboarding and MFU onboarding): the banks added so far, one
 * row each with a bank line and an account line; tapping a row hands its position to the
 * subclass.
 */
public abstract class BankRowsAdapter extends RecyclerView.Adapter<BankRowsAdapter.BankViewHolder> {
    private final ArrayList<JSONObject> banks = new ArrayList<>();

    /** The first line of a row: the bank and its IFSC. */
    protected abstract String bankLine(JSONObject bank);

    /** The second line of a row: the account. */
    protected abstract String accountLine(JSONObject bank);

    /** Called when the row at position is tapped. */
    protected abstract void onBankClick(int position);

    public final void updateList(ArrayList<JSONObject> list) {
        banks.clear();
        banks.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(16, 16, 16, 16);
        return new BankViewHolder(row);
    }

    @Override
    public void onBindViewHolder(BankViewHolder holder, int position) {
        JSONObject bank = banks.get(position);
        holder.tvBank.setText(bankLine(bank));
        holder.tvAccount.setText(accountLine(bank));
        holder.itemView.setOnClickListener(v -> onBankClick(position));
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }

    public static final class BankViewHolder extends RecyclerView.ViewHolder {
        final TextView tvBank;
        final TextView tvAccount;

        BankViewHolder(LinearLayout row) {
            super(row);
            tvBank = new TextView(row.getContext());
            tvAccount = new TextView(row.getContext());
            row.addView(tvBank);
            row.addView(tvAccount);
        }
    }
}
