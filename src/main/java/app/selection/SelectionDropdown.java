package app.selection;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.ItemSelectionBinding;
import app.listeners.SelectionListener;
import app.nominee2.NomineeClickListener;

/**
 * A list of labels of which one can be picked. A click on a row hands its label to the listener
 * and marks that row as the selected one (NomineeClickListener kind 1).
 */
public final class SelectionDropdown extends RecyclerView.Adapter<SelectionDropdown.SelectionViewHolder> {
    public final List<String> items;
    public final SelectionListener listener;
    public int selectedPosition = -1;
    public boolean hasSelection;

    public SelectionDropdown(List<String> items, SelectionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectionViewHolder(ItemSelectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(SelectionViewHolder holder, int position) {
        holder.binding.input.setText(items.get(position));
        holder.bindSelection(position);
        holder.itemView.setOnClickListener(new NomineeClickListener(listener, holder, this, position));
    }

    public final class SelectionViewHolder extends RecyclerView.ViewHolder {
        public final ItemSelectionBinding binding;

        public SelectionViewHolder(ItemSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Shows the row at position as picked when it is the list's selected row. */
        public void bindSelection(int position) {
            binding.input.setChecked(position == selectedPosition);
        }
    }
}
