package app.listeners;

import android.view.View;

import app.nominee2.NomineeMfuFragment;

/**
 * Row clicks chosen by kind: 2 "delete" on a row of the MFU nominee list, which removes that
 * nominee, refreshes the list and shows the add button again when there is room.
 */
public final class DeleteNomineeListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object target;

    public DeleteNomineeListener(int i, int i2, Object obj) {
        this.position = i;
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        NomineeMfuFragment.NomineeAdapter adapter = (NomineeMfuFragment.NomineeAdapter) this.target;
        // The position was captured when the row was bound; the list is re-bound after removal.
        if (this.position < adapter.nominees.size()) {
            adapter.nominees.remove(this.position);
        }
        adapter.notifyDataSetChanged();
        adapter.getFragment().updateAddButtonVisibility();
    }
}
