package app.ui;

import app.adapter.DateItemAdapter;
import app.sip.GenderFragment;

/** A fragment's list action by kind: 7 a specific date of the SIP form was ticked or unticked. */
public final class FragmentActionCallback implements DateItemAdapter.SelectionListener {
    public final int kind;
    public final Object target;

    public FragmentActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSelectionChanged(int position) {
        if (kind == 7) {
            ((GenderFragment) target).onDatesChanged();
        }
    }
}
