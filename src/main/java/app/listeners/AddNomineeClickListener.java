package app.listeners;

import android.view.View;

/** Click on the "add nominee" prompt of an empty row: hands the row's position to the callback. */
public final class AddNomineeClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final NomineeFragment.NomineeAdapter.Callback callback;

    public AddNomineeClickListener(int position, int kind, NomineeFragment.NomineeAdapter.Callback callback) {
        this.position = position;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.onNomineeAction(this.position);
    }
}
