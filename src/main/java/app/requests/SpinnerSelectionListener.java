/*
 * Spinner listener that ignores both a new selection and the loss of a selection, so attaching it
 * adds no behaviour.
 */
package app.requests;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A selection change has no effect.
    }
}
