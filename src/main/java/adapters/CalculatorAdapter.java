package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

/**
 * The home's calculator shortcuts in the order the home maps them (education, marriage,
 * retirement, EMI); a tap hands the position to the listener.
 */
public class CalculatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Told which shortcut was tapped. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private static final int[] TITLES = {R.string.txt_calc_education, R.string.txt_calc_marriage,
            R.string.txt_calc_retirement, R.string.txt_calc_emi};

    public final Context context;
    public final OnItemClickListener listener;

    public CalculatorAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_result, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(TITLES[position]);
        holder.itemView.setOnClickListener(v -> listener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        return TITLES.length;
    }
}
