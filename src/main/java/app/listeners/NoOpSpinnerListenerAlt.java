/*
 * Another do-nothing selection listener: both callbacks have empty bodies, so attaching it changes
 * no state.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

public final class NoOpSpinnerListenerAlt implements AdapterView.OnItemSelectedListener {
    @Override public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override public final void onNothingSelected(AdapterView<?> parent) {}
}
