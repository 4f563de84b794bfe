package listener;

import android.view.View;

import dashboard.PopularFundAdapter;

/**
 * Row click of an adapter, by kind. Kind 11: a popular fund row hands its fund (the row at the
 * holder's position) to the adapter's callback.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int kind;
    public final Object holder;

    public IndexedClickListener(Object adapter, int kind, Object holder) {
        this.adapter = adapter;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (kind == 11) {
            PopularFundAdapter fundAdapter = (PopularFundAdapter) adapter;
            int position = ((PopularFundAdapter.ItemViewHolder) holder).getAdapterPosition();
            fundAdapter.callback.onJsonResult(fundAdapter.dataList.get(position));
        }
    }
}
