/*
 * Holds a list that is filled from outside, since nothing here adds to it, and inflates
 * R.layout.item_manual_entry for each row, leaving all drawing to ManualEntries.bind.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import java.util.ArrayList;

import org.json.JSONObject;

import fragments.ShareBondFragment;

/** The shares and bonds of ShareBondFragment; a row's Edit opens the form (ActionClickListener). */
public class ShareBondAdapter extends RecyclerView.Adapter<ShareBondAdapter.Holder> {
    public final ShareBondFragment fragment;
    public final ArrayList<JSONObject> items = new ArrayList<>();

    public ShareBondAdapter(ShareBondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manual_entry, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Kind 2 tells the shared binder these are share and bond rows, just as NomineeAdapter's 1
        // marks its fixed deposits on the same layout.
        fragments.ManualEntries.bind(holder.itemView, items.get(position), position, 2, this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The holder carries no views of its own, since the binder works on itemView.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }
}
