/*
 * Keeps the subclass's list as its rows and shows each JSON object as one padded TextView built in
 * code, with a line per key. updateData refills that same list in place and redraws every row.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Shared base of the capital gain list adapters: rows of JSON objects, one each, shown as
 * "key: value" lines.
 */
public abstract class JsonRowsAdapter extends RecyclerView.Adapter<JsonRowsAdapter.Holder> {
    /**
     * The row view is the bare TextView itself, so the holder needs only that one reference.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    public final Context context;
    public final ArrayList<JSONObject> items;

    protected JsonRowsAdapter(Context context, ArrayList<JSONObject> items) {
        this.context = context;
        this.items = items;
    }

    /** Replaces the rows with the given ones. */
    public final void updateData(ArrayList<JSONObject> rows) {
        // The list is cleared before the copy, so rows must be a list other than items; otherwise
        // nothing is left to copy and the rows end up empty.
        this.items.clear();
        this.items.addAll(rows);
        notifyDataSetChanged();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(this.context);
        text.setPadding(16, 8, 16, 8);
        text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        JSONObject row = this.items.get(position);
        StringBuilder lines = new StringBuilder();
        // Keys follow the object's own order, and a newline goes only between pairs:
        // {"scheme":"A","gain":"12"} reads "scheme: A" over "gain: 12", and an empty object gives
        // an empty row.
        Iterator<String> keys = row.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (lines.length() > 0) {
                lines.append('\n');
            }
            lines.append(key).append(": ").append(row.optString(key));
        }
        holder.text.setText(lines);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
