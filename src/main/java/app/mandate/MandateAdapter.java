package app.mandate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ClickDispatcher;

/**
 * The mandates of one exchange (type "NSE", "BSE" or "MFU") on the mandate list screen; a tap
 * opens the mandate's details (ClickDispatcher kind 9).
 */
public class MandateAdapter extends RecyclerView.Adapter<MandateAdapter.Holder> {
    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
        }
    }

    public final Context context;
    public String type;
    public final List<JSONObject> mandates;

    public MandateAdapter(Context context, String type, List<JSONObject> mandates) {
        this.context = context;
        this.type = type;
        this.mandates = mandates;
    }

    /** Shows a new list of mandates of the given type in place of the old one. */
    public void updateList(String type, ArrayList<JSONObject> list) {
        this.type = type;
        mandates.clear();
        mandates.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_result, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        JSONObject mandate = mandates.get(position);
        // Bank and amount, then the mandate id and the exchange ids.
        ((TextView) holder.itemView).setText(mandate.optString("bankName") + "\n" + mandate.optString("amount")
                + "\n" + mandate.optString("iinMandateId", mandate.optString("id")) + " " + mandate.optString("bseid"));
        holder.itemView.setOnClickListener(new ClickDispatcher(this, 9, mandate));
    }

    @Override
    public int getItemCount() {
        return mandates.size();
    }
}
