package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

/**
 * Shared base of the home's shortcut grids (calculators, quick reports): one title per cell in
 * the order of the given string ids; a tap hands the position to the listener.
 */
public abstract class TitleGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Told which cell was tapped. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final int[] titles;

    public final Context context;
    public final OnItemClickListener listener;

    protected TitleGridAdapter(Context context, OnItemClickListener listener, int[] titles) {
        this.context = context;
        this.listener = listener;
        this.titles = titles;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_result, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(titles[position]);
        holder.itemView.setOnClickListener(v -> listener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }
}
