/*
 * Binds SIP mining JSON rows to item_sip_mining views. Each row shows the entry's name and a
 * string built from its SIP count and amount, and a tap sends the row's position to the
 * SchemeClickListener. The whole list is replaced through updateList.
 */
package app.lorlevel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import java.util.List;

import org.json.JSONObject;

/**
 * SIP-mining rows: a scheme (or investor) name and its SIP count and amount; a tap goes to the
 * listener with the row's position.
 */
public class LorleVelAdapter extends RecyclerView.Adapter<LorleVelAdapter.Holder> {
    public List<JSONObject> items;
    public final Context context;
    public final String level;
    public final SchemeClickListener listener;

    public LorleVelAdapter(List<JSONObject> items, Context context, String level, SchemeClickListener listener) {
        this.items = items;
        this.context = context;
        this.level = level;
        this.listener = listener;
    }

    /**
     * Keeps the given list itself, not a copy, and redraws every row, so later changes to that
     * list appear only after another notify.
     */
    public void updateList(List<JSONObject> list) {
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sip_mining, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        JSONObject item = items.get(position);
        holder.name.setText(item.optString("name"));
        // optString gives "" for a missing key, so a row without noOfSIPs or amount still formats,
        // with that part empty.
        holder.count.setText(context.getString(R.string.txt_sip_row, item.optString("noOfSIPs"), item.optString("amount")));
        // Reports the position the row had when bound; updateList rebinds every row, so positions
        // are current after each new list.
        holder.itemView.setOnClickListener(v -> listener.onSchemeClick(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView count;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tvSipSchemeName);
            count = view.findViewById(R.id.tvSipCount);
        }
    }
}
