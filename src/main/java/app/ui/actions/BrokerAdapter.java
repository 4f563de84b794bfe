/*
 * RecyclerView adapter over a copy of payment JSON rows. Each bind shows the reference and status
 * and gives the refresh icon an ActionClickListener with the holder, adapter, row and position.
 * The refresh handlers ItemResponseHandler, ErrorHandler and FinishHandler call setRefreshing to
 * restore the icon, and ItemResponseHandler writes the new status back into items.
 */
package app.ui.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.net.UserSession;
import databinding.ItemBrokerBinding;

/**
 * Payment rows (paymentRefNo, paymentStatus); the refresh icon asks the server for the payment's
 * status (ActionClickListener 0) and shows the answer in the row.
 */
public class BrokerAdapter extends RecyclerView.Adapter<BrokerAdapter.ViewHolder> {
    public final Context context;
    public final UserSession session;
    /**
     * Filled once in the constructor; later additions to the caller's list do not appear here.
     */
    public final List<JSONObject> items = new ArrayList<>();

    public BrokerAdapter(Context context, List<JSONObject> rows) {
        this.context = context;
        this.session = UserSession.getInstance(context);
        items.addAll(rows);
    }

    /** While refreshing the icon is disabled and dimmed. */
    public static void setRefreshing(BrokerAdapter adapter, ImageView icon, boolean refreshing) {
        // Example: refreshing true gives a disabled icon at 0.4 alpha, false an enabled icon at
        // full alpha, so a second refresh cannot start while one runs.
        icon.setEnabled(!refreshing);
        icon.setAlpha(refreshing ? 0.4f : 1f);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemBrokerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JSONObject row = items.get(position);
        holder.binding.tvPaymentRef.setText(row.optString("paymentRefNo"));
        holder.binding.tvPaymentStatus.setText(row.optString("paymentStatus"));
        // A new listener on each bind, so the position it carries is the one at bind time.
        holder.binding.ivRefreshIcon.setOnClickListener(new ActionClickListener(holder, this, row, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemBrokerBinding binding;

        public ViewHolder(ItemBrokerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
