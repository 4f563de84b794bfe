/*
 * Stores each spinner selection on the SummaryScreen. Unless ignoreSelection is set, it then
 * clears the summary and reloads it for the new position.
 */
package app.drawer;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final SummaryScreen screen;

    public SpinnerSelectionListener(SummaryScreen summaryScreen){
        this.screen = summaryScreen;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Saved even when reloading is suppressed. Position 0 is the "All" entry added by
        // SpinnerDataHandler.
        screen.selectedPosition = i;
        if (!screen.ignoreSelection) {
            screen.resetSummary();
            SummaryScreen.loadSummary(screen);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
