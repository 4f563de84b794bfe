package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

/**
 * The home's quick reports in the order the home maps them (valuation, summary,
 * transactions, capital gain, tax, other reports); a tap hands the position to the listener.
 */
public class QuickReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Told which report was tapped. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private static final int[] TITLES = {R.string.txt_report_valuation, R.string.txt_report_summary,
            R.string.txt_report_transactions, R.string.txt_report_capital_gain, R.string.txt_report_tax,
            R.string.txt_report_other};

    public final Context context;
    public final OnItemClickListener listener;

    public QuickReportAdapter(Context context, OnItemClickListener listener) {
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
