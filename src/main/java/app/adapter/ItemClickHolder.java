package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import transaction.callbacks.ClickDispatcher;

/**
 * A list row that reports clicks on it with the item it currently shows (ClickDispatcher kind
 * 21 reads item at click time).
 */
public class ItemClickHolder extends RecyclerView.ViewHolder {
    public interface OnItemClickListener {
        void onItemClick(Object item);
    }

    public final OnItemClickListener listener;
    public Object item;

    public ItemClickHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        this.listener = listener;
        itemView.setOnClickListener(new ClickDispatcher(21, this));
    }

    public void bind(Object item) {
        this.item = item;
    }
}
