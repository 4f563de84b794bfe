package adapters;

import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

import components.BankSelector;

/**
 * The NSE order form's choice list, one radio row per item: the investor's banks for the payment
 * mode (bank name and account), or for a mandate payment the mandates (bank name and amount) or,
 * for a SIP, the order's schemes. A picked row is told to the selection listener, and a picked bank
 * to the bank listener.
 */
public class NseBankListAdapter extends RecyclerView.Adapter<NseBankListAdapter.Holder> {
    /** Told the position of the row just picked. */
    public interface SelectionListener {
        void onSelectionChanged(int position);
    }

    public final SelectionListener listener;
    public final BankSelector.BankDetailsListener bankListener;
    /** The payment mode the rows are for, "banks", "mandates" or "schemes", and the investment type. */
    public String paymentMode = "";
    public String kind = "banks";
    public String investmentType = "";
    public ArrayList<JSONObject> items = new ArrayList<>();
    public int selectedPosition = -1;

    public static final class Holder extends RecyclerView.ViewHolder {
        public final RadioButton radio;

        Holder(RadioButton radio) {
            super(radio);
            this.radio = radio;
        }
    }

    public NseBankListAdapter(SelectionListener listener, BankSelector.BankDetailsListener bankListener) {
        this.listener = listener;
        this.bankListener = bankListener;
    }

    private void show(String mode, String kind, ArrayList<JSONObject> list) {
        this.paymentMode = mode;
        this.kind = kind;
        this.items = list;
        this.selectedPosition = -1;
        notifyDataSetChanged();
    }

    public void updateBanks(String mode, ArrayList<JSONObject> banks) {
        show(mode, "banks", banks);
    }

    public void updateList(String mode, ArrayList<JSONObject> banks) {
        show(mode, "banks", banks);
    }

    public void updateData(String mode, ArrayList<JSONObject> banks) {
        show(mode, "banks", banks);
    }

    public void updateMandates(String mode, ArrayList<JSONObject> mandates) {
        show(mode, "mandates", mandates);
    }

    public void updateSchemes(String mode, String investmentType, ArrayList<JSONObject> schemes) {
        this.investmentType = investmentType;
        show(mode, "schemes", schemes);
    }

    /** The row picked, or null. */
    public JSONObject getSelected() {
        return selectedPosition >= 0 && selectedPosition < items.size() ? items.get(selectedPosition) : null;
    }

    public String label(JSONObject item) {
        if ("mandates".equals(kind)) {
            return item.optString("bankName") + "  " + item.optString("amount");
        }
        if ("schemes".equals(kind)) {
            return item.optString("schemeName");
        }
        return item.optString("bankName") + "  " + item.optString("accNo");
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(new RadioButton(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        JSONObject item = items.get(position);
        holder.radio.setOnClickListener(null);
        holder.radio.setText(label(item));
        holder.radio.setChecked(position == selectedPosition);
        holder.radio.setOnClickListener(v -> {
            selectedPosition = position;
            notifyDataSetChanged();
            if ("banks".equals(kind) && bankListener != null) {
                bankListener.onBankDetails(item);
            }
            if (listener != null) {
                listener.onSelectionChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
