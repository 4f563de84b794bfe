/*
 * Holds its own copy of the items, filled through setItems, and binds each one to the TextView
 * root of R.layout.item_filter_result, passing the tapped JSON object straight to the listener.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A horizontal strip of items by "name" (the home's other insurance); a tap hands the item on. */
public class HorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Told which item was tapped. */
    public interface OnItemClickListener {
        void onItemClick(JSONObject item);
    }

    public final Context context;
    public final OnItemClickListener listener;
    public final List<JSONObject> items = new ArrayList<>();

    public HorizontalAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The given items are copied, so later changes to that list don't show until setItems runs
     * again.
     */
    public void setItems(List<JSONObject> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass; the inflated root must be a
        // TextView for the cast in binding.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_result, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JSONObject item = items.get(position);
        ((TextView) holder.itemView).setText(item.optString("name"));
        // The listener is called without a null check, so the constructor must be given one.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
