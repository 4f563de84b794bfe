package app.filter;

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

/**
 * The search results under a search toolbar: clients (shown by "name") or labels (shown by
 * "labelName"). A tap hands the row, the current filter mode and the list kind to the listener.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.Holder> {

    /** Told which row was picked: filterType is the search mode, from is "client" or "label". */
    public interface FilterListener {
        void onFilterSelected(int filterType, String from, JSONObject filterData);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
        }
    }

    public final Context context;
    public final List<JSONObject> items = new ArrayList<>();
    public String from = "";
    public int filterMode;
    public FilterListener onFilterSelectedListener;

    public FilterAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<JSONObject> list, String from) {
        this.items.clear();
        this.items.addAll(list);
        this.from = from;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_result, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final JSONObject item = items.get(position);
        ((TextView) holder.itemView).setText(item.optString("client".equals(from) ? "name" : "labelName"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFilterSelectedListener != null) {
                    onFilterSelectedListener.onFilterSelected(filterMode, from, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
