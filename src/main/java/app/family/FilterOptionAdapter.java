/*
 * A RecyclerView adapter that shows each FilterField in the options list as a labelled row and
 * marks the field held in selected with a tick. Rows are bound by position from the list, so its
 * size sets the row count. A click on a row goes to an OptionClickListener built from this adapter
 * and that row's field, and onSelected keeps the handler passed in at construction.
 */
package app.family;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemFilterOptionBinding;

import app.util.AdapterUtils;

import com.tvs.allwinfinance.R;

import java.util.List;

public final class FilterOptionAdapter extends RecyclerView.Adapter {
    public final List<FilterField> options;
    /**
     * Compared by identity while binding; changing it does not redraw any rows by itself.
     */
    public FilterField selected;
    public final kotlin.jvm.functions.Function1<FilterField, kotlin.Unit> onSelected;

    public FilterOptionAdapter(List list, FilterField filterField, FilterSelectedHandler filterSelectedHandler) {
        this.options = list;
        this.selected = filterField;
        this.onSelected = filterSelectedHandler;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        String label;
        OptionViewHolder optionViewHolder2 = (OptionViewHolder) viewHolder;
        FilterField filterField = this.options.get(i10);
        ItemFilterOptionBinding itemFilterOptionBinding = optionViewHolder2.binding;
        TextView textView = itemFilterOptionBinding.optionText;
        // Labels follow the field's ordinal: 0 Name, 1 Family Head, 2 PAN and 3 Mobile. Any higher
        // ordinal throws NoWhenBranchMatchedException, so a new FilterField constant needs a case
        // here.
        switch (filterField.ordinal()) {
            case 0: label = "Name";
            break;
            case 1: label = "Family Head";
            break;
            case 2: label = "PAN";
            break;
            case 3: label = "Mobile";
            break;
            default: throw new kotlin.NoWhenBranchMatchedException();
        }
        textView.setText(label);

        // The selected option shows a tick at its end
        Drawable drawable = filterField == this.selected ? androidx.core.content.ContextCompat.getDrawable(itemFilterOptionBinding.getRoot().getContext(), R.mipmap.ic_tick) : null;
        // The end drawable is set on every bind, to null as well. A recycled row that showed the
        // tick therefore loses it when bound to an unselected field.
        itemFilterOptionBinding.optionText.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
        // A fresh listener is attached on each bind, so it always carries the field the row shows
        // now.
        itemFilterOptionBinding.getRoot().setOnClickListener(new OptionClickListener(this, 0, filterField));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i10) {
        LayoutInflater layoutInflater3 = AdapterUtils.inflaterFrom(recyclerView, "parent");
        // The row is inflated without being attached, because RecyclerView adds it to the parent
        // itself.
        ItemFilterOptionBinding itemFilterOptionBinding = (ItemFilterOptionBinding) DataBindingUtil.inflate(layoutInflater3, R.layout.item_filter_option, recyclerView, false);
        return new OptionViewHolder(itemFilterOptionBinding);
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }

    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final ItemFilterOptionBinding binding;

        public OptionViewHolder(ItemFilterOptionBinding itemFilterOptionBinding) {
            super(itemFilterOptionBinding.getRoot());
            this.binding = itemFilterOptionBinding;
        }
    }
}
