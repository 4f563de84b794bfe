/*
 * Copies each batch from updateData into its own list along with its type, and draws every JSON
 * object as a TextView built in code with a line per key; taps report only the position, and the
 * row is the one in items at that index.
 */
package adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The portfolio's rows (FDs, holdings): one JSON object each, shown as "key: value" lines; a tap
 * hands the row's position to the listener.
 */
public class PortfolioFdAdapter extends RecyclerView.Adapter<PortfolioFdAdapter.Holder> {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    public final Context context;
    public final OnItemClickListener listener;
    public final ArrayList<JSONObject> items = new ArrayList<>();
    /** The kind of rows last handed in (1: FDs). */
    public int type;

    public PortfolioFdAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Replaces the rows with the given ones. */
    public final void updateData(int type, ArrayList<JSONObject> rows) {
        // type is only stored here; nothing in this adapter draws rows differently by it.
        this.type = type;
        this.items.clear();
        // The list is cleared before copying, so rows must not be this adapter's own items.
        this.items.addAll(rows);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(this.context);
        text.setPadding(16, 8, 16, 8);
        text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        StringBuilder lines = new StringBuilder();
        // Key order is the object's own, and newlines go only between pairs:
        // {"bank":"X","rate":"7"} shows "bank: X" over "rate: 7".
        Iterator<String> keys = this.items.get(position).keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (lines.length() > 0) {
                lines.append('\n');
            }
            lines.append(key).append(": ").append(this.items.get(position).optString(key));
        }
        holder.text.setText(lines);
        // With no listener the rows get no click handlers; since listener is final, a recycled
        // view never keeps one from an earlier bind.
        if (this.listener != null) {
            holder.text.setOnClickListener(v -> this.listener.onItemClick(position));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
