/*
 * Binds each ApiLog to a row inflated from item_filter_result, whose root must be a TextView
 * because the row view is cast to one. The row shows the API name, two spaces and the time, with
 * the URL on a second line, and every bind attaches a fresh kind-7 click listener holding the
 * position and this adapter.
 */
package app.apilog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import java.util.List;

import app.listeners.RowActionClickListener;
import logging.ApiLog;

/**
 * The logged API exchanges of the debug screen: a row per call (name, time, URL); a tap shares
 * the row as text (RowActionClickListener's default kind).
 */
public class ApiLogAdapter extends RecyclerView.Adapter<ApiLogAdapter.Holder> {
    public final Context context;
    /**
     * The caller's list is kept as given and displayed as it stands.
     */
    public final List<ApiLog> logs;

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
        }
    }

    public ApiLogAdapter(Context context, List<ApiLog> logs) {
        this.context = context;
        this.logs = logs;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_result, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ApiLog log = logs.get(position);
        ((TextView) holder.itemView).setText(log.apiName + "  " + log.apiDateTime + "\n" + log.apiUrl);
        // The listener keeps the position from bind time, so after the list changes a tap can
        // point at a different log until the row is bound again.
        holder.itemView.setOnClickListener(new RowActionClickListener(position, 7, this));
    }

    @Override
    public int getItemCount() {
        return logs.size();
    }
}
