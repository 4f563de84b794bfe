package app.listeners;

import android.view.View;

import org.json.JSONObject;

/**
 * Click on a row's delete icon: the nominee at that position is dropped and its slot becomes an
 * empty entry again, so the row shows the "add nominee" prompt and the chosen count stays.
 */
public final class DeleteNomineeClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final NomineeFragment.NomineeAdapter adapter;

    public DeleteNomineeClickListener(int position, int kind, NomineeFragment.NomineeAdapter adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.getNominees().set(this.position, new JSONObject());
        this.adapter.notifyDataSetChanged();
    }
}
