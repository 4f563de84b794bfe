/*
 * Handles a tap on one filter row: it records the field as the adapter's choice and redraws every
 * row, so the old mark clears. It then passes the field to the adapter's onSelected.
 */
package app.family;

import android.view.View;

/** Kind 0: a tapped filter option becomes the adapter's choice and is reported. */
public final class OptionClickListener implements View.OnClickListener {
    public final FilterOptionAdapter adapter;
    public final int kind;
    public final FilterField field;

    public OptionClickListener(FilterOptionAdapter adapter, int kind, FilterField field) {
        this.adapter = adapter;
        this.kind = kind;
        this.field = field;
    }

    @Override
    public void onClick(View view) {
        adapter.selected = field;
        adapter.notifyDataSetChanged();
        adapter.onSelected.invoke(field);
    }
}
