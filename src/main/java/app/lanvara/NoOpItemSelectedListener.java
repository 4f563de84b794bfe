/*
 * Both callbacks are empty, so an AdapterView given this listener reacts neither to a new
 * selection nor to the selection being cleared.
 */
package app.lanvara;

import android.view.View;
import android.widget.AdapterView;

/**
 * Ignores selections.
 */
public final class NoOpItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
