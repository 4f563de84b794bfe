/*
 * RecyclerView adapter for a checklist of profile steps. Each IncompleteItem supplies a title, two
 * drawable resource ids that Picasso loads into the left and right icons, and a hidden flag for
 * the status badge. The row's position decides whether the connector lines above and below it
 * show. Row clicks are wired once per holder through ClickDispatcher.
 */
package app.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ClickDispatcher;
import app.databinding.ItemIncompleteProfileBinding;
import app.listener.IncompleteItemClickListener;
import app.model.IncompleteItem;
import app.util.AdapterUtils;

import com.tvs.allwinfinance.R;

import java.util.ArrayList;
import java.util.List;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class IncompleteProfileAdapter extends RecyclerView.Adapter {
    public ItemIncompleteProfileBinding binding;
    public final List<IncompleteItem> items;
    public final IncompleteItemClickListener clickListener;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int n) {
        return n;
    }

    /**
     * Returning the position as the view type gives every row its own type. RecyclerView therefore
     * reuses a holder only for the same position, never across rows.
     */
    @Override
    public final int getItemViewType(int n) {
        return n;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        IncompleteViewHolder viewHolder = (IncompleteViewHolder) holder;
        // The shared binding field is pointed at the row being bound, so it refers only to the
        // most recently bound or created row.
        this.binding = DataBindingUtil.getBinding(viewHolder.itemView);
        IncompleteItem incompleteItem = this.items.get(n);
        this.binding.title.setText(incompleteItem.title);
        Picasso iconLoader = Picasso.with(viewHolder.itemView.getContext());
        int iconResId = incompleteItem.iconResId;
        // A zero id throws here instead of loading, so every item needs both icon ids set.
        if (iconResId == 0) {
            throw new IllegalArgumentException("Resource ID must not be zero.");
        }
        RequestCreator iconRequest = iconLoader.load(iconResId);
        // No callback is passed, so whether the load succeeds is not observed.
        iconRequest.into(this.binding.leftIcon, null);
        Picasso secondIconLoader = Picasso.with(viewHolder.itemView.getContext());
        int secondIconResId = incompleteItem.secondIconResId;
        if (secondIconResId == 0) {
            throw new IllegalArgumentException("Resource ID must not be zero.");
        }
        RequestCreator secondIconRequest = secondIconLoader.load(secondIconResId);
        secondIconRequest.into(this.binding.rightIcon, null);
        // hidden true removes the badge with GONE (8); otherwise it is VISIBLE (0).
        if (incompleteItem.hidden) {
            this.binding.statusBadge.setVisibility(8);
        } else {
            this.binding.statusBadge.setVisibility(0);
        }
        // The connector lines are hidden above the first row and below the last one
        if (n == 0) {
            this.binding.topLine.setVisibility(8);
        } else {
            this.binding.topLine.setVisibility(0);
        }
        // With three items, row 0 hides its top line, row 2 hides its bottom line and row 1 shows
        // both; a single item hides both.
        if (n == this.items.size() - 1) {
            this.binding.bottomLine.setVisibility(8);
        } else {
            this.binding.bottomLine.setVisibility(0);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int n) {
        LayoutInflater inflater = AdapterUtils.inflaterFrom(parent, "parent");
        ItemIncompleteProfileBinding itemBinding = (ItemIncompleteProfileBinding) DataBindingUtil.inflate(inflater, R.layout.item_row_incomplete_profile, parent, false);
        // The new row's binding is also kept in the field, though onBindViewHolder fetches it
        // again from the item view.
        this.binding = itemBinding;
        return new IncompleteViewHolder(this.binding);
    }

    public IncompleteProfileAdapter(Context mContext, ArrayList<IncompleteItem> arrayList, IncompleteItemClickListener incompleteItemClickListener) {
        this.items = arrayList;
        this.clickListener = incompleteItemClickListener;
    }

    public final class IncompleteViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public IncompleteViewHolder(ItemIncompleteProfileBinding itemIncompleteProfileBinding) {
            super(itemIncompleteProfileBinding.getRoot());
            // The click listener is set once when the holder is created, so rebinding adds no
            // listeners.
            itemIncompleteProfileBinding.getRoot().setOnClickListener(new ClickDispatcher(IncompleteProfileAdapter.this, 14, this));
        }
    }
}
