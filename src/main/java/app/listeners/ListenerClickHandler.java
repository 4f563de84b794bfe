/*
 * Routes a row click to its owner: the kind fixed at construction decides how owner is cast and
 * which callback receives the stored position.
 */
package app.listeners;

import android.view.View;

import app.actions.ActionAdapter;
import app.items.ItemAdapter;
import app.records.RecordListFragment;

public final class ListenerClickHandler implements View.OnClickListener {
    public final Object owner;
    public final int position;
    public final int kind;

    @Override public final void onClick(View v) {
        // Owner must match the kind, or the cast throws ClassCastException. Kind 0 expects a
        // nominee click listener and 1 an item click listener. Kind 2 expects a RecordAdapter,
        // whose fragment opens the record in update mode. Any other value expects an
        // ActionAdapter, whose listener gets onAction.
        switch (kind) {
            case 0: {
                NomineeFragment.NomineeAdapter.OnNomineeClickListener owner = (NomineeFragment.NomineeAdapter.OnNomineeClickListener) this.owner;
                owner.onNomineeClick(position);
                break;
            }
            case 1: {
                ItemAdapter.OnItemClickListener owner = (ItemAdapter.OnItemClickListener) this.owner;
                owner.onItemClick(position);
                break;
            }
            case 2: {
                RecordListFragment.RecordAdapter owner = (RecordListFragment.RecordAdapter) this.owner;
                RecordListFragment.openRecord(owner.fragment, position, "update");
                break;
            }
            default: {
                ActionAdapter owner = (ActionAdapter) this.owner;
                owner.listener.onAction(position);
                break;
            }
        }
    }

    public ListenerClickHandler(int position, int kind, Object owner) {
        this.position = position;
        this.kind = kind;
        this.owner = owner;
    }
}
