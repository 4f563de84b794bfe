/*
 * Whenever any row of the nominee relation dropdown is picked, this clears the error on the form's
 * tilNomineeRelation field; the position, id and kind are not read.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.net.DateUtilsKt;

/** A relation picked from the nominee form's dropdown clears the relation error. */
public final class RelationSelectListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final NomineeFragment fragment;

    public RelationSelectListener(int kind, NomineeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The binding is fetched from the fragment on each click instead of being kept in a field.
        DateUtilsKt.clearError(this.fragment.getNomineeFormBinding().tilNomineeRelation);
    }
}
