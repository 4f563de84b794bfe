package adapters;

import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The investor's mandates on an order form, one check box each (bank name and amount). mode is
 * "MandateBse", "MandateNSE" or "NoMandate" (a single empty row: no mandate yet);
 * checkedPositions holds each row's check.
 */
public class NseOrderState extends RecyclerView.Adapter<NseOrderState.Holder> {
    public String mode = "";
    public ArrayList<JSONObject> mandates = new ArrayList<>();
    public HashMap<Integer, Boolean> checkedPositions = new HashMap<>();
    /** The order's scheme lines (schemes) and whether each is chosen (selections, same index). */
    public ArrayList<Boolean> selections = new ArrayList<>();
    public ArrayList<JSONObject> schemes = new ArrayList<>();

    public static final class Holder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;

        Holder(CheckBox checkBox) {
            super(checkBox);
            this.checkBox = checkBox;
        }
    }

    public void setItems(String mode, ArrayList<JSONObject> items) {
        this.mode = mode;
        this.mandates = items;
        checkedPositions = new HashMap<>();
        for (int i = 0; i < items.size(); i++) {
            checkedPositions.put(i, Boolean.FALSE);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(new CheckBox(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        JSONObject mandate = mandates.get(position);
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText("NoMandate".equals(mode) ? "No mandate" : mandate.optString("bankName") + "  " + mandate.optString("amount"));
        holder.checkBox.setEnabled(!"NoMandate".equals(mode));
        holder.checkBox.setChecked(Boolean.TRUE.equals(checkedPositions.get(position)));
        holder.checkBox.setOnCheckedChangeListener((button, checked) -> checkedPositions.put(position, checked));
    }

    @Override
    public int getItemCount() {
        return mandates.size();
    }
}
