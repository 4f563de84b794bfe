/*
 * Keeps its own list of lines. setItems empties and refills it, then redraws every row. Each row
 * is a full-width TextView built in code, padded on all four sides, and binding sets its text to
 * the line at that position.
 */
package app.common;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of lines, one TextView per item.
 */
public class TextListAdapter extends RecyclerView.Adapter<TextListAdapter.Holder> {

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    private final List<String> items = new ArrayList<>();

    /** Replaces the lines shown. */
    public void setItems(List<String> lines) {
        items.clear();
        // Copying the lines means later changes to the caller's list do not alter the rows shown.
        items.addAll(lines);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        // Turns 12 dp into pixels by screen density, e.g. 12 × 2.75 = 33.0, giving 33 px. The cast
        // drops any fraction.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
