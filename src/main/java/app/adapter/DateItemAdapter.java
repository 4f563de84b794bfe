package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.net.StringFlagHolder;

/**
 * A list of dates (or other texts) that can each be ticked: every row is a check box showing the
 * item's text, and a tick or untick sets the item's selected flag before the listener hears of it.
 */
public class DateItemAdapter extends RecyclerView.Adapter<DateItemAdapter.Holder> {
    /** Told the position of the item whose selection just changed. */
    public interface SelectionListener {
        void onSelectionChanged(int position);
    }

    public final Context context;
    public final ArrayList<StringFlagHolder> items;
    public final SelectionListener listener;

    public DateItemAdapter(Context context, ArrayList<StringFlagHolder> items, SelectionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;

        Holder(CheckBox checkBox) {
            super(checkBox);
            this.checkBox = checkBox;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBox checkBox = new CheckBox(context);
        checkBox.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(checkBox);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        StringFlagHolder item = items.get(position);
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(item.text);
        holder.checkBox.setChecked(item.selected);
        final int at = position;
        holder.checkBox.setOnCheckedChangeListener((button, checked) -> {
            items.get(at).selected = checked;
            if (listener != null) {
                listener.onSelectionChanged(at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
