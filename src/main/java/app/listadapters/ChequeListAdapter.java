/*
 * Shows one vertical row per JSON item, with the "name" text and a Submitted or Pending status
 * from "isSubmitted". A tap passes the row's position and item to ChequeListener.openChequeUpload.
 * Rows are built in code and not inflated from a layout, and the item list is the one handed to
 * the constructor.
 */
package app.listadapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The documents to upload on the document submission screen, one row each: the document's name
 * and whether it is submitted. Tapping a row asks the listener to open the upload for it.
 */
public final class ChequeListAdapter extends RecyclerView.Adapter<ChequeListAdapter.ChequeViewHolder> {

    /**
     * openChequeUpload is the only abstract method, so a lambda can implement the listener.
     */
    public interface ChequeListener {
        void openChequeUpload(int position, JSONObject jsonObject);

        /** openChequeUpload, under the name ActionClickListener calls. */
        default void onChequeAction(int position, JSONObject jsonObject) {
            openChequeUpload(position, jsonObject);
        }
    }

    public static final class Constants {
    }

    public final Context context;
    public final ArrayList<JSONObject> items;
    public final ChequeListener listener;

    /**
     * The list is kept by reference; changes made to it elsewhere show only after the adapter is
     * notified.
     */
    public ChequeListAdapter(Context context, ArrayList<JSONObject> items, ChequeListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ChequeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // setPadding takes pixels, so the 16 is not scaled by screen density.
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(16, 16, 16, 16);
        return new ChequeViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ChequeViewHolder holder, int position) {
        JSONObject item = items.get(position);
        holder.tvName.setText(item.optString("name"));
        // optBoolean gives false when the key is missing or not a boolean, so such items read
        // "Pending".
        holder.tvStatus.setText(item.optBoolean("isSubmitted") ? "Submitted" : "Pending");
        // The lambda captures this bind's position and item; a later rebind of the holder replaces
        // it.
        holder.itemView.setOnClickListener(v -> listener.openChequeUpload(position, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ChequeViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvName;
        public final TextView tvStatus;

        /**
         * The name is added before the status, so the vertical row stacks the name on top.
         */
        public ChequeViewHolder(LinearLayout row) {
            super(row);
            tvName = new TextView(row.getContext());
            tvStatus = new TextView(row.getContext());
            row.addView(tvName);
            row.addView(tvStatus);
        }
    }
}
